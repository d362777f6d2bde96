/*
 * Needs a built database as input, so the database must be provided before the DAO; nothing is
 * cached here.
 */
package di;

import ai.fenribex.obdandroid.data.local.MyAppDatabase;
import ai.fenribex.obdandroid.data.local.dao.CarDao;

/**
 * Provides the {@link CarDao} of the database.
 */
public final class CarDaoModule {
  private CarDaoModule() {}

  public static CarDao provideCarDao(MyAppDatabase database) {
    return database.carDao();
  }
}
