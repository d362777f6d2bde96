/*
 * Defines the Room database for CarDBO rows at schema version 2, which existing version 1
 * databases reach through a single migration.
 */
package ai.fenribex.obdandroid.data.local

import ai.fenribex.obdandroid.data.local.dao.CarDao
import ai.fenribex.obdandroid.data.local.entities.CarDBO

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [CarDBO::class], version = 2)
abstract class MyAppDatabase : RoomDatabase() {

    abstract fun carDao(): CarDao

    companion object {
        // Migration from version 1 to version 2: add carStyle column
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "ALTER TABLE car ADD COLUMN carStyle TEXT NOT NULL DEFAULT ''"
                )
            }
        }

        /**
         * Each call builds a separate instance. It uses the application context, so no activity is
         * retained.
         */
        fun buildDatabase(context: Context): MyAppDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                MyAppDatabase::class.java,
                "car.db"
            )
                .addMigrations(MIGRATION_1_2)
                .build()
        }
    }
}
