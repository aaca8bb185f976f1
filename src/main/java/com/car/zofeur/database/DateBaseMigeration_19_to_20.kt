/*
 * Moves the schema from 19 to 20. It adds four nullable rental-agreement columns to
 * ActiveRequestBooking and creates a RentalAgreementData table owned by loginUser. migrate alters
 * the booking table first and then creates the new table, both between BEGIN and COMMIT.
 */
package com.car.zofeur.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

//RoomDataBase "Version" update 19 to 20
class DateBaseMigeration_19_to_20 : Migration(19, 20) {

    /**
     * documentNumber is the INTEGER primary key, so there is one row per document number.
     * bookingId, uploadStatus and driverId are NOT NULL with no default, so every insert must
     * supply them. A row is deleted along with its loginUser row when foreign keys are enforced.
     */
    private fun addRentalAgreementTable(database: SupportSQLiteDatabase) {
        database.execSQL(
                "CREATE TABLE RentalAgreementData(" +
                        "'bookingId' INTEGER NOT " + " " + " NULL," +
                        "'frontDocumentUrl' TEXT  NULL," +
                        "'backDocumentUrl' TEXT  NULL," +
                        "'uploadStatus' INTEGER NOT NULL," +
                        "'driverId' INTEGER NOT " + " NULL," +
                        "'documentNumber' INTEGER PRIMARY KEY NOT NULL," +
                        " FOREIGN KEY (driverId) REFERENCES loginUser(driverId) ON DELETE CASCADE);"
        )
    }

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        updateBookingTable(database)
        addRentalAgreementTable(database)
        database.execSQL("COMMIT;")
    }

    fun updateBookingTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN rentalAgreementPages INTEGER  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN rentalAgreementChecks TEXT  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN rentalAgreementSubmitted INTEGER  NULL  ")
        database.execSQL("ALTER TABLE ActiveRequestBooking ADD COLUMN rentalAgreement INTEGER  NULL  ")
    }

}
