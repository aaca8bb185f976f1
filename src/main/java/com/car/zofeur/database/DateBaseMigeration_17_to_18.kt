/*
 * Moves the schema from 17 to 18. It adds six columns to loginUser and creates six task tables
 * linked by foreign keys. TaskListInfo, TaskMember and ActiveTask point at loginUser(driverId),
 * TaskItem points at TaskListInfo(listId), and TaskLocation and TaskPoint point at ActiveTask(id),
 * each with ON DELETE CASCADE. Deleting a login user can therefore remove its lists, list items,
 * members and active tasks, along with the active tasks' locations and points, when SQLite foreign
 * key enforcement is on. migrate runs every step between BEGIN and COMMIT.
 */
package com.car.zofeur.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DateBaseMigeration_17_to_18 : Migration(17, 18) {

    /**
     * There is one row per listId. driverId is nullable, and a row with a NULL driverId is tied to
     * no user and is never removed by the cascade.
     */
    private fun addTaskListInfoTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE TaskListInfo(" +
                    "'channelName' TEXT   NULL,"+
                    "'driverId' INTEGER  NULL," +
                    "'listId' INTEGER  PRIMARY KEY NOT NULL," +
                    " FOREIGN KEY (driverId) REFERENCES loginUser(driverId) ON DELETE CASCADE);"
        )
    }

    /**
     * Members are keyed by id alone. driverId links a member to its owning login user, so deleting
     * that user removes the member when foreign keys are enforced.
     */
    private fun addTaskMemberTable(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE TaskMember(" +
                    "'countryCode' TEXT   NULL," +
                    "'phoneNo' TEXT  NULL," +
                    "'driverId' INTEGER  NULL," +
                    "'customerId' INTEGER  NULL," +
                    "'name' TEXT  NULL,"+
                    "'firstName' TEXT NULL," +
                    "'lastName' TEXT NULL," +
                    "'sendbirdChannelName' TEXT NULL," +
                    "'id' INTEGER PRIMARY KEY NOT NULL," +
                    "'picture' TEXT NULL,"+
                    " FOREIGN KEY (driverId) REFERENCES loginUser(driverId) ON DELETE CASCADE);"
        )
    }

    /**
     * The columns match TaskItem plus loginDriverId. The cascade hangs on loginDriverId, not
     * driverId, so driverId is a plain column here. With no foreign key on listId, an active task
     * is kept when its TaskListInfo row is deleted.
     */
    fun addActiveTaskItem(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE ActiveTask(" +
                    "'driverId' INTEGER NULL,"+
                    "'loginDriverId' INTEGER  NULL," +
                    "'taskEndLong' REAL  NULL," +
                    "'notes' TEXT NULL," +
                    "'stopsList' TEXT NULL,"+
                    "'listId' INTEGER  NULL," +
                    "'taskEndLat' REAL NULL," +
                    "'taskDuration' TEXT NULL,"+
                    "'rideStatus' TEXT NULL," +
                    "'createdAt' TEXT NULL,"+
                    "'title' TEXT NULL,"+
                    "'pickupDate' TEXT NULL," +
                    "'pickupAddress' TEXT NULL,"+
                    "'dropofAddress' TEXT NULL,"+
                    "'endAddressTitle' TEXT NULL,"+
                    "'taskStartAddress' TEXT NULL,"+
                    "'startAddressTitle' TEXT NULL,"+
                    "'plateNumber' TEXT NULL,"+
                    "'plateCode' TEXT NULL," +
                    "'carId' INTEGER NULL,"+
                    "'id' INTEGER PRIMARY KEY NOT NULL," +
                    "'taskStartLong' REAL NULL," +
                    "'scheduled' INTEGER NULL," +
                    "'taskStartLat' REAL NULL," +
                    "'dropoffTime' TEXT NULL," +
                    "'taskEndAddress' TEXT NULL,"+
                    "'pickupTimeFormatted' TEXT NULL,"+
                    "'dropoffDate' TEXT NULL,"+
                    "'pickupTime' TEXT NULL," +
                    "'firstName' TEXT NULL," +
                    "'lastName' TEXT NULL," +
                    "'customerId' INTEGER NULL," +
                    "'countryCode' TEXT NULL," +
                    "'phoneNumber' TEXT NULL," +
                    "'image' TEXT NULL," +
                    "'carModel' TEXT NULL," +
                    "'carColor' TEXT NULL," +
                    "'carBrand' TEXT NULL,"+
                    " FOREIGN KEY (loginDriverId) REFERENCES loginUser(driverId) ON DELETE CASCADE);"
        )
    }

    /**
     * Items cascade from TaskListInfo through listId, so deleting a list deletes its items. An
     * item with a NULL listId is unaffected.
     */
    fun addTaskItem(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE TaskItem(" +
                    "'driverId' INTEGER NULL,"+
                    "'taskEndLong' REAL  NULL," +
                    "'notes' TEXT NULL," +
                    "'listId' INTEGER  NULL," +
                    "'taskEndLat' REAL NULL," +
                    "'taskDuration' TEXT NULL,"+
                    "'rideStatus' TEXT NULL," +
                    "'createdAt' TEXT NULL,"+
                    "'stopsList' TEXT NULL,"+
                    "'title' TEXT NULL,"+
                    "'taskStartAddress' TEXT NULL,"+
                    "'startAddressTitle' TEXT NULL,"+
                    "'plateNumber' TEXT NULL,"+
                    "'plateCode' TEXT NULL," +
                    "'carId' INTEGER NULL,"+
                    "'pickupDate' TEXT NULL," +
                    "'pickupAddress' TEXT NULL,"+
                    "'dropofAddress' TEXT NULL,"+
                    "'id' INTEGER PRIMARY KEY NOT NULL," +
                    "'taskStartLong' REAL NULL," +
                    "'scheduled' INTEGER NULL," +
                    "'taskStartLat' REAL NULL," +
                    "'dropoffTime' TEXT NULL," +
                    "'taskEndAddress' TEXT NULL,"+
                    "'pickupTimeFormatted' TEXT NULL,"+
                    "'dropoffDate' TEXT NULL,"+
                    "'pickupTime' TEXT NULL," +
                    "'firstName' TEXT NULL," +
                    "'lastName' TEXT NULL," +
                    "'customerId' INTEGER NULL," +
                    "'countryCode' TEXT NULL," +
                    "'phoneNumber' TEXT NULL," +
                    "'image' TEXT NULL," +
                    "'carModel' TEXT NULL," +
                    "'carColor' TEXT NULL," +
                    "'carBrand' TEXT NULL,"+
                    "'endAddressTitle' TEXT NULL,"+
                    " FOREIGN KEY (listId) REFERENCES TaskListInfo(listId) ON DELETE CASCADE);"
        )
    }

    /**
     * The primary key is the coordinate pair, so two samples at exactly the same latitude and
     * longitude collide, even for different tasks or times. taskId is NOT NULL and must match an
     * ActiveTask id when foreign keys are enforced.
     */
    fun addTaskLocation(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE TaskLocation(" +
                    "'latitude' REAL  NOT NULL," +
                    "'longitude' REAL NOT NULL," +
                    "'speed' REAL NOT NULL," +
                    "'time' INTEGER NOT NULL," +
                    "'taskId' INTEGER NOT NULL," +
                    "'taskStatus' TEXT NULL," +
                    "'polyLine' TEXT NULL," +
                    "'userActivity' INTEGER NULL," +
                    " PRIMARY KEY (latitude,longitude),"+
                    "  FOREIGN KEY (taskId) REFERENCES ActiveTask(id) ON DELETE CASCADE" +
                    ");"
        )
    }

    /**
     * TaskPoint is also keyed by (latitude, longitude), so a point repeated at the same
     * coordinates conflicts. position, updateTime and processed are NOT NULL with no default, so
     * every insert must supply them.
     */
    fun addTaskPoint(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE TaskPoint(" +
                    "'latitude' REAL  NOT NULL," +
                    "'longitude' REAL NOT NULL," +
                    "'position' INTEGER NOT NULL," +
                    "'taskId' INTEGER NOT NULL," +
                    "'updateTime' INTEGER NOT NULL," +
                    "'processed' INTEGER NOT NULL," +
                    "'pointTag' TEXT NULL," +
                    " PRIMARY KEY (latitude,longitude),"+
                    "  FOREIGN KEY (taskId) REFERENCES ActiveTask(id) ON DELETE CASCADE" +
                    ");"
        )
    }

    /**
     * TaskLocation and TaskPoint are created before ActiveTask, which they reference. SQLite
     * accepts a foreign key to a table that does not yet exist and checks it only when rows are
     * written, so this order still succeeds. TaskListInfo is created before TaskItem.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("BEGIN TRANSACTION;")
        updateLoginTable(database)
        addTaskMemberTable(database)
        addTaskListInfoTable(database)
        addTaskLocation(database)
        addTaskItem(database)
        addTaskPoint(database)
        addActiveTaskItem(database)
        database.execSQL("COMMIT;")

    }

    fun updateLoginTable(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE loginUser ADD COLUMN driverDocuments TEXT  NULL  ")
        database.execSQL("ALTER TABLE loginUser ADD COLUMN appMode INTEGER  NULL  ")
        // SQLite rejects adding a NOT NULL column without a non-null default, so DEFAULT 0 is
        // required here. Every existing user row gets isBlack = 0, while the other added columns
        // read NULL.
        database.execSQL("ALTER TABLE loginUser ADD COLUMN isBlack INTEGER NOT " + " NULL DEFAULT 0 ")
        database.execSQL("ALTER TABLE loginUser ADD COLUMN driverShifts TEXT   NULL  ")
        database.execSQL("ALTER TABLE loginUser ADD COLUMN driverLeaves TEXT   NULL  ")
        database.execSQL("ALTER TABLE loginUser ADD COLUMN shiftEndTime INTEGER   NULL  ")
    }
}
