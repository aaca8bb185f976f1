/*
 * Stores and reads ride progress, speed samples, rental agreement pages and car damage sketches in
 * a Room SQLite database, implementing BookingUtilityDao. The constructor builds one insert or
 * update adapter per entity and two reusable statements, all tied to the single RoomDatabase kept
 * in __db. The public methods then either run one of these inside a transaction or run a pooled
 * RoomSQLiteQuery and map each cursor row back to an entity by column name. Each non-Flow instance
 * method first asserts it is not running inside a suspending transaction. The two Flow methods
 * re-run their query whenever rentalagreementdata changes, while removeAgreementDocument and
 * updateDocumentPage together delete one agreement page and renumber the pages after it.
 */
package com.car.zofeur.database;

import androidx.room.CoroutinesRoom;

import cursor.CollectionUtils;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.car.zofeur.data.BookingLiveActivity;
import com.car.zofeur.data.BookingSpeedLimits;
import com.car.zofeur.data.CarSketch;
import com.car.zofeur.data.RentalAgreementDocument;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import androidx.room.util.DBUtil;

import text.HiddenStateCompanion;

public final class BookingUtilityDao_Impl implements BookingUtilityDao {
    /**
     * The one database that every adapter, shared statement and query in this class runs against.
     * Transactions are begun, marked successful and ended on it, so all writes here go through its
     * transaction state.
     */
    private final RoomDatabase __db;
    /**
     * Writes activity rows with INSERT OR REPLACE, so a row that clashes with a stored one on a
     * unique or primary key replaces it instead of raising an error.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBookingLiveActivity;
    /**
     * The speed, agreement and sketch inserters use INSERT OR ABORT: a constraint clash throws,
     * and the calling method's transaction is then rolled back because setTransactionSuccessful is
     * never reached.
     */
    private final EntityInsertionAdapter __insertionAdapterOfBookingSpeedLimits;
    private final EntityInsertionAdapter __insertionAdapterOfRentalAgreementDocument;
    private final EntityInsertionAdapter __insertionAdapterOfCarSketch;
    /**
     * Each update adapter finds the row to change by values read from the entity itself:
     * activityTime for activities, documentNumber for agreement pages, and imagePicture, imageName
     * and direction together for sketches. handle returns how many rows matched.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfBookingLiveActivity;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfRentalAgreementDocument;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfCarSketch;
    /**
     * Shared statements are compiled once and reused through acquire and release; each call binds
     * fresh arguments before executing.
     */
    private final SharedSQLiteStatement __preparedStmtOfUpdateDocumentPage;
    private final SharedSQLiteStatement __preparedStmtOfRemoveAgreementDocument;


    public BookingUtilityDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // In every adapter below, placeholder positions must line up with the bind indices in
        // bind(); adding a column to the SQL means adding a bind at the same index, or every later
        // value shifts into the wrong column.
        this.__insertionAdapterOfBookingLiveActivity = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `BookingLiveActivity` (`activityTime`,`rideId`,`progress`,`rideStatus`) VALUES (?,?,?,?)";
            }

            public void bind(final SupportSQLiteStatement statement, final BookingLiveActivity entity) {
                // Indices 1 to 4 follow the column list: activityTime, rideId, progress,
                // rideStatus. The first three are bound as numbers directly, and only rideStatus
                // has a branch that writes SQL NULL.
                statement.bindLong(1, entity.getActivityTime());
                statement.bindLong(2, entity.getRideId());
                statement.bindDouble(3, entity.getProgress());
                if (entity.getRideStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRideStatus());
                }
            }

            // The untyped bind is the one the adapter calls. It casts and forwards to the typed
            // overload, so an object of any other class throws ClassCastException here.
            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                bind(statement, (BookingLiveActivity) object);
            }
        };
        this.__insertionAdapterOfBookingSpeedLimits = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `BookingSpeedLimits` (`rideId`,`speed`,`speedTime`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
            }

            public void bind(final SupportSQLiteStatement statement, final BookingSpeedLimits entity) {
                // Five values in column order; speed, latitude and longitude go in as doubles and
                // rideId and speedTime as longs, and none has a null branch.
                statement.bindLong(1, entity.getRideId());
                statement.bindDouble(2, entity.getSpeed());
                statement.bindLong(3, entity.getSpeedTime());
                statement.bindDouble(4, entity.getLatitude());
                statement.bindDouble(5, entity.getLongitude());
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                bind(statement, (BookingSpeedLimits) object);
            }
        };
        this.__insertionAdapterOfRentalAgreementDocument = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `RentalAgreementData` (`bookingId`,`frontDocumentUrl`,`backDocumentUrl`,`documentNumber`,`uploadStatus`,`driverId`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(final SupportSQLiteStatement statement, final RentalAgreementDocument entity) {
                // bookingId, documentNumber and driverId are bound as longs, while the two
                // document URLs may be NULL.
                statement.bindLong(1, entity.getBookingId());
                if (entity.getFrontDocumentUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFrontDocumentUrl());
                }
                if (entity.getBackDocumentUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBackDocumentUrl());
                }
                statement.bindLong(4, entity.getDocumentNumber());
                // uploadStatus is stored as 1 for true and 0 for false. The readers in this class
                // turn any nonzero value back into true, so only 0 reads as false.
                final int _tmp = entity.getUploadStatus() ? 1 : 0;
                statement.bindLong(5, _tmp);
                statement.bindLong(6, entity.getDriverId());
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                bind(statement, (RentalAgreementDocument) object);
            }
        };
        this.__insertionAdapterOfCarSketch = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `CarSketch` (`customerRoundBookingDamageStatus`,`xPos`,`imageType`,`carPart`,`yPos`,`type`,`marking`,`roundTripImage`,`rideStatus`,`imagePicture`,`rideId`,`direction`,`driverId`,`imageName`,`iamgeServerUrl`,`imageNotes`,`damageType`,`damageName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(final SupportSQLiteStatement statement, final CarSketch entity) {
                // Eighteen columns and eighteen placeholders. Indices 2 and 5 are the x and y
                // positions as doubles, while 3 and 4 are integer columns that may be NULL.
                statement.bindLong(1, entity.getCustomerRoundBookingDamageStatus());
                statement.bindDouble(2, entity.getXPos());
                if (entity.getImageType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getImageType());
                }
                if (entity.getCarPart() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getCarPart());
                }
                statement.bindDouble(5, entity.getYPos());
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getType());
                }
                statement.bindLong(7, entity.getMarking());
                // roundTripImage has three states: null is stored as NULL, true as 1 and false as
                // 0. A stored NULL never satisfies the roundTripImage=? test in removeOtherImages,
                // so such rows are never deleted there.
                final Integer _tmp;
                if (entity.getRoundTripImage() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getRoundTripImage() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }
                if (entity.getRideStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getRideStatus());
                }
                if (entity.getImagePicture() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getImagePicture());
                }
                statement.bindLong(11, entity.getRideId());
                statement.bindLong(12, entity.getDirection());
                statement.bindLong(13, entity.getDriverId());
                if (entity.getImageName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getImageName());
                }
                if (entity.getIamgeServerUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getIamgeServerUrl());
                }
                if (entity.getImageNotes() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getImageNotes());
                }
                statement.bindLong(17, entity.getDamageType());
                statement.bindLong(18, entity.getDamageName());
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                bind(statement, (CarSketch) object);
            }
        };
        this.__updateAdapterOfBookingLiveActivity = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // The entity's activityTime is bound both as the new value and as the WHERE key at
                // index 5, so the stored row with the same time is rewritten. If no stored row has
                // that time, nothing changes and handle reports 0.
                return "UPDATE OR ABORT `BookingLiveActivity` SET `activityTime` = ?,`rideId` = ?,`progress` = ?,`rideStatus` = ? WHERE `activityTime` = ?";
            }

            public void bind(final SupportSQLiteStatement statement, final BookingLiveActivity entity) {
                statement.bindLong(1, entity.getActivityTime());
                statement.bindLong(2, entity.getRideId());
                statement.bindDouble(3, entity.getProgress());
                if (entity.getRideStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getRideStatus());
                }
                statement.bindLong(5, entity.getActivityTime());
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                bind(statement, (BookingLiveActivity) object);
            }
        };
        this.__updateAdapterOfRentalAgreementDocument = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // The row is matched by documentNumber alone, bound a second time at index 7 from
                // the same entity. Because SET and WHERE take the same value, this cannot move a
                // page to a new number.
                return "UPDATE OR ABORT `RentalAgreementData` SET `bookingId` = ?,`frontDocumentUrl` = ?,`backDocumentUrl` = ?,`documentNumber` = ?,`uploadStatus` = ?,`driverId` = ? WHERE `documentNumber` = ?";
            }

            public void bind(final SupportSQLiteStatement statement, final RentalAgreementDocument entity) {
                statement.bindLong(1, entity.getBookingId());
                if (entity.getFrontDocumentUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFrontDocumentUrl());
                }
                if (entity.getBackDocumentUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getBackDocumentUrl());
                }
                statement.bindLong(4, entity.getDocumentNumber());
                final int _tmp = entity.getUploadStatus() ? 1 : 0;
                statement.bindLong(5, _tmp);
                statement.bindLong(6, entity.getDriverId());
                statement.bindLong(7, entity.getDocumentNumber());
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                bind(statement, (RentalAgreementDocument) object);
            }
        };
        this.__updateAdapterOfCarSketch = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                // The sketch is matched on imagePicture, imageName and direction. Because "="
                // never matches NULL, a sketch whose imagePicture or imageName is null cannot be
                // found by this update, and handle returns 0 for it.
                return "UPDATE OR ABORT `CarSketch` SET `customerRoundBookingDamageStatus` = ?,`xPos` = ?,`imageType` = ?,`carPart` = ?,`yPos` = ?,`type` = ?,`marking` = ?,`roundTripImage` = ?,`rideStatus` = ?,`imagePicture` = ?,`rideId` = ?,`direction` = ?,`driverId` = ?,`imageName` = ?,`iamgeServerUrl` = ?,`imageNotes` = ?,`damageType` = ?,`damageName` = ? WHERE `imagePicture` = ? AND `imageName` = ? AND `direction` = ?";
            }

            public void bind(final SupportSQLiteStatement statement, final CarSketch entity) {
                statement.bindLong(1, entity.getCustomerRoundBookingDamageStatus());
                statement.bindDouble(2, entity.getXPos());
                if (entity.getImageType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getImageType());
                }
                if (entity.getCarPart() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getCarPart());
                }
                statement.bindDouble(5, entity.getYPos());
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getType());
                }
                statement.bindLong(7, entity.getMarking());
                final Integer _tmp;
                if (entity.getRoundTripImage() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getRoundTripImage() ? 1 : 0;
                }
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp);
                }
                if (entity.getRideStatus() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getRideStatus());
                }
                if (entity.getImagePicture() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getImagePicture());
                }
                statement.bindLong(11, entity.getRideId());
                statement.bindLong(12, entity.getDirection());
                statement.bindLong(13, entity.getDriverId());
                if (entity.getImageName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getImageName());
                }
                if (entity.getIamgeServerUrl() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getIamgeServerUrl());
                }
                if (entity.getImageNotes() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getImageNotes());
                }
                statement.bindLong(17, entity.getDamageType());
                statement.bindLong(18, entity.getDamageName());
                // Indices 19 to 21 repeat imagePicture, imageName and direction for the WHERE
                // clause, with the same null handling as indices 10 and 14.
                if (entity.getImagePicture() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getImagePicture());
                }
                if (entity.getImageName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getImageName());
                }
                statement.bindLong(21, entity.getDirection());
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                bind(statement, (CarSketch) object);
            }
        };
        this.__preparedStmtOfUpdateDocumentPage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Lowers by one the number of every page of the booking that comes after the given
                // number. Example: booking 7 has pages 1 to 4 and page 2 was removed; binding (7,
                // 2) turns 3 into 2 and 4 into 3, closing the gap.
                final String _query = "Update rentalagreementdata set documentNumber=documentNumber-1 where bookingId=? and documentNumber>?";
                return _query;
            }
        };
        this.__preparedStmtOfRemoveAgreementDocument = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on both bookingId and documentNumber, so pages with the same number in
                // other bookings are left in place.
                final String _query = "Delete from rentalagreementdata where bookingId=? and documentNumber=? ";
                return _query;
            }
        };
    }

    @Override
    public void addAgreementDocument(final RentalAgreementDocument rentalAgreementDocument) {
        // Fails fast if this blocking call is made while a suspending transaction is open, before
        // any SQL runs.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back, so a failed insert leaves no partial row.
        __db.beginTransaction();
        try {
            __insertionAdapterOfRentalAgreementDocument.insert(rentalAgreementDocument);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addBookingActivity(final BookingLiveActivity bookingLiveActivity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // REPLACE strategy: storing an activity that clashes on a key overwrites the stored
            // row instead of throwing.
            __insertionAdapterOfBookingLiveActivity.insert(bookingLiveActivity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void addSavedImage(final CarSketch carSketch) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // ABORT strategy: a clash throws out of this method after the transaction is rolled
            // back.
            __insertionAdapterOfCarSketch.insert(carSketch);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int updateSavedImage(final CarSketch carSketch) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The count is the number of rows the UPDATE matched. A result of 0 means no stored
            // sketch had this imagePicture, imageName and direction. The value is handed back only
            // after the finally block has ended the transaction.
            final int _total = __updateAdapterOfCarSketch.handle(carSketch);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public BookingLiveActivity lastBookingActivity() {
        // Covers all rides, newest activityTime first. Without LIMIT the cursor holds every row,
        // but only the first is mapped.
        final String _sql = "Select * from bookingliveactivity order by activityTime Desc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfActivityTime = CollectionUtils.columnIndex(_cursor, "activityTime");
            final int _cursorIndexOfRideId = CollectionUtils.columnIndex(_cursor, "rideId");
            final int _cursorIndexOfProgress = CollectionUtils.columnIndex(_cursor, "progress");
            final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
            final BookingLiveActivity _result;
            // An empty table gives null rather than an exception, so callers must handle a null
            // result.
            if (_cursor.moveToFirst()) {
                final long _tmpActivityTime;
                _tmpActivityTime = _cursor.getLong(_cursorIndexOfActivityTime);
                final int _tmpRideId;
                _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
                final float _tmpProgress;
                _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
                final String _tmpRideStatus;
                if (_cursor.isNull(_cursorIndexOfRideStatus)) {
                    _tmpRideStatus = null;
                } else {
                    _tmpRideStatus = _cursor.getString(_cursorIndexOfRideStatus);
                }
                // Constructor arguments follow the entity's column order: time, ride, progress,
                // status.
                _result = new BookingLiveActivity(_tmpActivityTime,_tmpRideId,_tmpProgress,_tmpRideStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public BookingSpeedLimits lastSpeedLimit(final int rideId, final long oldestTime) {
        // Newest sample of the ride taken strictly before the cut-off. Example: samples at times
        // 100, 200 and 300 with oldestTime 250 give the one at 200; oldestTime 100 gives null,
        // since nothing is earlier.
        final String _sql = "Select * from bookingspeedlimits where rideId=? and speedTime<? order by speedTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Arguments bind in SQL order: rideId to the first ?, oldestTime to the second.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rideId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, oldestTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRideId = CollectionUtils.columnIndex(_cursor, "rideId");
            final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
            final int _cursorIndexOfSpeedTime = CollectionUtils.columnIndex(_cursor, "speedTime");
            final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
            final BookingSpeedLimits _result;
            // Because the rows are sorted descending by speedTime, the first row is the latest
            // sample before the cut-off.
            if (_cursor.moveToFirst()) {
                final int _tmpRideId;
                _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
                final float _tmpSpeed;
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                final long _tmpSpeedTime;
                _tmpSpeedTime = _cursor.getLong(_cursorIndexOfSpeedTime);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result = new BookingSpeedLimits(_tmpRideId,_tmpSpeed,_tmpSpeedTime,_tmpLatitude,_tmpLongitude);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<BookingSpeedLimits> speedLimitList(final Integer rideId) {
        // No ORDER BY, so the order of the returned samples is not fixed by the query. A null
        // rideId is bound as NULL, which matches no row and yields an empty list.
        final String _sql = "Select * from bookingspeedlimits where rideId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rideId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, rideId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRideId = CollectionUtils.columnIndex(_cursor, "rideId");
            final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
            final int _cursorIndexOfSpeedTime = CollectionUtils.columnIndex(_cursor, "speedTime");
            final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
            // The list is pre-sized from the cursor's row count, and one entity is added per row.
            final List<BookingSpeedLimits> _result = new ArrayList<BookingSpeedLimits>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final BookingSpeedLimits _item;
                final int _tmpRideId;
                _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
                final float _tmpSpeed;
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                final long _tmpSpeedTime;
                _tmpSpeedTime = _cursor.getLong(_cursorIndexOfSpeedTime);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _item = new BookingSpeedLimits(_tmpRideId,_tmpSpeed,_tmpSpeedTime,_tmpLatitude,_tmpLongitude);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The ride's rows are sorted by speed, fastest first, and the first one is returned. When the
     * ride has no rows, the result is null. A null rideId also gives null, since "rideId = NULL"
     * never matches.
     */
    @Override
    public BookingSpeedLimits maxSpeed(final Integer rideId) {
        // When several samples share the top speed, the query does not decide which of them is
        // returned.
        final String _sql = "Select * from bookingspeedlimits where rideId=? order by speed DESC limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (rideId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, rideId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfRideId = CollectionUtils.columnIndex(_cursor, "rideId");
            final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
            final int _cursorIndexOfSpeedTime = CollectionUtils.columnIndex(_cursor, "speedTime");
            final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
            final BookingSpeedLimits _result;
            if (_cursor.moveToFirst()) {
                final int _tmpRideId;
                _tmpRideId = _cursor.getInt(_cursorIndexOfRideId);
                final float _tmpSpeed;
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                final long _tmpSpeedTime;
                _tmpSpeedTime = _cursor.getLong(_cursorIndexOfSpeedTime);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result = new BookingSpeedLimits(_tmpRideId,_tmpSpeed,_tmpSpeedTime,_tmpLatitude,_tmpLongitude);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public int updateAgreementDocument(final RentalAgreementDocument contact) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Changes the page whose documentNumber equals the entity's and returns the matched
            // row count, which is 0 when no page has that number.
            final int _total = __updateAdapterOfRentalAgreementDocument.handle(contact);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateBookingSpeed(final BookingSpeedLimits bookingSpeedLimits) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Appends a new sample through the INSERT OR ABORT adapter; no stored row is modified,
            // and a key clash throws.
            __insertionAdapterOfBookingSpeedLimits.insert(bookingSpeedLimits);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void removeOtherImages(final List<String> imageName, final int rideId,
            final boolean roundTripImage) {
        __db.assertNotSuspendingTransaction();
        // The SQL is built on each call because the number of placeholders depends on the list
        // size. With two names it reads "... not in (?,?) and rideId=? and roundTripImage=?".
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Delete from carsketch where iamgeServerUrl not in (");
        final int _inputSize = imageName.size();
        // The number of placeholders written here must equal _inputSize, since the loop below
        // binds exactly that many and rideId is then bound at _inputSize + 1.
        HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
        _stringBuilder.append(") and rideId=");
        _stringBuilder.append("?");
        _stringBuilder.append(" and roundTripImage=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each list entry fills one IN placeholder in order. A null entry is bound as NULL, and
        // then NOT IN is never true, so nothing is deleted. Rows whose iamgeServerUrl is NULL are
        // likewise never deleted.
        for (String _item : imageName) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The two trailing arguments come after the list: with three names, rideId goes to index 4
        // and the 1 or 0 flag to index 5.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, rideId);
        _argIndex = 2 + _inputSize;
        final int _tmp = roundTripImage ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // The statement is fully bound before the transaction opens, so the delete runs and
        // commits as one step.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateDocumentPage(final int bookingId, final int documentNumber) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding. The outer finally hands it back even if
        // the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocumentPage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookingId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, documentNumber);
        try {
            __db.beginTransaction();
            try {
                // One UPDATE renumbers all later pages of the booking at once, inside its own
                // transaction.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateDocumentPage.release(_stmt);
        }
    }

    @Override
    public int updateBookingActivity(final BookingLiveActivity bookingLiveActivity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rewrites the activity stored under the same activityTime and returns the matched row
            // count, which is 0 when none exists.
            final int _total = __updateAdapterOfBookingLiveActivity.handle(bookingLiveActivity);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public float checkProgress(final int rideId, final String rideStatus) {
        // Highest progress recorded for this ride in this status. A null rideStatus is bound as
        // NULL, which "=" never matches. Because it is an aggregate, max() yields one row even
        // when nothing matches, and that row's value is then NULL.
        final String _sql = "Select max(progress) from bookingliveactivity where rideId=?  and rideStatus=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, rideId);
        _argIndex = 2;
        if (rideStatus == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, rideStatus);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final float _result;
            if (_cursor.moveToFirst()) {
                // The query has a single unnamed column, so it is read by position 0 rather than
                // looked up by name.
                _result = _cursor.getFloat(0);
            } else {
                // The 0.0 fallback applies only when the cursor has no row at all.
                _result = 0.0f;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void removeAgreementDocument(final int bookingId, final int documentNumber) {
        __db.assertNotSuspendingTransaction();
        // Same acquire, bind, execute and release pattern as updateDocumentPage. After removing
        // page n, calling updateDocumentPage with the same booking and n closes the numbering gap.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAgreementDocument.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookingId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, documentNumber);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfRemoveAgreementDocument.release(_stmt);
        }
    }

    @Override
    public List<RentalAgreementDocument> bookingAgreementDocuments() {
        // Returns every agreement page of every booking, in no order fixed by the query; an empty
        // table gives an empty list.
        final String _sql = "Select * from rentalagreementdata ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, and reused for every
            // row.
            final int _cursorIndexOfBookingId = CollectionUtils.columnIndex(_cursor, "bookingId");
            final int _cursorIndexOfFrontDocumentUrl = CollectionUtils.columnIndex(_cursor, "frontDocumentUrl");
            final int _cursorIndexOfBackDocumentUrl = CollectionUtils.columnIndex(_cursor, "backDocumentUrl");
            final int _cursorIndexOfDocumentNumber = CollectionUtils.columnIndex(_cursor, "documentNumber");
            final int _cursorIndexOfUploadStatus = CollectionUtils.columnIndex(_cursor, "uploadStatus");
            final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
            final List<RentalAgreementDocument> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RentalAgreementDocument _item;
                final int _tmpBookingId;
                _tmpBookingId = _cursor.getInt(_cursorIndexOfBookingId);
                final String _tmpFrontDocumentUrl;
                if (_cursor.isNull(_cursorIndexOfFrontDocumentUrl)) {
                    _tmpFrontDocumentUrl = null;
                } else {
                    _tmpFrontDocumentUrl = _cursor.getString(_cursorIndexOfFrontDocumentUrl);
                }
                final String _tmpBackDocumentUrl;
                if (_cursor.isNull(_cursorIndexOfBackDocumentUrl)) {
                    _tmpBackDocumentUrl = null;
                } else {
                    _tmpBackDocumentUrl = _cursor.getString(_cursorIndexOfBackDocumentUrl);
                }
                final int _tmpDocumentNumber;
                _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
                final boolean _tmpUploadStatus;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
                // Any nonzero stored value reads as true.
                _tmpUploadStatus = _tmp != 0;
                final int _tmpDriverId;
                _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
                _item = new RentalAgreementDocument(_tmpBookingId,_tmpFrontDocumentUrl,_tmpBackDocumentUrl,_tmpDocumentNumber,_tmpUploadStatus,_tmpDriverId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public RentalAgreementDocument bookingAgreementDocuments(final int bookingId,
            final int documentNumber) {
        // Returns the first page matching both the booking and the number, or null when there is
        // none.
        final String _sql = "Select * from rentalagreementdata where bookingId=? and documentNumber=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bookingId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, documentNumber);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfBookingId = CollectionUtils.columnIndex(_cursor, "bookingId");
            final int _cursorIndexOfFrontDocumentUrl = CollectionUtils.columnIndex(_cursor, "frontDocumentUrl");
            final int _cursorIndexOfBackDocumentUrl = CollectionUtils.columnIndex(_cursor, "backDocumentUrl");
            final int _cursorIndexOfDocumentNumber = CollectionUtils.columnIndex(_cursor, "documentNumber");
            final int _cursorIndexOfUploadStatus = CollectionUtils.columnIndex(_cursor, "uploadStatus");
            final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
            final RentalAgreementDocument _result;
            if (_cursor.moveToFirst()) {
                final int _tmpBookingId;
                _tmpBookingId = _cursor.getInt(_cursorIndexOfBookingId);
                final String _tmpFrontDocumentUrl;
                if (_cursor.isNull(_cursorIndexOfFrontDocumentUrl)) {
                    _tmpFrontDocumentUrl = null;
                } else {
                    _tmpFrontDocumentUrl = _cursor.getString(_cursorIndexOfFrontDocumentUrl);
                }
                final String _tmpBackDocumentUrl;
                if (_cursor.isNull(_cursorIndexOfBackDocumentUrl)) {
                    _tmpBackDocumentUrl = null;
                } else {
                    _tmpBackDocumentUrl = _cursor.getString(_cursorIndexOfBackDocumentUrl);
                }
                final int _tmpDocumentNumber;
                _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
                final boolean _tmpUploadStatus;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
                _tmpUploadStatus = _tmp != 0;
                final int _tmpDriverId;
                _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
                _result = new RentalAgreementDocument(_tmpBookingId,_tmpFrontDocumentUrl,_tmpBackDocumentUrl,_tmpDocumentNumber,_tmpUploadStatus,_tmpDriverId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Flow bookingAgreementDocumentsFlow(final int bookingId) {
        // The statement is bound once with bookingId here and then reused unchanged for every
        // re-run of the flow.
        final String _sql = "Select * from rentalagreementdata where bookingId=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bookingId);
        // Room re-runs the Callable and emits a fresh list each time the rentalagreementdata table
        // is invalidated by a write. The false flag means each run is not wrapped in a
        // transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"rentalagreementdata"}, new Callable<List<RentalAgreementDocument>>() {
            @Override
            public List<RentalAgreementDocument> call() throws Exception {
                // The cursor is opened and closed on every emission, but the statement is not
                // released here because later emissions still need it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfBookingId = CollectionUtils.columnIndex(_cursor, "bookingId");
                    final int _cursorIndexOfFrontDocumentUrl = CollectionUtils.columnIndex(_cursor, "frontDocumentUrl");
                    final int _cursorIndexOfBackDocumentUrl = CollectionUtils.columnIndex(_cursor, "backDocumentUrl");
                    final int _cursorIndexOfDocumentNumber = CollectionUtils.columnIndex(_cursor, "documentNumber");
                    final int _cursorIndexOfUploadStatus = CollectionUtils.columnIndex(_cursor, "uploadStatus");
                    final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
                    final List<RentalAgreementDocument> _result = new ArrayList<RentalAgreementDocument>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RentalAgreementDocument _item;
                        final int _tmpBookingId;
                        _tmpBookingId = _cursor.getInt(_cursorIndexOfBookingId);
                        final String _tmpFrontDocumentUrl;
                        if (_cursor.isNull(_cursorIndexOfFrontDocumentUrl)) {
                            _tmpFrontDocumentUrl = null;
                        } else {
                            _tmpFrontDocumentUrl = _cursor.getString(_cursorIndexOfFrontDocumentUrl);
                        }
                        final String _tmpBackDocumentUrl;
                        if (_cursor.isNull(_cursorIndexOfBackDocumentUrl)) {
                            _tmpBackDocumentUrl = null;
                        } else {
                            _tmpBackDocumentUrl = _cursor.getString(_cursorIndexOfBackDocumentUrl);
                        }
                        final int _tmpDocumentNumber;
                        _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
                        final boolean _tmpUploadStatus;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
                        _tmpUploadStatus = _tmp != 0;
                        final int _tmpDriverId;
                        _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
                        _item = new RentalAgreementDocument(_tmpBookingId,_tmpFrontDocumentUrl,_tmpBackDocumentUrl,_tmpDocumentNumber,_tmpUploadStatus,_tmpDriverId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when the Callable itself is garbage-collected,
            // since the flow may call call() any number of times before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow bookingAgreementDocumentsFlow() {
        // Same as the flow above, but it has no arguments to bind and emits the pages of all
        // bookings.
        final String _sql = "Select * from rentalagreementdata ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"rentalagreementdata"}, new Callable<List<RentalAgreementDocument>>() {
            @Override
            public List<RentalAgreementDocument> call() throws Exception {
                // A new cursor is opened for each emission and closed in the finally block, while
                // the shared statement stays open.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfBookingId = CollectionUtils.columnIndex(_cursor, "bookingId");
                    final int _cursorIndexOfFrontDocumentUrl = CollectionUtils.columnIndex(_cursor, "frontDocumentUrl");
                    final int _cursorIndexOfBackDocumentUrl = CollectionUtils.columnIndex(_cursor, "backDocumentUrl");
                    final int _cursorIndexOfDocumentNumber = CollectionUtils.columnIndex(_cursor, "documentNumber");
                    final int _cursorIndexOfUploadStatus = CollectionUtils.columnIndex(_cursor, "uploadStatus");
                    final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
                    final List<RentalAgreementDocument> _result = new ArrayList<RentalAgreementDocument>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RentalAgreementDocument _item;
                        final int _tmpBookingId;
                        _tmpBookingId = _cursor.getInt(_cursorIndexOfBookingId);
                        final String _tmpFrontDocumentUrl;
                        if (_cursor.isNull(_cursorIndexOfFrontDocumentUrl)) {
                            _tmpFrontDocumentUrl = null;
                        } else {
                            _tmpFrontDocumentUrl = _cursor.getString(_cursorIndexOfFrontDocumentUrl);
                        }
                        final String _tmpBackDocumentUrl;
                        if (_cursor.isNull(_cursorIndexOfBackDocumentUrl)) {
                            _tmpBackDocumentUrl = null;
                        } else {
                            _tmpBackDocumentUrl = _cursor.getString(_cursorIndexOfBackDocumentUrl);
                        }
                        final int _tmpDocumentNumber;
                        _tmpDocumentNumber = _cursor.getInt(_cursorIndexOfDocumentNumber);
                        final boolean _tmpUploadStatus;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUploadStatus);
                        _tmpUploadStatus = _tmp != 0;
                        final int _tmpDriverId;
                        _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
                        _item = new RentalAgreementDocument(_tmpBookingId,_tmpFrontDocumentUrl,_tmpBackDocumentUrl,_tmpDocumentNumber,_tmpUploadStatus,_tmpDriverId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The statement is released once the Callable is finalized, for the same reason as
                // in the per-booking flow.
                _statement.release();
            }
        });
    }

    /**
     * Returns an empty list because no bind or read in this class needs a type converter; every
     * column maps directly to a number, string or 0/1 boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
