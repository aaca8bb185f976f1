/*
 * Renames PDLocation to BusRequest, adds the DropoffRequest and DropoffLocation tables and
 * rebuilds ChaufrLocation with a composite key and cascading foreign keys. migrate runs the four
 * steps in order inside BEGIN TRANSACTION and COMMIT. Because of that order, BusRequest and
 * DropoffRequest, which the new foreign keys point to, exist before ChaufrLocation and
 * DropoffLocation are built.
 */
package com.car.zofeur.database;

import kotlin.jvm.internal.Intrinsics;

import r2.a_2;

import u2.b_2;

public final class DateBaseMigeration_6_to_7 extends a_2 {
	public DateBaseMigeration_6_to_7(){
		super(6,7);
	}

	public final void migerate7_BudRequestTable(b_2 database) {
		Intrinsics.checkNotNullParameter(database,"database");
		// A rename keeps every row and column of PDLocation; only the table name changes.
		database.r("ALTER TABLE 'PDLocation' RENAME TO 'BusRequest';");

	}
	public final void migerate7_DropoffRequestTable(b_2 database) {
		Intrinsics.checkNotNullParameter(database,"database");
		database.r("CREATE TABLE DropoffRequest(" +
				"'latitude' REAL NOT NULL," +
				"'longitude'  REAL NOT  NULL," +
				"'speed'  REAL NOT  NULL," +
				"'time'  INTEGER NOT  NULL," +
				"'locId' INTEGER  PRIMARY KEY NOT NULL );");

	}
	public final void migerate7_ChaufrLocationTable(b_2 database) {
		Intrinsics.checkNotNullParameter(database,"database");
		// Each (requestId, locId) pair may appear once, and deleting a BusRequest or ChurfferItem
		// row cascades to its links while foreign keys are enforced.
		database.r("CREATE TABLE ChaufrLocation1(" +
				"'requestId' INTEGER  NOT NULL," +
				"'locId' INTEGER NOT NULL , PRIMARY KEY (requestId,locId), FOREIGN KEY (locId) REFERENCES BusRequest(locId) ON DELETE CASCADE," +
				"FOREIGN KEY (requestId) REFERENCES ChurfferItem(requestId) ON DELETE CASCADE);");

		String columns="requestId,locId";
		// Only the two key columns are carried over, and an old duplicate pair would break the new
		// primary key and fail the INSERT.
		database.r("INSERT INTO ChaufrLocation1("+columns+") SELECT "+columns+" FROM ChaufrLocation;");
		database.r("DROP TABLE ChaufrLocation;");
		database.r("ALTER TABLE 'ChaufrLocation1' RENAME TO 'ChaufrLocation';");
		// Created after the rename, so the index is attached to the final table name; it orders
		// locId before requestId, the reverse of the primary key.
		database.r("CREATE UNIQUE INDEX IF NOT EXISTS index_ChaufrLocation_locId_requestId ON ChaufrLocation (locId,requestId)");
	}
	public final void migerate7_DropoffLocationTable(b_2 database) {
		Intrinsics.checkNotNullParameter(database,"database");
		// Starts empty because nothing is copied into it; its requestId points at Passenger(id),
		// not at ChurfferItem as in ChaufrLocation.
		database.r("CREATE TABLE DropoffLocation(" +
				"'requestId' INTEGER  NOT NULL," +
				"'locId' INTEGER NOT NULL , PRIMARY KEY (requestId,locId), FOREIGN KEY (locId) REFERENCES DropoffRequest(locId) ON DELETE CASCADE," +
				"FOREIGN KEY (requestId) REFERENCES Passenger(id) ON DELETE CASCADE);");

		database.r("CREATE UNIQUE INDEX IF NOT EXISTS index_DropoffLocation_locId_requestId ON DropoffLocation(locId,requestId)");

	}

	@Override
	public void migrate(b_2 database) {
		Intrinsics.checkNotNullParameter(database,"database");
		database.r("BEGIN TRANSACTION;");
		migerate7_BudRequestTable(database);
		migerate7_DropoffRequestTable(database);
		migerate7_ChaufrLocationTable(database);
		migerate7_DropoffLocationTable(database);
		database.r("COMMIT;");

	}

}
