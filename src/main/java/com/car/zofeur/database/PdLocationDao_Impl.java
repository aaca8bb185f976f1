/*
 * Reads and writes four Room tables: timestamped position rows in BusRequest and DropoffRequest,
 * and link rows in ChaufrLocation and DropoffLocation that pair a requestId with a locId. The
 * constructor builds the insertion adapters and shared statements once. Each write then runs
 * inside its own transaction. Each read acquires a pooled RoomSQLiteQuery, binds its parameters,
 * maps cursor columns by name into entities, and closes the cursor and releases the query in
 * finally. The list queries join position rows to link rows on locId, so a position row comes back
 * only when a link row for the given request id shares its locId.
 */
package com.car.zofeur.database;

import cursor.CollectionUtils;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.car.zofeur.data.BusRequest;
import com.car.zofeur.data.ChaufrLocation;
import com.car.zofeur.data.DropoffLocation;
import com.car.zofeur.data.DropoffRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

public final class PdLocationDao_Impl implements PdLocationDao {
    /**
     * Every operation first calls assertNotSuspendingTransaction on this database before touching
     * it.
     */
    private final RoomDatabase __db;
    /**
     * The two position adapters use INSERT OR ABORT, so a constraint conflict makes the insert
     * throw. The two link adapters use INSERT OR REPLACE, so a conflicting row is replaced
     * instead.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBusRequest;
    private final EntityInsertionAdapter __insertionAdapterOfDropoffRequest;
    private final EntityInsertionAdapter __insertionAdapterOfChaufrLocation;
    private final EntityInsertionAdapter __insertionAdapterOfDropoffLocation;
    /**
     * These statements are reused across calls, so every acquire must be paired with a release;
     * the methods below do the release in finally.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveLocations;
    private final SharedSQLiteStatement __preparedStmtOfRemoveDropoffLocations;

    public PdLocationDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBusRequest = new EntityInsertionAdapter<BusRequest>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a locId of 0 into NULL and keeps any other value, e.g. locId
                // 0 is written as NULL and locId 7 as 7.
                return "INSERT OR ABORT INTO `BusRequest` (`latitude`,`longitude`,`speed`,`time`,`used`,`locId`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final BusRequest busRequest) {
                supportSQLiteStatement.bindDouble(1, busRequest.getLatitude());
                supportSQLiteStatement.bindDouble(2, busRequest.getLongitude());
                supportSQLiteStatement.bindDouble(3, (double)busRequest.getSpeed());
                supportSQLiteStatement.bindLong(4, busRequest.getTime());
                // The boolean is stored as 1 or 0, and the readers map any nonzero integer back to
                // true.
                supportSQLiteStatement.bindLong(5, (long)(busRequest.getUsed() ? 1 : 0));
                supportSQLiteStatement.bindLong(6, busRequest.getLocId());
            }
        };
        this.__insertionAdapterOfDropoffRequest = new EntityInsertionAdapter<DropoffRequest>(__db) {
            @Override
            public String createQuery() {
                // Same nullif rule as BusRequest: a locId of 0 is written as NULL.
                return "INSERT OR ABORT INTO `DropoffRequest` (`latitude`,`longitude`,`speed`,`time`,`locId`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final DropoffRequest dropoffRequest) {
                supportSQLiteStatement.bindDouble(1, dropoffRequest.getLatitude());
                supportSQLiteStatement.bindDouble(2, dropoffRequest.getLongitude());
                supportSQLiteStatement.bindDouble(3, (double)dropoffRequest.getSpeed());
                supportSQLiteStatement.bindLong(4, dropoffRequest.getTime());
                supportSQLiteStatement.bindLong(5, dropoffRequest.getLocId());
            }
        };
        this.__insertionAdapterOfChaufrLocation = new EntityInsertionAdapter<ChaufrLocation>(__db) {
            @Override
            public String createQuery() {
                // With REPLACE, adding a link whose key conflicts deletes the old row and inserts
                // this one, rather than failing.
                return "INSERT OR REPLACE INTO `ChaufrLocation` (`requestId`,`locId`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final ChaufrLocation chaufrLocation) {
                supportSQLiteStatement.bindLong(1, chaufrLocation.getRequestId());
                supportSQLiteStatement.bindLong(2, chaufrLocation.getLocId());
            }
        };
        this.__insertionAdapterOfDropoffLocation = new EntityInsertionAdapter<DropoffLocation>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DropoffLocation` (`requestId`,`locId`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final DropoffLocation dropoffLocation) {
                supportSQLiteStatement.bindLong(1, dropoffLocation.getRequestId());
                supportSQLiteStatement.bindLong(2, dropoffLocation.getLocId());
            }
        };
        this.__preparedStmtOfRemoveLocations = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The statement has no WHERE clause, so it sets used to the bound value on every
                // BusRequest row, and no row is deleted.
                return " update busrequest set used=? ";
            }
        };
        this.__preparedStmtOfRemoveDropoffLocations = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The statement has no WHERE clause, so it deletes every dropoffrequest row, while
                // the DropoffLocation link rows stay.
                return " Delete from dropoffrequest ";
            }
        };
    }

    @Override
    public long addLocation(final BusRequest busRequest) {
        // Returns the rowid from insertAndReturnId. setTransactionSuccessful is reached only if
        // the insert did not throw, so on failure endTransaction rolls the insert back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long insertAndReturnId = this.__insertionAdapterOfBusRequest.insertAndReturnId(busRequest);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void addChaufrLocation(final ChaufrLocation chaufrLocation) {
        // The link row is written in its own transaction, separate from the BusRequest insert it
        // refers to. Callers that need both rows must call addLocation and this method in turn.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChaufrLocation.insert(chaufrLocation);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public List<BusRequest> requestAllLocations(final Integer n, final long n2) {
        // Returns BusRequest rows linked to request n whose time is at or after n2, whatever their
        // used flag, in no guaranteed order. For example, with n2 = 1000 a row at time 1000 is
        // kept and a row at time 999 is dropped.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT busrequest.* FROM busrequest INNER JOIN chaufrlocation ON busrequest.locId=chaufrlocation.locId WHERE chaufrlocation.requestId=? and busrequest.time>=? ", 2);
        // When n is null it is bound as NULL, and requestId=NULL matches no row in SQL, so the
        // list is empty.
        if (n == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindLong(1, (long)n);
        }
        acquire.bindLong(2, n2);
        this.__db.assertNotSuspendingTransaction();
        // From here on the cursor and the pooled query are released in finally, even if mapping a
        // row throws.
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column indexes are resolved by name once, before the loop, and the lookup throws if
            // the result lacks a column.
            final int columnIndexOrThrow = CollectionUtils.getColumnIndexOrThrow(query, "latitude");
            final int columnIndexOrThrow2 = CollectionUtils.getColumnIndexOrThrow(query, "longitude");
            final int columnIndexOrThrow3 = CollectionUtils.getColumnIndexOrThrow(query, "speed");
            final int columnIndexOrThrow4 = CollectionUtils.getColumnIndexOrThrow(query, "time");
            final int columnIndexOrThrow5 = CollectionUtils.getColumnIndexOrThrow(query, "used");
            final int columnIndexOrThrow6 = CollectionUtils.getColumnIndexOrThrow(query, "locId");
            // The list is pre-sized to the row count, so an empty result gives an empty list, not
            // null.
            final ArrayList<BusRequest> list = new ArrayList<BusRequest>(query.getCount());
            while (query.moveToNext()) {
                // The constructor takes latitude, longitude, speed as float, time, used as boolean
                // and locId, in that order.
                list.add(new BusRequest(query.getDouble(columnIndexOrThrow), query.getDouble(columnIndexOrThrow2), query.getFloat(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6)));
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public long addLocation(final DropoffRequest dropoffRequest) {
        // This overload mirrors the BusRequest one: it inserts in its own transaction and returns
        // the new rowid.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            final long insertAndReturnId = this.__insertionAdapterOfDropoffRequest.insertAndReturnId(dropoffRequest);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public void addDropoffLocation(final DropoffLocation dropoffLocation) {
        // This is the drop-off counterpart of addChaufrLocation, and it likewise does not insert
        // the position row itself.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfDropoffLocation.insert(dropoffLocation);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public List<DropoffRequest> dropLocations(final Integer n) {
        // Returns DropoffRequest rows linked to request n through DropoffLocation, with no time
        // filter. A null n matches nothing and gives an empty list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT dropoffrequest.* FROM dropoffrequest INNER JOIN DropoffLocation ON dropoffrequest.locId=DropoffLocation.locId WHERE DropoffLocation.requestId=?", 1);
        if (n == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindLong(1, (long)n);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            final int columnIndexOrThrow = CollectionUtils.getColumnIndexOrThrow(query, "latitude");
            final int columnIndexOrThrow2 = CollectionUtils.getColumnIndexOrThrow(query, "longitude");
            final int columnIndexOrThrow3 = CollectionUtils.getColumnIndexOrThrow(query, "speed");
            final int columnIndexOrThrow4 = CollectionUtils.getColumnIndexOrThrow(query, "time");
            final int columnIndexOrThrow5 = CollectionUtils.getColumnIndexOrThrow(query, "locId");
            final ArrayList<DropoffRequest> list = new ArrayList<DropoffRequest>(query.getCount());
            while (query.moveToNext()) {
                list.add(new DropoffRequest(query.getDouble(columnIndexOrThrow), query.getDouble(columnIndexOrThrow2), query.getFloat(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5)));
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public void removeDropoffLocations() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released after it, so it goes back
        // to the pool even if the delete throws.
        final SupportSQLiteStatement acquire = this.__preparedStmtOfRemoveDropoffLocations.acquire();
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            }
            finally {
                this.__db.endTransaction();
            }
        }
        finally {
            this.__preparedStmtOfRemoveDropoffLocations.release(acquire);
        }
    }
    
    @Override
    public BusRequest getLocation() {
        // Rows are sorted newest first and only the first is read, so the result is the latest
        // BusRequest, or null when the table is empty. Rows with equal times come back in
        // unspecified order.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from BusRequest order by time DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            final int columnIndexOrThrow = CollectionUtils.getColumnIndexOrThrow(query, "latitude");
            final int columnIndexOrThrow2 = CollectionUtils.getColumnIndexOrThrow(query, "longitude");
            final int columnIndexOrThrow3 = CollectionUtils.getColumnIndexOrThrow(query, "speed");
            final int columnIndexOrThrow4 = CollectionUtils.getColumnIndexOrThrow(query, "time");
            final int columnIndexOrThrow5 = CollectionUtils.getColumnIndexOrThrow(query, "used");
            final int columnIndexOrThrow6 = CollectionUtils.getColumnIndexOrThrow(query, "locId");
            BusRequest busRequest;
            if (query.moveToFirst()) {
                busRequest = new BusRequest(query.getDouble(columnIndexOrThrow), query.getDouble(columnIndexOrThrow2), query.getFloat(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6));
            }
            else {
                busRequest = null;
            }
            return busRequest;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public Integer userHasLoc(final int n, final Long n2) {
        // The first placeholder is locId and the second is requestId.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select count(locId) from chaufrlocation where locId=? and requestId=?", 2);
        // n2 fills the locId placeholder; if it is null, locId=NULL matches nothing and the count
        // is 0.
        if (n2 == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindLong(1, (long)n2);
        }
        // n fills the requestId placeholder.
        acquire.bindLong(2, n);
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            Integer value;
            // count() always yields one non-null row, so the result is the number of matching
            // links, such as 0 or 1. The null branch only covers a cursor with no row.
            if (query.moveToFirst() && !query.isNull(0)) {
                value = query.getInt(0);
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public void removeLocations(final boolean b) {
        this.__db.assertNotSuspendingTransaction();
        // The flag is bound before the transaction opens, and every acquire of the shared
        // statement is bound afresh here.
        final SupportSQLiteStatement acquire = this.__preparedStmtOfRemoveLocations.acquire();
        // true becomes 1 and false 0, which then becomes the used value of every BusRequest row.
        acquire.bindLong(1, (long)(b ? 1 : 0));
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            }
            finally {
                this.__db.endTransaction();
            }
        }
        finally {
            this.__preparedStmtOfRemoveLocations.release(acquire);
        }
    }
    
    @Override
    public Integer userHasDropLoc(final int n, final Long n2) {
        // As in userHasLoc, n2 binds to locId and n to requestId, but the count runs over
        // dropofflocation.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select count(locId) from dropofflocation where locId=? and requestId=?", 2);
        if (n2 == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindLong(1, (long)n2);
        }
        acquire.bindLong(2, n);
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            Integer value;
            // The count row is always present, so the result is 0 when no link matches, not null.
            if (query.moveToFirst() && !query.isNull(0)) {
                value = query.getInt(0);
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public DropoffRequest getDropoffLocation() {
        // Like getLocation, this returns the newest DropoffRequest by time, or null if the table
        // is empty.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("Select * from dropoffrequest order by time DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            final int columnIndexOrThrow = CollectionUtils.getColumnIndexOrThrow(query, "latitude");
            final int columnIndexOrThrow2 = CollectionUtils.getColumnIndexOrThrow(query, "longitude");
            final int columnIndexOrThrow3 = CollectionUtils.getColumnIndexOrThrow(query, "speed");
            final int columnIndexOrThrow4 = CollectionUtils.getColumnIndexOrThrow(query, "time");
            final int columnIndexOrThrow5 = CollectionUtils.getColumnIndexOrThrow(query, "locId");
            DropoffRequest dropoffRequest;
            if (query.moveToFirst()) {
                dropoffRequest = new DropoffRequest(query.getDouble(columnIndexOrThrow), query.getDouble(columnIndexOrThrow2), query.getFloat(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5));
            }
            else {
                dropoffRequest = null;
            }
            return dropoffRequest;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public List<BusRequest> requestLocations(final Integer n, final long n2, final boolean b) {
        // This is requestAllLocations with an extra used filter. For example, b = false binds 0,
        // so only rows with used 0 at or after time n2 come back.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT busrequest.* FROM busrequest INNER JOIN chaufrlocation ON busrequest.locId=chaufrlocation.locId WHERE chaufrlocation.requestId=? and busrequest.time>=? and busrequest.used=? ", 3);
        if (n == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindLong(1, (long)n);
        }
        acquire.bindLong(2, n2);
        // The boolean is bound as 1 or 0 to match how the insert adapter stores used.
        acquire.bindLong(3, (long)(b ? 1 : 0));
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            final int columnIndexOrThrow = CollectionUtils.getColumnIndexOrThrow(query, "latitude");
            final int columnIndexOrThrow2 = CollectionUtils.getColumnIndexOrThrow(query, "longitude");
            final int columnIndexOrThrow3 = CollectionUtils.getColumnIndexOrThrow(query, "speed");
            final int columnIndexOrThrow4 = CollectionUtils.getColumnIndexOrThrow(query, "time");
            final int columnIndexOrThrow5 = CollectionUtils.getColumnIndexOrThrow(query, "used");
            final int columnIndexOrThrow6 = CollectionUtils.getColumnIndexOrThrow(query, "locId");
            final ArrayList<BusRequest> list = new ArrayList<BusRequest>(query.getCount());
            while (query.moveToNext()) {
                list.add(new BusRequest(query.getDouble(columnIndexOrThrow), query.getDouble(columnIndexOrThrow2), query.getFloat(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6)));
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
    
    @Override
    public List<BusRequest> requestLocations(final Integer n, final boolean b) {
        // This version has no time bound: it returns every linked row for request n whose used
        // value equals the flag. A null n gives an empty list.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT busrequest.* FROM busrequest INNER JOIN chaufrlocation ON busrequest.locId=chaufrlocation.locId WHERE chaufrlocation.requestId=? and busrequest.used=?", 2);
        if (n == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindLong(1, (long)n);
        }
        // The flag becomes 1 or 0, so b = true selects only rows stored with used 1.
        acquire.bindLong(2, (long)(b ? 1 : 0));
        this.__db.assertNotSuspendingTransaction();
        final Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            final int columnIndexOrThrow = CollectionUtils.getColumnIndexOrThrow(query, "latitude");
            final int columnIndexOrThrow2 = CollectionUtils.getColumnIndexOrThrow(query, "longitude");
            final int columnIndexOrThrow3 = CollectionUtils.getColumnIndexOrThrow(query, "speed");
            final int columnIndexOrThrow4 = CollectionUtils.getColumnIndexOrThrow(query, "time");
            final int columnIndexOrThrow5 = CollectionUtils.getColumnIndexOrThrow(query, "used");
            final int columnIndexOrThrow6 = CollectionUtils.getColumnIndexOrThrow(query, "locId");
            final ArrayList<BusRequest> list = new ArrayList<BusRequest>(query.getCount());
            while (query.moveToNext()) {
                list.add(new BusRequest(query.getDouble(columnIndexOrThrow), query.getDouble(columnIndexOrThrow2), query.getFloat(columnIndexOrThrow3), query.getLong(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5) != 0, query.getLong(columnIndexOrThrow6)));
            }
            return list;
        }
        finally {
            query.close();
            acquire.release();
        }
    }
    
    /**
     * Returns an empty list because every column here is bound and read with primitive types, so
     * no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
