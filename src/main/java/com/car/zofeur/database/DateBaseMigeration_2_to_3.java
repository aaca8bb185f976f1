/*
 * Moves the database from schema 2 to 3 by calling fourteen per-table steps from
 * DateBaseMigeration_2_to_3Kt in a fixed order, then renameTables, all between one BEGIN and
 * COMMIT. Each step gets the same database object, and renameTables runs only after every
 * per-table step.
 */
package com.car.zofeur.database;

import kotlin.jvm.internal.Intrinsics;

import r2.a_2;

import u2.b_2;

public final class DateBaseMigeration_2_to_3 extends a_2 {
    public DateBaseMigeration_2_to_3() {
        super(2, 3);
    }

    @Override
    public void migrate(b_2 database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Every step, renameTables included, runs before COMMIT, so the whole change from schema 2
        // to 3 is committed in one go.
        database.r("BEGIN TRANSACTION;");
        DateBaseMigeration_2_to_3Kt.migerate3_LoginUserTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_BookingTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_RideReceiverDocumentTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_AppPreferencesTable(database);


        DateBaseMigeration_2_to_3Kt.migerate3_CountryTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_BookingImageTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_CustomerCarTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_JourneyDataTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_ChurfferItemTable(database);

        DateBaseMigeration_2_to_3Kt.migerate3_AssignedPdUserTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_ChaufrLocationTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_BookingWayPonitsTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_PdRequestDataTable(database);
        DateBaseMigeration_2_to_3Kt.migerate3_PdLocationTable(database);



        DateBaseMigeration_2_to_3Kt.renameTables(database);

        database.r("COMMIT;");
    }
}
