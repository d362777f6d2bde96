/*
 * Static only: every call builds a new RepoRepositoryImpl from the connection, the stored
 * preferences, the demo car manager and the car DAO, the types that ObdConnectionModule,
 * AppPreferencesModule, DemoCarManagerModule and CarDaoModule provide.
 */
package di;

import ai.fenribex.obdandroid.data.AppPreferences;
import ai.fenribex.obdandroid.data.local.DemoCarManager;
import ai.fenribex.obdandroid.data.local.dao.CarDao;
import app.data.AppRepository;
import repo.CarRepository;
import repo.RepoRepositoryImpl;

/**
 * Provides the {@link CarRepository}: live values come through the OBD connection, or from the
 * demo car, and the garage is kept in the database.
 */
public final class RepositoryModule {
  private RepositoryModule() {}

  public static CarRepository provideRepository(AppRepository obdConnector,
      AppPreferences appPreferences, DemoCarManager demoCarManager, CarDao carDao) {
    return new RepoRepositoryImpl(obdConnector, appPreferences, demoCarManager, carDao);
  }
}
