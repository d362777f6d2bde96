/*
 * Implements the Room database that holds a single table, car, at schema version 2. The open
 * delegate creates, drops and validates that table and stores the schema identity hash that Room
 * checks on open. The invalidation tracker watches the same table, and carDao hands out one lazily
 * built CarDao_Impl bound to this database. No auto-migrations, auto-migration specs or type
 * converters are registered.
 */
package ai.fenribex.obdandroid.data.local;

import ai.fenribex.obdandroid.data.local.dao.CarDao;
import ai.fenribex.obdandroid.data.local.dao.CarDao_Impl;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyAppDatabase_Impl extends MyAppDatabase {
  /**
   * Volatile, so that the double-checked locking in carDao hands every thread a fully constructed
   * DAO.
   */
  private volatile CarDao _carDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Room compares the hash stored in room_master_table with these hashes to detect a file whose
    // schema does not match this code's entities.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "3e3f0d23280ba291a5bcb49e447aeb78", "e4d5e78ddeb66b4cea68b160e729c828") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection db) {
        // Every column is NOT NULL. AUTOINCREMENT makes SQLite never reuse an id, even after the
        // row with the highest id has been deleted.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `car` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `brand` TEXT NOT NULL, `model` TEXT NOT NULL, `year` TEXT NOT NULL, `fuelType` TEXT NOT NULL, `logo` TEXT NOT NULL, `protocol` TEXT NOT NULL, `timeOut` INTEGER NOT NULL, `vin` TEXT NOT NULL, `carStyle` TEXT NOT NULL)");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed primary key keeps a single hash row, so running this again
        // overwrites the row rather than adding one.
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e3f0d23280ba291a5bcb49e447aeb78')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection db) {
        // Removes only the entity table; room_master_table is left alone, and createAllTables
        // overwrites its row.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `car`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection db) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection db) {
        // Sets up invalidation tracking on each opened connection, so that observers of car hear
        // about writes.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection db) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection db) {
        // Expected schema: every column is NOT NULL with no default, id is primary key position 1
        // and all other columns are 0, meaning not part of the key.
        final Map<String, TableInfo.Column> _columnsCar = new HashMap<String, TableInfo.Column>(10);
        _columnsCar.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCar.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCar.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCar.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCar.put("fuelType", new TableInfo.Column("fuelType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCar.put("logo", new TableInfo.Column("logo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCar.put("protocol", new TableInfo.Column("protocol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCar.put("timeOut", new TableInfo.Column("timeOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCar.put("vin", new TableInfo.Column("vin", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCar.put("carStyle", new TableInfo.Column("carStyle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCar = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCar = new TableInfo("car", _columnsCar, _foreignKeysCar, _indicesCar);
        // Reads the live table from the file. The equals check compares columns, foreign keys and
        // indices, so a changed type or a renamed column fails validation.
        final TableInfo _existingCar = TableInfo.read(db, "car");
        if (!_infoCar.equals(_existingCar)) {
          // The failure message names the table and its entity class and prints both schemas, so
          // that Room can report the mismatch instead of opening the database.
          return new RoomOpenDelegate.ValidationResult(false, "car(ai.fenribex.obdandroid.data.local.entities.CarDBO).\n"
                  + " Expected:\n" + _infoCar + "\n"
                  + " Found:\n" + _existingCar);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so only the car table itself is tracked.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "car");
  }

  @Override
  public void clearAllTables() {
    // The false flag tells Room there are no foreign keys to handle while it deletes every row in
    // car.
    super.performClear(false, "car");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // CarDao needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(CarDao.class, CarDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CarDao carDao() {
    // Fast path without the lock. The lock on this is taken only while the DAO is still null, and
    // the second check inside stops two threads from each building one.
    if (_carDao != null) {
      return _carDao;
    } else {
      synchronized(this) {
        if(_carDao == null) {
          _carDao = new CarDao_Impl(this);
        }
        return _carDao;
      }
    }
  }
}
