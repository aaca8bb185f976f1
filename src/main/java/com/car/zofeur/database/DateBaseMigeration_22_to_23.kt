package com.car.zofeur.database

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Moves the schema from version 22 to 23. The four steps run in the order given in migrate,
 * between an explicit BEGIN and COMMIT.
 */
class DateBaseMigeration_22_to_23 : Migration(22, 23) {
    //add car image sketch table
    private fun addBookingImagesSketches(database: SupportSQLiteDatabase) {
        //add car image sktech table CarSketch
        val sql = "" +
                "CREATE TABLE CarSketch(" +
                "'imageName' TEXT NOT " +
                " NULL," +
                "'imagePicture' TEXT NOT  " +
                " NULL," +
                "'rideId' INTEGER NOT " +
                " NULL," +
                "'direction' INTEGER NOT NULL," +
                "'driverId' INTEGER NOT NULL," +
                "'iamgeServerUrl' TEXT " +
                " NULL," +
                "'imageNotes' TEXT " +
                " NULL," +
                "'damageType' INTEGER NOT NULL," +
                "'damageName' INTEGER NOT NULL," +
                "'carPart' INTEGER " +
                " NULL," +
                "'xPos' REAL NOT NULL," +
                "'imageType' INTEGER " +
                " NULL," +
                "'yPos' REAL NOT NULL," +
                "'type' TEXT NULL," +
                "'rideStatus' TEXT NULL," +
                "'marking' INTEGER NOT NULL," +
                "'customerRoundBookingDamageStatus' INTEGER NOT NULL," +
                "'roundTripImage' INTEGER NULL," +
                " PRIMARY KEY (imagePicture,imageName,direction) " +
                " FOREIGN KEY (driverId) REFERENCES loginUser(driverId) ON DELETE CASCADE" +
                ");"
        // Each sketch is keyed by (imagePicture, imageName, direction). When foreign keys are
        // enforced, deleting a loginUser row also deletes that driver's sketches.
        database.execSQL(sql)

    }

    /**
     * check column is already exist in table
     * @param database SupportSQLiteDatabase
     * @param tableName String
     * @param columnName String
     * @return Boolean
     */
    private fun existsColumnInTable(
        database: SupportSQLiteDatabase,
        tableName: String,
        columnName: String
    ): Boolean {
        // Any failure, including a missing table, returns false, so the caller will try to add the
        // column.
        var exists = false
        var cursor: Cursor? = null
        try {
            // LIMIT 0 reads no rows because only the column names are needed, so the check costs
            // the same on a large table.
            cursor = database.query("SELECT * FROM " + tableName + " LIMIT 0")

            // getColumnIndex gives us the index (0 to ...) of the column - otherwise we get a -1
            if (cursor.getColumnIndex(columnName) != -1)
                exists = true

        } catch (e: Exception) {

            // Something went wrong. Missing the database? The table?
            exists = false

        } finally {
            // The cursor is closed in finally, so it is released even when the query throws.
            if (cursor != null) cursor.close()
        }
        return exists
    }

    /**
     * The first four columns are added without a check, so they must not already exist. The
     * solreVan columns are added only when they are missing.
     */
    private fun updateActiveBookingTable(database: SupportSQLiteDatabase) {
        //update columns to activerequest booking
        var sql = "ALTER TABLE ActiveRequestBooking ADD COLUMN digitalRentalAgreement INTEGER  NULL  "
        database.execSQL(sql)
        sql = "ALTER TABLE ActiveRequestBooking ADD COLUMN rentalAgreementMarkings INTEGER  NULL  "
        database.execSQL(sql)
        sql = "ALTER TABLE ActiveRequestBooking ADD COLUMN rentalAgreementImages INTEGER  NULL  "
        database.execSQL(sql)
        //parent booking id
        sql = "ALTER TABLE ActiveRequestBooking ADD COLUMN parentRideId INTEGER  NULL  "
        database.execSQL(sql)
        //car parked picture
        if (!existsColumnInTable(database, "ActiveRequestBooking", "solreVanPicture")) {
            sql = "ALTER TABLE ActiveRequestBooking ADD COLUMN solreVanPicture TEXT  NULL  "
            database.execSQL(sql)
        }
        //car parked notes
        if (!existsColumnInTable(database, "ActiveRequestBooking", "solreVanNotes")) {
            sql = "ALTER TABLE ActiveRequestBooking ADD COLUMN solreVanNotes TEXT  NULL  "
            database.execSQL(sql)
        }
        //car parked key handler
        if (!existsColumnInTable(database, "ActiveRequestBooking", "solreVanKeyHandler")) {
            sql = "ALTER TABLE ActiveRequestBooking ADD COLUMN solreVanKeyHandler TEXT  NULL  "
            database.execSQL(sql)
        }
        //car parking details
        if (!existsColumnInTable(database, "ActiveRequestBooking", "carParkingDetails")) {
            sql = "ALTER TABLE ActiveRequestBooking ADD COLUMN carParkingDetails INTEGER  NULL  "
            database.execSQL(sql)
        }
        //the pickup driver's booking and notification statuses
        if (!existsColumnInTable(database, "AssignedPdUser", "bookingId")) {
            database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN bookingId INTEGER  NULL  ")
        }
        if (!existsColumnInTable(database, "AssignedPdUser", "pdStatus")) {
            database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN pdStatus TEXT  NULL  ")
        }
        if (!existsColumnInTable(database, "AssignedPdUser", "chaufferRideStatus")) {
            database.execSQL("ALTER TABLE AssignedPdUser ADD COLUMN chaufferRideStatus TEXT  NULL  ")
        }
        //whether a task member is typing in the task chat
        if (!existsColumnInTable(database, "TaskMember", "isTyping")) {
            database.execSQL("ALTER TABLE TaskMember ADD COLUMN isTyping INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Existing rows need a value for a NOT NULL column, so the DEFAULT gives every current
     * ImageItem row -1 in both columns.
     */
    private fun updateImageItemTable(database: SupportSQLiteDatabase) {
        //update columns to imageItem room
        var sql = "" +
                "ALTER TABLE ImageItem ADD COLUMN damageName INTEGER  NOT NULL DEFAULT -1  "
        database.execSQL(sql)
        sql = "" +
                "ALTER TABLE ImageItem ADD COLUMN damageType INTEGER  NOT NULL  DEFAULT -1"
        database.execSQL(sql)
    }

    /**
     * TaskLocation is rebuilt by creating a new table, dropping the old one and renaming the new
     * one. No rows are copied across, so stored locations do not survive this step.
     */
    fun addTaskLocation(database: SupportSQLiteDatabase) {
        var sql =
            "CREATE TABLE TaskLocationNEW(" +
                    "'latitude' REAL  NOT NULL," +
                    "'longitude' REAL NOT NULL," +
                    "'speed' REAL NOT NULL," +
                    "'time' INTEGER NOT NULL," +
                    "'taskId' INTEGER NOT NULL," +
                    "'taskStatus' TEXT NULL," +
                    "'polyLine' TEXT NULL,"+
                    "'userActivity' INTEGER NULL,"+
                    "'dataTag' TEXT NULL,"+
                    " PRIMARY KEY (latitude,longitude), " +
                    " FOREIGN KEY (taskId) REFERENCES ActiveTask(id) ON DELETE CASCADE" +
                    ");"
        // Locations are keyed by (latitude, longitude) alone. Deleting an ActiveTask row cascades
        // to its locations.
        database.execSQL(sql)
        sql = "" +
                "DROP TABLE TaskLocation"
        database.execSQL(sql)
        sql = "" +
                "ALTER TABLE TaskLocationNEW RENAME TO TaskLocation"
        // The rename runs last, after the old table is dropped, because the name TaskLocation is
        // free only then.
        database.execSQL(sql)

    }

    override fun migrate(database: SupportSQLiteDatabase) {
        // If any step throws, COMMIT is never reached and none of the changes are committed.
        val sql = "BEGIN TRANSACTION;"
        database.execSQL(sql)
        //ActiveRequestBooking
        updateActiveBookingTable(database)
        //car image sketch table
        addBookingImagesSketches(database)
        //ImageItem table update
        updateImageItemTable(database)
        //recreate table TaskLocation
        addTaskLocation(database)
        //ends transaction
        database.execSQL("COMMIT;")
    }
}
