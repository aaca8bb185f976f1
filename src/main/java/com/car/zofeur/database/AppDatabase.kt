/*
 * Single Room database for the app. It lists every entity table, exposes one accessor per DAO and
 * hands out one shared instance. getDatabase builds the instance through createBuilder on the
 * first call and returns the cached object afterwards. The builder registers the migration values
 * declared in AppDatabaseKt, which chain schema 13 through 23.
 */
package com.car.zofeur.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.car.zofeur.data.*

@Database(
        entities = arrayOf(
                AppPreferences::class,
                LoginUser::class,
                VideoData::class,
                CarSketch::class, Country::class, CityPolyGone::class,
                JourneyData::class, ImageItem::class, ChurfferItem::class,
                ChaufrLocation::class, TaskItem::class, ActiveTask::class, TaskLocation::class,
                Passenger::class, DropoffLocation::class, DropoffRequest::class, ActiveRequestBooking::class,
                BookingCustomer::class, CustomerCar::class, BookingWayPonits::class, RideReceiverDocument::class,
                AssignedPdUser::class, BookingSpeedLimits::class, BookingLiveActivity::class, RideOfflineData::class,
                RentalAgreementDocument::class, PdRequestData::class, BusRequest::class, TaskListInfo::class,
                TaskMember::class, TaskPoint::class
        ),
        version = 23)
/**
 * version must equal the end of the last registered migration (22 to 23), or Room finds no upgrade
 * path from 13.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun logDAO(): LogDao

    abstract fun utilDAO(): UtilDAO
    abstract fun taskListDao(): TaskListDao
    abstract fun pdLocationDao(): PdLocationDao
    abstract fun activeTaskDao(): ActiveTaskDao
    abstract fun pdDao(): PdDao
    abstract fun bookingDao(): BookingDao
    abstract fun bookingUtilityDao(): BookingUtilityDao
    abstract fun taskUtilDao(): TaskUtilDao

    companion object {

        /**
         * Volatile makes a db written by one thread visible to other threads that read it in
         * getDatabase's unlocked null check.
         */
        @Volatile
        private var db: AppDatabase? = null

        private fun createBuilder(context: Context): AppDatabase {
            // This second null check runs under the lock, so a thread that waited on synchronized
            // finds db already set and does not build a second instance.
            val dataBuilder = db
            if (dataBuilder == null) {
                val builder = Room.databaseBuilder(
                        context,
                        AppDatabase::class.java, "ZofeurDB.db")

                // allowMainThreadQueries lets the blocking, non-Flow DAO methods run on the UI
                // thread instead of making Room throw IllegalStateException.
                var room = builder
                        .allowMainThreadQueries()
                        .addMigrations(
                                MIGRATION_13_14,
                                MIGRATION_14_15,
                                MIGRATION_15_16,
                                MIGRATION_16_17,
                                MIGRATION_17_18,
                                MIGRATION_18_19,
                                MIGRATION_19_20,
                                MIGRATION_20_21,
                                MIGRATION_21_22,
                                MIGRATION_22_23
                        )
                // Builder methods change and return the same builder, so this call takes effect
                // even though its result is discarded. A stored version with no migration path,
                // such as anything below 13, gets all tables dropped and recreated, and its data
                // is lost.
                room.fallbackToDestructiveMigration()
                db = room.build()
            }
            return db!!
        }

        fun getDatabase(context: Context): AppDatabase {
            // Once db is set, callers skip the lock entirely.
            if (db == null) {
                synchronized(this) {
                    db = createBuilder(context)
                }
            }
            return db!!
        }

    }


}
