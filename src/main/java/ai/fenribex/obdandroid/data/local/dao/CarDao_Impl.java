/*
 * Reads and writes rows of the car table as CarDBO objects, blocking the caller until the database
 * work is done. Each query method prepares its SQL on a connection lent by DBUtil.performBlocking,
 * binds its arguments by one-based position, steps the statement and closes it in a finally block.
 * Write methods run inside a transaction, and reads run read-only outside one. Inserts reuse one
 * adapter built in the constructor, while reads map each row, column by column, into a new CarDBO.
 */
package ai.fenribex.obdandroid.data.local.dao;

import ai.fenribex.obdandroid.data.local.entities.CarDBO;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarDao_Impl implements CarDao {
  /**
   * The database whose connections every method borrows; carDao in MyAppDatabase_Impl passes
   * itself in here.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insertCar. It holds the insert SQL and the mapping from CarDBO
   * getters to parameter slots.
   */
  private final EntityInsertAdapter<CarDBO> __insertAdapterOfCarDBO;

  public CarDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCarDBO = new EntityInsertAdapter<CarDBO>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id: a
        // new CarDBO with id 0 might be stored as 5. An id of 3 is written as given, and if row 3
        // already exists, OR ABORT fails the insert with a constraint error.
        return "INSERT OR ABORT INTO `car` (`id`,`brand`,`model`,`year`,`fuelType`,`logo`,`protocol`,`timeOut`,`vin`,`carStyle`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final CarDBO entity) {
        // Slot numbers follow the column list in createQuery, from 1 for id to 10 for carStyle.
        // Reordering either side would put values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // A null string binds as SQL NULL, but every text column is NOT NULL, so the insert then
        // fails with a constraint error.
        if (entity.getBrand() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBrand());
        }
        if (entity.getModel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getModel());
        }
        if (entity.getYear() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getYear());
        }
        if (entity.getFuelType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFuelType());
        }
        if (entity.getLogo() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLogo());
        }
        if (entity.getProtocol() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getProtocol());
        }
        // Slot 8 takes timeOut as an integer, with no null branch, unlike the text slots.
        statement.bindLong(8, entity.getTimeOut());
        if (entity.getVin() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVin());
        }
        if (entity.getCarStyle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCarStyle());
        }
      }
    };
  }

  @Override
  public long insertCar(final CarDBO carDBO) {
    // Not read-only, and run inside a transaction; the lambda's return value becomes the method's
    // result.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the id of the inserted row, which for an entity with id 0 is the value SQLite
      // chose.
      return __insertAdapterOfCarDBO.insertAndReturnId(_connection, carDBO);
    });
  }

  @Override
  public CarDBO getSelectedCar(final int carId) {
    // carId fills the single placeholder. Because id is the primary key, the query yields zero
    // rows or one.
    final String _sql = "SELECT * FROM car WHERE id=?";
    // Runs read-only, without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The prepared statement must be closed before the lambda returns; the finally block makes
      // sure it is.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carId);
        // Column positions are looked up by name once, before stepping, so the mapping does not
        // depend on the column order of SELECT *. A missing column throws here.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfFuelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelType");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfProtocol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protocol");
        final int _columnIndexOfTimeOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeOut");
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfCarStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carStyle");
        final CarDBO _result;
        // step returns false when no row matches. The method then returns null rather than
        // throwing, so callers must handle null for an unknown id.
        if (_stmt.step()) {
          final int _tmpId;
          // The id is read as a long and narrowed to int to match the CarDBO constructor.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBrand;
          // Each text column is checked for NULL first, so getText is never called on a NULL
          // value; a NULL becomes a null field in the CarDBO.
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final String _tmpFuelType;
          if (_stmt.isNull(_columnIndexOfFuelType)) {
            _tmpFuelType = null;
          } else {
            _tmpFuelType = _stmt.getText(_columnIndexOfFuelType);
          }
          final String _tmpLogo;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo);
          }
          final String _tmpProtocol;
          if (_stmt.isNull(_columnIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = _stmt.getText(_columnIndexOfProtocol);
          }
          final long _tmpTimeOut;
          // Read as a long with no NULL check, matching timeOut's NOT NULL INTEGER column.
          _tmpTimeOut = _stmt.getLong(_columnIndexOfTimeOut);
          final String _tmpVin;
          if (_stmt.isNull(_columnIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _stmt.getText(_columnIndexOfVin);
          }
          final String _tmpCarStyle;
          if (_stmt.isNull(_columnIndexOfCarStyle)) {
            _tmpCarStyle = null;
          } else {
            _tmpCarStyle = _stmt.getText(_columnIndexOfCarStyle);
          }
          // The argument order must match CarDBO's constructor: id, brand, model, year, fuelType,
          // logo, protocol, timeOut, vin, carStyle.
          _result = new CarDBO(_tmpId,_tmpBrand,_tmpModel,_tmpYear,_tmpFuelType,_tmpLogo,_tmpProtocol,_tmpTimeOut,_tmpVin,_tmpCarStyle);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when binding, a column lookup or stepping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<CarDBO> getListCar() {
    // Uses the same row mapping as getSelectedCar but over every row. With no ORDER BY, the order
    // of the rows is not defined.
    final String _sql = "SELECT * FROM car";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
        final int _columnIndexOfModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfFuelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuelType");
        final int _columnIndexOfLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logo");
        final int _columnIndexOfProtocol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "protocol");
        final int _columnIndexOfTimeOut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeOut");
        final int _columnIndexOfVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin");
        final int _columnIndexOfCarStyle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "carStyle");
        // An empty table yields an empty list, never null.
        final List<CarDBO> _result = new ArrayList<CarDBO>();
        // Each step advances one row, and the loop ends when step returns false after the last
        // row.
        while (_stmt.step()) {
          final CarDBO _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBrand;
          if (_stmt.isNull(_columnIndexOfBrand)) {
            _tmpBrand = null;
          } else {
            _tmpBrand = _stmt.getText(_columnIndexOfBrand);
          }
          final String _tmpModel;
          if (_stmt.isNull(_columnIndexOfModel)) {
            _tmpModel = null;
          } else {
            _tmpModel = _stmt.getText(_columnIndexOfModel);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final String _tmpFuelType;
          if (_stmt.isNull(_columnIndexOfFuelType)) {
            _tmpFuelType = null;
          } else {
            _tmpFuelType = _stmt.getText(_columnIndexOfFuelType);
          }
          final String _tmpLogo;
          if (_stmt.isNull(_columnIndexOfLogo)) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _stmt.getText(_columnIndexOfLogo);
          }
          final String _tmpProtocol;
          if (_stmt.isNull(_columnIndexOfProtocol)) {
            _tmpProtocol = null;
          } else {
            _tmpProtocol = _stmt.getText(_columnIndexOfProtocol);
          }
          final long _tmpTimeOut;
          _tmpTimeOut = _stmt.getLong(_columnIndexOfTimeOut);
          final String _tmpVin;
          if (_stmt.isNull(_columnIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _stmt.getText(_columnIndexOfVin);
          }
          final String _tmpCarStyle;
          if (_stmt.isNull(_columnIndexOfCarStyle)) {
            _tmpCarStyle = null;
          } else {
            _tmpCarStyle = _stmt.getText(_columnIndexOfCarStyle);
          }
          // Each row becomes its own CarDBO, appended in the order it was read.
          _item = new CarDBO(_tmpId,_tmpBrand,_tmpModel,_tmpYear,_tmpFuelType,_tmpLogo,_tmpProtocol,_tmpTimeOut,_tmpVin,_tmpCarStyle);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateCar(final int carId, final String brand, final String model, final String year,
      final String fuelType, final String logo) {
    // Overwrites brand, model, year, fuelType and logo of one car; protocol, timeOut, vin and
    // carStyle stay as they were.
    final String _sql = "UPDATE car  SET brand=?, model=?, year=?, fuelType=?, logo=? WHERE id=?";
    // Runs inside a transaction and returns null because the method is void. A carId with no row
    // changes nothing and raises no error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL into a NOT NULL column, which makes the update fail with a
        // constraint error.
        if (brand == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, brand);
        }
        // The index is set before each bind so that every value lands on its placeholder: 1 for
        // brand through 5 for logo, and 6 for the WHERE id.
        _argIndex = 2;
        if (model == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, model);
        }
        _argIndex = 3;
        if (year == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, year);
        }
        _argIndex = 4;
        if (fuelType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, fuelType);
        }
        _argIndex = 5;
        if (logo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, logo);
        }
        _argIndex = 6;
        _stmt.bindLong(_argIndex, carId);
        // A single step runs the UPDATE, which produces no rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateStyleCar(final int carId, final String carStyle) {
    // Changes only the carStyle of the car with carId and leaves every other column untouched.
    final String _sql = "UPDATE car  SET carStyle=? WHERE id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (carStyle == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, carStyle);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, carId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateCar(final int carId, final long timeOut, final String protocol) {
    // Sets protocol and timeOut in one statement, so both change or neither does.
    final String _sql = "UPDATE car  SET protocol=?, timeOut=? WHERE id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (protocol == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, protocol);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timeOut);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, carId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateCar(final int carId, final String protocol) {
    // This overload changes protocol alone and leaves timeOut as it was.
    final String _sql = "UPDATE car  SET protocol=? WHERE id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (protocol == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, protocol);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, carId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateCar(final int carId, final long timeOut) {
    // This overload changes timeOut alone. SQLite matches column names without regard to case, so
    // timeout refers to the timeOut column.
    final String _sql = "UPDATE car  SET timeout=? WHERE id=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeOut);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, carId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int deleteCar(final int carId) {
    // Deletes at most one row, since id is the primary key.
    final String _sql = "DELETE FROM car WHERE id=?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, carId);
        _stmt.step();
        // Reads how many rows the delete changed: 1 when carId existed and 0 otherwise. Deleting
        // id 7 twice returns 1 and then 0.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every CarDBO field maps straight to a TEXT or INTEGER column;
    // MyAppDatabase_Impl records this list for CarDao.
    return Collections.emptyList();
  }
}
