/*
 * Room data-access code that stores and queries three tables, churfferitem, passenger and
 * pdrequestdata, through the RoomDatabase passed to the constructor. The constructor builds insert
 * and update adapters and reusable single-statement writes once. The write methods run those
 * inside a transaction. The read methods bind arguments to pooled queries, walk the cursor, and
 * copy each column into a new entity through its setters. Booleans travel as 0/1 integers and
 * nullable wrapper fields as SQL NULL. Five read methods return LiveData or a Flow that re-run
 * their query when the named table changes; the other DAO methods do their work synchronously on
 * the calling thread.
 */
package com.car.zofeur.database;

import androidx.room.CoroutinesRoom;

import cursor.CollectionUtils;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.car.zofeur.data.ChurfferItem;
import com.car.zofeur.data.Passenger;
import com.car.zofeur.data.PdRequestData;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import text.HiddenStateCompanion;

/**
 * Implements PdDao. Its only state is the database handle plus the adapters and shared statements
 * created in the constructor, all final, so one instance is built per database and reused for
 * every call. The raw adapter field types are why unchecked warnings are suppressed here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PdDao_Impl implements PdDao {
  // Database handle that every adapter, shared statement and query in this class is bound to. Its
  // beginTransaction, setTransactionSuccessful and endTransaction calls bracket each write method,
  // and its invalidation tracker drives the LiveData and Flow readers.
  private final RoomDatabase __db;

  // Insert path for ChurfferItem rows: holds the 28-column INSERT text and the code that binds one
  // entity into it. addChaufr is the only method here that calls it.
  private final EntityInsertionAdapter __insertionAdapterOfChurfferItem;

  // Insert path for PdRequestData rows, whose id column passes through nullif so that 0 means "let
  // the database choose". Used by addPdData.
  private final EntityInsertionAdapter __insertionAdapterOfPdRequestData;

  // Insert path for Passenger rows; the caller supplies the id, because no nullif wraps it. Used
  // by addPassenger.
  private final EntityInsertionAdapter __insertionAdapterOfPassenger;

  // Update path that rewrites every ChurfferItem column for the row whose requestId equals the
  // entity's requestId. Used by updateChaufr, which returns the number of rows it changed.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChurfferItem;

  // Update path that rewrites every Passenger column for the row whose id equals the entity's id.
  // Used by updatePassenger.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfPassenger;

  // Reusable compiled DELETE that empties pdrequestdata; acquired and released by deletePdData.
  private final SharedSQLiteStatement __preparedStmtOfDeletePdData;

  // Reusable compiled DELETE of one passenger row by id; removePass binds its single parameter.
  private final SharedSQLiteStatement __preparedStmtOfRemovePass;

  // Reusable compiled DELETE of one churfferitem row by requestId; removeChauffeur binds its
  // single parameter.
  private final SharedSQLiteStatement __preparedStmtOfRemoveChauffeur;

  // Reusable compiled UPDATE that changes only isServed for one requestId; requestServer binds the
  // flag first and the key second.
  private final SharedSQLiteStatement __preparedStmtOfRequestServer;

  // Reusable compiled UPDATE that overwrites totalETA and totalDistance on a range of rows;
  // resetNewRequestETAs binds its four parameters.
  private final SharedSQLiteStatement __preparedStmtOfResetNewRequestETAs;

  // Reusable compiled UPDATE that changes only enableChat for one requestId; enablePdChat binds
  // the flag first and the key second.
  private final SharedSQLiteStatement __preparedStmtOfEnablePdChat;

  // Creates every adapter and shared statement up front. Each one only holds its SQL text and
  // binding code and compiles when first acquired, so building this object runs no SQL and opens
  // nothing; the first database work happens on the first DAO call.
  public PdDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter subclass: Room calls createQuery for the SQL and bind to fill the
    // placeholders for each entity passed to insert.
    this.__insertionAdapterOfChurfferItem = new EntityInsertionAdapter<ChurfferItem>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a row whose key already exists fail with a constraint error
        // instead of replacing the stored row. The column order in this list fixes the parameter
        // numbers used by bind below, so adding or moving a column means editing both places and
        // renumbering every later index.
        return "INSERT OR ABORT INTO `ChurfferItem` (`sequenceNo`,`isServed`,`distance`,`driverFirstName`,`picture`,`driverId`,`sendbirdIdentity`,`driverLastName`,`eta`,`requestId`,`reqEndAddress`,`reqEndLat`,`reqEndLng`,`reqStartAddress`,`reqStartLat`,`reqStartLng`,`requestType`,`twillioChannel`,`channelIdentity`,`phoneNo`,`countryCode`,`rideStatus`,`loginId`,`enableChat`,`etaUpdateTime`,`totalDistance`,`totalETA`,`pickRequestId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final ChurfferItem value) {
        statement.bindLong(1, value.getSequenceNo());
        // isServed is stored as 1 for true and 0 for false. The readers in this class turn any
        // nonzero stored value back into true, and the served-filter queries compare against the
        // same 1 or 0.
        final int _tmp = value.isServed() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // distance is a Float widened to double for binding, so 1.1f is stored as
        // 1.100000023841858. The readers bring it back with getFloat, which narrows it to the same
        // float again.
        if (value.getDistance() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.getDistance());
        }
        if (value.getDriverFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDriverFirstName());
        }
        if (value.getPicture() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPicture());
        }
        // driverId is a nullable Integer bound as a long. A NULL stored here can never be matched
        // by the driverId=? lookups further down, since SQL equality with NULL is never true.
        if (value.getDriverId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDriverId());
        }
        if (value.getSendbirdIdentity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSendbirdIdentity());
        }
        if (value.getDriverLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDriverLastName());
        }
        if (value.getEta() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getEta());
        }
        // requestId is a primitive int and is always bound. It is also the key the update adapter
        // matches on, so every stored row carries a real value here.
        statement.bindLong(10, value.getRequestId());
        if (value.getReqEndAddress() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getReqEndAddress());
        }
        // The four coordinates are Double fields bound with bindDouble, so no precision is lost on
        // the way in; the readers fetch them with getDouble.
        if (value.getReqEndLat() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getReqEndLat());
        }
        if (value.getReqEndLng() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, value.getReqEndLng());
        }
        if (value.getReqStartAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getReqStartAddress());
        }
        if (value.getReqStartLat() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, value.getReqStartLat());
        }
        if (value.getReqStartLng() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, value.getReqStartLng());
        }
        if (value.getRequestType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getRequestType());
        }
        if (value.getTwillioChannel() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getTwillioChannel());
        }
        if (value.getChannelIdentity() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getChannelIdentity());
        }
        if (value.getPhoneNo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getPhoneNo());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getCountryCode());
        }
        // rideStatus and loginId are nullable Integers, so absence is kept as NULL rather than
        // being turned into 0.
        if (value.getRideStatus() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getRideStatus());
        }
        if (value.getLoginId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.getLoginId());
        }
        // enableChat has three states. null stays NULL, true becomes 1 and false becomes 0, so
        // "not set" survives a round trip as something different from false; the readers rebuild
        // the same three states.
        final Integer _tmp_1 = value.getEnableChat() == null ? null : (value.getEnableChat() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_1);
        }
        // etaUpdateTime is a primitive long and is always written, so this column never holds NULL
        // when written through this adapter.
        statement.bindLong(25, value.getEtaUpdateTime());
        if (value.getTotalDistance() == null) {
          statement.bindNull(26);
        } else {
          // totalDistance is a Double, unlike distance, so it is stored and read at full double
          // precision.
          statement.bindDouble(26, value.getTotalDistance());
        }
        if (value.getTotalETA() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, value.getTotalETA());
        }
        if (value.getPickRequestId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, value.getPickRequestId());
        }
      }
    };
    // Adapter for the single-table PdRequestData entity. It has four columns, only two of which
    // are nullable.
    this.__insertionAdapterOfPdRequestData = new EntityInsertionAdapter<PdRequestData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, letting the database assign a new key. Any
        // other id, for example 7, is inserted as 7 and, under OR ABORT, fails if a row with id 7
        // already exists.
        return "INSERT OR ABORT INTO `PdRequestData` (`id`,`jobQueLength`,`remainCap`,`loginId`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final PdRequestData value) {
        // The id is bound as given. The nullif in the SQL, not this line, decides whether it is
        // used or replaced, so callers creating a new row leave id at 0.
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getJobQueLength());
        // remainCap and loginId are nullable Integers; an absent value is stored as NULL and read
        // back as null by getPdRequestData.
        if (value.getRemainCap() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getRemainCap());
        }
        if (value.getLoginId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getLoginId());
        }
      }
    };
    // Adapter for Passenger rows. Its six columns appear in the same order as the Passenger update
    // adapter and the passenger readers.
    this.__insertionAdapterOfPassenger = new EntityInsertionAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        // The id is bound as a plain value, so the caller supplies the key. Inserting an id that
        // is already stored aborts with a constraint error, and changing an existing passenger
        // goes through updatePassenger instead.
        return "INSERT OR ABORT INTO `Passenger` (`countryCode`,`firstName`,`id`,`lastName`,`phoneNo`,`picture`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Passenger value) {
        if (value.getCountryCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCountryCode());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        // id is a primitive int, so it is always bound; the text fields around it are all
        // nullable.
        statement.bindLong(3, value.getId());
        if (value.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLastName());
        }
        if (value.getPhoneNo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPhoneNo());
        }
        if (value.getPicture() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPicture());
        }
      }
    };
    // Update adapter for ChurfferItem. Room calls handle with one entity, binds it through the
    // bind method below, and returns how many rows the UPDATE changed.
    this.__updateAdapterOfChurfferItem = new EntityDeletionOrUpdateAdapter<ChurfferItem>(__db) {
      @Override
      public String createQuery() {
        // Every column, the key included, is overwritten from the entity, and WHERE requestId
        // picks the row. An entity whose requestId matches no stored row changes nothing and makes
        // updateChaufr return 0; partial changes go through the single-column statements instead.
        return "UPDATE OR ABORT `ChurfferItem` SET `sequenceNo` = ?,`isServed` = ?,`distance` = ?,`driverFirstName` = ?,`picture` = ?,`driverId` = ?,`sendbirdIdentity` = ?,`driverLastName` = ?,`eta` = ?,`requestId` = ?,`reqEndAddress` = ?,`reqEndLat` = ?,`reqEndLng` = ?,`reqStartAddress` = ?,`reqStartLat` = ?,`reqStartLng` = ?,`requestType` = ?,`twillioChannel` = ?,`channelIdentity` = ?,`phoneNo` = ?,`countryCode` = ?,`rideStatus` = ?,`loginId` = ?,`enableChat` = ?,`etaUpdateTime` = ?,`totalDistance` = ?,`totalETA` = ?,`pickRequestId` = ? WHERE `requestId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final ChurfferItem value) {
        // Bindings 1 to 28 mirror the insert adapter exactly, so the same null rules apply. The
        // one extra parameter, 29, feeds the WHERE clause and comes from the same requestId as
        // parameter 10.
        statement.bindLong(1, value.getSequenceNo());
        final int _tmp = value.isServed() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (value.getDistance() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.getDistance());
        }
        if (value.getDriverFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDriverFirstName());
        }
        if (value.getPicture() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPicture());
        }
        if (value.getDriverId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDriverId());
        }
        if (value.getSendbirdIdentity() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getSendbirdIdentity());
        }
        if (value.getDriverLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getDriverLastName());
        }
        if (value.getEta() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getEta());
        }
        statement.bindLong(10, value.getRequestId());
        if (value.getReqEndAddress() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getReqEndAddress());
        }
        if (value.getReqEndLat() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, value.getReqEndLat());
        }
        if (value.getReqEndLng() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, value.getReqEndLng());
        }
        if (value.getReqStartAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getReqStartAddress());
        }
        if (value.getReqStartLat() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, value.getReqStartLat());
        }
        if (value.getReqStartLng() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, value.getReqStartLng());
        }
        if (value.getRequestType() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getRequestType());
        }
        if (value.getTwillioChannel() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getTwillioChannel());
        }
        if (value.getChannelIdentity() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.getChannelIdentity());
        }
        if (value.getPhoneNo() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getPhoneNo());
        }
        if (value.getCountryCode() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getCountryCode());
        }
        if (value.getRideStatus() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, value.getRideStatus());
        }
        if (value.getLoginId() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.getLoginId());
        }
        // The same three-state mapping as on insert: a null enableChat in the entity overwrites
        // the stored flag with NULL, so an update built from a fresh entity clears a previously
        // set value.
        final Integer _tmp_1 = value.getEnableChat() == null ? null : (value.getEnableChat() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_1);
        }
        statement.bindLong(25, value.getEtaUpdateTime());
        if (value.getTotalDistance() == null) {
          statement.bindNull(26);
        } else {
          statement.bindDouble(26, value.getTotalDistance());
        }
        if (value.getTotalETA() == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, value.getTotalETA());
        }
        if (value.getPickRequestId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, value.getPickRequestId());
        }
        // Key for the WHERE clause.
        statement.bindLong(29, value.getRequestId());
      }
    };
    // Update adapter for Passenger; handle returns 0 when no row has the entity's id.
    this.__updateAdapterOfPassenger = new EntityDeletionOrUpdateAdapter<Passenger>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, including id, which is set to the same value it is matched
        // on. A row is therefore never moved to another key by this statement.
        return "UPDATE OR ABORT `Passenger` SET `countryCode` = ?,`firstName` = ?,`id` = ?,`lastName` = ?,`phoneNo` = ?,`picture` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final Passenger value) {
        // Parameters 1 to 6 follow the SET list, and the null checks match the insert adapter.
        // Parameter 7 is the WHERE key.
        if (value.getCountryCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCountryCode());
        }
        if (value.getFirstName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFirstName());
        }
        statement.bindLong(3, value.getId());
        if (value.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLastName());
        }
        if (value.getPhoneNo() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getPhoneNo());
        }
        if (value.getPicture() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getPicture());
        }
        // Key for the WHERE clause.
        statement.bindLong(7, value.getId());
      }
    };
    // Shared statement with no parameters. Room compiles it once on first acquire and reuses it
    // while no other caller holds it.
    this.__preparedStmtOfDeletePdData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every pdrequestdata row goes, so getPdRequestData returns null until
        // addPdData runs again.
        final String _query = "Delete from pdrequestdata";
        return _query;
      }
    };
    // Shared statement for removePass; its one parameter is the passenger id.
    this.__preparedStmtOfRemovePass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches at most one row when id is the passenger key; an id that is not stored deletes
        // nothing and raises no error.
        final String _query = "Delete from passenger where id =?";
        return _query;
      }
    };
    // Shared statement for removeChauffeur; its one parameter is the requestId.
    this.__preparedStmtOfRemoveChauffeur = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row for one request only. Other rows with the same driverId stay.
        final String _query = "Delete from churfferitem where requestId =?";
        return _query;
      }
    };
    // Shared statement for requestServer.
    this.__preparedStmtOfRequestServer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only isServed. Parameter 1 is the new flag and parameter 2 the requestId, which
        // is the order requestServer binds them in.
        final String _query = "update churfferitem set isServed=? where requestId=?";
        return _query;
      }
    };
    // Shared statement for resetNewRequestETAs.
    this.__preparedStmtOfResetNewRequestETAs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters in order: new totalETA, new totalDistance, the lowest requestId affected
        // (inclusive, because of >=), and the isServed flag rows must have to be changed.
        final String _query = "update churfferitem set totalETA=?,totalDistance=? where requestId>=? and isServed=?";
        return _query;
      }
    };
    // Shared statement for enablePdChat.
    this.__preparedStmtOfEnablePdChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only enableChat for one request. Parameter 1 is the flag, parameter 2 the
        // requestId.
        final String _query = "update churfferitem set enableChat=? where requestId=?";
        return _query;
      }
    };
  }

  // Inserts one ChurfferItem in its own transaction. setTransactionSuccessful is reached only if
  // insert returns normally, so a key clash under OR ABORT propagates to the caller and
  // endTransaction rolls the attempt back.
  @Override
  public void addChaufr(final ChurfferItem chauffeur) {
    // Room's guard that fails fast if this blocking method is called while a suspending
    // (coroutine) transaction is active on a way it cannot join. Every blocking method in this
    // class makes the same check before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter acquires its compiled statement, binds the entity, executes the insert and
      // releases the statement; this method only adds the transaction around it.
      __insertionAdapterOfChurfferItem.insert(chauffeur);
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. It commits if the success mark was set above and rolls back otherwise, so a
      // failed insert leaves no partial state.
      __db.endTransaction();
    }
  }

  // Inserts one Passenger in its own transaction. A passenger id that is already stored makes the
  // insert abort, and the exception reaches the caller.
  @Override
  public void addPassenger(final Passenger passenger) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPassenger.insert(passenger);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts one PdRequestData row in its own transaction. With id 0 the database chooses the key;
  // deletePdData before this call keeps the table to a single row, which is what getPdRequestData
  // reads.
  @Override
  public void addPdData(final PdRequestData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPdRequestData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row whose requestId equals chauffeur's requestId and returns the number of
  // rows changed: 1 when the row exists, 0 when it does not. Nothing is inserted on 0.
  @Override
  public int updateChaufr(final ChurfferItem chauffeur) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count comes from the update adapter and is captured before the success mark, so the
      // value returned is the one from this transaction.
      final int _total = __updateAdapterOfChurfferItem.handle(chauffeur);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally below, so the transaction is always closed
      // before the caller sees the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored passenger with the entity's id and returns 1 or 0 depending on whether
  // that id exists.
  @Override
  public int updatePassenger(final Passenger passenger) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total = __updateAdapterOfPassenger.handle(passenger);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties pdrequestdata. The order is acquire, begin, execute, mark success, end transaction,
  // release statement. The nested finally blocks keep that order even when executeUpdateDelete
  // throws, so the shared statement always goes back for reuse.
  @Override
  public void deletePdData() {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. Any other call that acquires it while it is held gets
    // a separate statement instead of this one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePdData.acquire();
    try {
      __db.beginTransaction();
      try {
        // The affected row count is discarded; callers cannot tell an empty table from a cleared
        // one.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Hands the statement back so the next deletePdData can reuse the compiled SQL.
      __preparedStmtOfDeletePdData.release(_stmt);
    }
  }

  // Deletes the passenger whose id equals passangerId. An unknown id deletes zero rows and is not
  // reported.
  @Override
  public void removePass(final int passangerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePass.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction starts. Parameter 1 is the only placeholder in the
    // shared SQL.
    _stmt.bindLong(_argIndex, passangerId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemovePass.release(_stmt);
    }
  }

  // Deletes the churfferitem row for one requestId. For example, removeChauffeur(12) removes
  // request 12 and leaves request 13 of the same driver in place.
  @Override
  public void removeChauffeur(final int requestId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveChauffeur.acquire();
    int _argIndex = 1;
    // Binds the key into placeholder 1 of "where requestId =?".
    _stmt.bindLong(_argIndex, requestId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveChauffeur.release(_stmt);
    }
  }

  // Sets isServed on one request without touching its other columns, unlike updateChaufr, which
  // rewrites them all. For example, requestServer(12, true) binds 1 then 12 and runs "update
  // churfferitem set isServed=1 where requestId=12".
  @Override
  public void requestServer(final int requestId, final boolean serve) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRequestServer.acquire();
    int _argIndex = 1;
    // The flag becomes 1 or 0 before binding, matching the encoding the adapters and filters use.
    final int _tmp = serve ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The key goes second because isServed=? comes first in the SQL.
    _stmt.bindLong(_argIndex, requestId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRequestServer.release(_stmt);
    }
  }

  // Overwrites totalETA and totalDistance on every row whose requestId is at least the given one
  // and whose isServed equals the given flag. For example, with requestId 40 and isServed false,
  // unserved rows 40, 41 and 57 change, while row 39 and any served rows are left as they are.
  @Override
  public void resetNewRequestETAs(final Long eta, final Float distance, final int requestId,
      final boolean isServed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetNewRequestETAs.acquire();
    int _argIndex = 1;
    // A null eta writes NULL into totalETA, clearing it on every matched row; the readers then
    // hand back a null totalETA.
    if (eta == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, eta);
    }
    _argIndex = 2;
    // distance is a Float widened to double, but it lands in totalDistance, which the readers
    // fetch with getDouble, so 2.3f comes back as 2.299999952316284.
    if (distance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindDouble(_argIndex, distance);
    }
    _argIndex = 3;
    // Lower bound of the range; because the SQL uses >=, the request with exactly this id is
    // included.
    _stmt.bindLong(_argIndex, requestId);
    _argIndex = 4;
    // Only rows whose stored isServed equals this 1 or 0 are changed.
    final int _tmp = isServed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetNewRequestETAs.release(_stmt);
    }
  }

  // Sets enableChat on one request to 1 or 0. This method can only write those two values; a NULL
  // "not set" state can be restored only through the full-row update adapter.
  @Override
  public void enablePdChat(final int requestId, final boolean enableChat) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnablePdChat.acquire();
    int _argIndex = 1;
    // True becomes 1 and false becomes 0; the readers turn the stored value back into Boolean.TRUE
    // or Boolean.FALSE.
    final int _tmp = enableChat ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, requestId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfEnablePdChat.release(_stmt);
    }
  }

  // Returns every row for one driverId with the given served flag, ordered by requestId ascending.
  // A null driverId is bound as NULL, and driverId=NULL is never true in SQL, so it yields an
  // empty list rather than the rows whose driverId is NULL.
  @Override
  public List<ChurfferItem> chauffeurRequestList(final Integer driverId, final boolean serve) {
    // ORDER BY requestId ASC makes the list order stable; for example, requests 9, 4 and 7 come
    // back as 4, 7, 9.
    final String _sql = "Select * from churfferitem where driverId=? and isServed=? order by requestId ASC";
    // Takes a pooled query object sized for two arguments. It must be released in the finally
    // below so the pool gets it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, driverId);
    }
    _argIndex = 2;
    // serve becomes 1 or 0 to compare with the stored isServed.
    final int _tmp = serve ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, without asking for a copied cursor and with no
    // cancellation signal. The cursor is closed in finally whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop and reused for every row, so
      // the mapping does not depend on the column order that SELECT * produces.
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      // The row count is only a starting capacity. The list is filled below and is empty, never
      // null, when no row matches.
      final List<ChurfferItem> _result = new ArrayList<ChurfferItem>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once, in cursor order,
      // and ends after the last.
      while (_cursor.moveToNext()) {
        final ChurfferItem _item;
        // A fresh entity per row is filled through its setters; no object is reused between rows,
        // so callers may keep or change list elements freely.
        _item = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _item.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp_1;
        // isServed is read as an int and any nonzero value becomes true, so a stored 1 or 2 both
        // read as served.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp_1 != 0;
        _item.setServed(_tmpIsServed);
        final Float _tmpDistance;
        // Each nullable column is tested with isNull before the typed getter, so a NULL becomes a
        // Java null instead of a default number.
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          // distance is fetched as a float to match the entity's Float field, unlike the Double
          // coordinates below.
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _item.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _item.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _item.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _item.setEta(_tmpEta);
        final int _tmpRequestId;
        // requestId is read with no null check because the entity field is a primitive int and the
        // update adapter keys on it.
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _item.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _item.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _item.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _item.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _item.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _item.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _item.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _item.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _item.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _item.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _item.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_2;
        // enableChat is rebuilt in two steps: NULL gives a null Integer and then a null Boolean;
        // otherwise 0 gives false and any other value gives true.
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_2 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_2 != 0;
        }
        _item.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        // etaUpdateTime is read straight into a primitive long with no null check, because the
        // adapters always write it.
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _item.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _item.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _item.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _item.setPickRequestId(_tmpPickRequestId);
        // Only fully mapped rows are added; an exception part way through a row skips to the
        // finally and returns nothing.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, so the query object is not
      // reused while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows whose requestId is strictly below the given one and whose isServed equals the
  // flag. For example, requestId 10 with serve false returns unserved rows 3 and 9 but not 10.
  // There is no ORDER BY, so callers must not rely on the list order.
  @Override
  public List<ChurfferItem> pendingRequest(final int requestId, final boolean serve) {
    final String _sql = "Select * from churfferitem where requestId<? and isServed=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the exclusive upper bound for requestId.
    _statement.bindLong(_argIndex, requestId);
    _argIndex = 2;
    final int _tmp = serve ? 1 : 0;
    // Placeholder 2 is the served flag as 1 or 0.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    // Same mapping as chauffeurRequestList; only the WHERE clause and the missing ORDER BY differ.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      // With no matching rows the loop never runs and an empty list is returned.
      final List<ChurfferItem> _result = new ArrayList<ChurfferItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChurfferItem _item;
        _item = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _item.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp_1;
        // The served flag is copied from the row, so every returned item reports the flag it was
        // selected with.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp_1 != 0;
        _item.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _item.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _item.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _item.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _item.setEta(_tmpEta);
        final int _tmpRequestId;
        // requestId values in this list are all below the argument, so a caller can compare them
        // against it without checking again.
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _item.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _item.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _item.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _item.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _item.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _item.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _item.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _item.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _item.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _item.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _item.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_2 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_2 != 0;
        }
        _item.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _item.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _item.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _item.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _item.setPickRequestId(_tmpPickRequestId);
        _result.add(_item);
      }
      // The list holds one entity per matching row, built through setters.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest sequenceNo in churfferitem. A caller can add 1 to this to place a new row
  // after all existing ones; with rows numbered 2, 5 and 9 the result is 9.
  @Override
  public int maxSeq() {
    // An aggregate without GROUP BY always produces exactly one row. On an empty table that row
    // holds NULL, and the value then comes from getInt on the NULL column, not from the 0 fallback
    // below.
    final String _sql = "Select max(sequenceNo) from churfferitem";
    // No arguments are bound, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch is reached only if the query returns no row at all.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in the result.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the first pdrequestdata row, or null when the table is empty. There is no ORDER BY, so
  // if several rows exist, which one comes back is up to the database; deletePdData before
  // addPdData keeps it to one.
  @Override
  public PdRequestData getPdRequestData() {
    final String _sql = "Select * from pdrequestdata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Four columns are mapped; the two nullable ones keep NULL as null.
      final int _cursorIndexOfId = CollectionUtils.columnIndex(_cursor, "id");
      final int _cursorIndexOfJobQueLength = CollectionUtils.columnIndex(_cursor, "jobQueLength");
      final int _cursorIndexOfRemainCap = CollectionUtils.columnIndex(_cursor, "remainCap");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final PdRequestData _result;
      // moveToFirst returns false on an empty result, which leads to the null branch below instead
      // of an entity full of defaults.
      if (_cursor.moveToFirst()) {
        _result = new PdRequestData();
        final int _tmpId;
        // id and jobQueLength are primitive ints read without a null check.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpJobQueLength;
        _tmpJobQueLength = _cursor.getInt(_cursorIndexOfJobQueLength);
        _result.setJobQueLength(_tmpJobQueLength);
        final Integer _tmpRemainCap;
        // remainCap may be NULL, and then the entity gets null rather than 0.
        if (_cursor.isNull(_cursorIndexOfRemainCap)) {
          _tmpRemainCap = null;
        } else {
          _tmpRemainCap = _cursor.getInt(_cursorIndexOfRemainCap);
        }
        _result.setRemainCap(_tmpRemainCap);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
      } else {
        // An empty table gives null, so callers must check for null before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose driverId equals the argument, or null. Several rows may share a
  // driverId; with no ORDER BY, which of them is first is not fixed, and chaufrsItems returns them
  // all.
  @Override
  public ChurfferItem chaufrsItem(final Integer driverId) {
    final String _sql = "Select * from churfferitem where driverId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null driverId binds NULL, which matches no row, so the method then returns null.
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, driverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      final ChurfferItem _result;
      // Only the first row is mapped; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServed);
        // The single-row readers use the same nonzero-means-true rule for isServed as the list
        // readers.
        _tmpIsServed = _tmp != 0;
        _result.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _result.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _result.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _result.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _result.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _result.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _result.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _result.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _result.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _result.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _result.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _result.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _result.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_1 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_1 != 0;
        }
        _result.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _result.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _result.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _result.setPickRequestId(_tmpPickRequestId);
      } else {
        // No row for this driver gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row for driverId whose requestType differs from type, or null. The !=
  // comparison is NULL, not true, for rows whose requestType is NULL, so those rows are never
  // returned, and a null type matches nothing.
  @Override
  public ChurfferItem chaufrsItem(final Integer driverId, final String type) {
    final String _sql = "Select * from churfferitem where driverId=? and requestType!=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, driverId);
    }
    _argIndex = 2;
    // type is bound as text. For example, with "pickup" a row of type "drop" qualifies and a row
    // of type "pickup" does not.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      final ChurfferItem _result;
      // When both a qualifying and a non-qualifying row exist for the driver, only qualifying rows
      // reach the cursor, so the first one here always has a different requestType.
      if (_cursor.moveToFirst()) {
        _result = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp != 0;
        _result.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _result.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _result.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _result.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _result.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _result.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _result.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _result.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _result.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _result.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _result.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _result.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _result.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_1 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_1 != 0;
        }
        _result.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _result.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _result.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _result.setPickRequestId(_tmpPickRequestId);
      } else {
        // null means the driver has no row of any other request type.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row for driverId whose requestId is not the given one and whose isServed
  // equals serve, or null. This finds another request of the same driver; for example, driver 3
  // with requests 10 and 11, asked with requestId 10, yields request 11 if its served flag
  // matches.
  @Override
  public ChurfferItem chaufrsItemServed(final Integer driverId, final int requestId,
      final boolean serve) {
    final String _sql = "Select * from churfferitem where driverId=? and requestId!=? and isServed=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null driverId binds NULL and so finds nothing.
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, driverId);
    }
    _argIndex = 2;
    // Placeholder 2 is the requestId to skip.
    _statement.bindLong(_argIndex, requestId);
    _argIndex = 3;
    final int _tmp = serve ? 1 : 0;
    // Placeholder 3 is the served flag as 1 or 0.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      final ChurfferItem _result;
      // Only the first qualifying row is mapped. If several other requests qualify, the choice
      // among them is not fixed by an ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp_1 != 0;
        _result.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _result.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _result.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _result.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _result.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _result.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _result.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _result.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _result.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _result.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _result.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _result.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _result.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_2 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_2 != 0;
        }
        _result.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _result.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _result.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _result.setPickRequestId(_tmpPickRequestId);
      } else {
        // null means the driver has no other request with that served flag.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every passenger row as a list, empty when the table is empty. No ORDER BY is given, so
  // the list order is whatever the database returns.
  @Override
  public List<Passenger> activePassengers() {
    // No filter: every passenger row is read.
    final String _sql = "Select * from passenger";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Six column positions are looked up once and reused for every row.
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfFirstName = CollectionUtils.columnIndex(_cursor, "firstName");
      final int _cursorIndexOfId = CollectionUtils.columnIndex(_cursor, "id");
      final int _cursorIndexOfLastName = CollectionUtils.columnIndex(_cursor, "lastName");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final List<Passenger> _result = new ArrayList<Passenger>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Passenger _item;
        _item = new Passenger();
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _item.setFirstName(_tmpFirstName);
        final int _tmpId;
        // id is read without a null check because the Passenger field is a primitive int.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        _result.add(_item);
      }
      // The result is a new list; changes to it do not reach the database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that runs "Select * from passenger" in the background and re-runs it whenever
  // the passenger table changes while the LiveData is observed. No work happens on the calling
  // thread, which is why there is no suspending-transaction check here.
  @Override
  public LiveData activePassengersLive() {
    final String _sql = "Select * from passenger";
    // The pooled query is acquired once, outside the callable, and reused for every re-run instead
    // of being released after each one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching "passenger" means a write through addPassenger, updatePassenger, removePass or
    // removeOtherPass makes Room call the callable again and post the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"passenger"}, new Callable<List<Passenger>>() {
      @Override
      public List<Passenger> call() throws Exception {
        // Each run opens a new cursor on the same query object; only the cursor is closed per run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
          final int _cursorIndexOfFirstName = CollectionUtils.columnIndex(_cursor, "firstName");
          final int _cursorIndexOfId = CollectionUtils.columnIndex(_cursor, "id");
          final int _cursorIndexOfLastName = CollectionUtils.columnIndex(_cursor, "lastName");
          final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
          final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
          // Every run builds and delivers a fresh list, so observers never see a list changed in
          // place.
          final List<Passenger> _result = new ArrayList<Passenger>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Passenger _item;
            _item = new Passenger();
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            _item.setPhoneNo(_tmpPhoneNo);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _item.setPicture(_tmpPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor here does not release the query object, which the next re-run still
          // needs.
          _cursor.close();
        }
      }

      // Returns the shared query object to Room's pool when this callable is finalized, which is
      // the only release point for it; it stays held as long as the LiveData keeps the callable
      // reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a Flow that emits the full passenger list and emits again after each change to the
  // passenger table while it is collected. Nothing runs until collection starts.
  @Override
  public Flow activePassengersFlow() {
    final String _sql = "Select * from passenger";
    // The query object is acquired when the Flow is created and reused by every emission, as in
    // activePassengersLive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument asks Room not to wrap each run in a transaction; "passenger" is the table
    // whose changes trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"passenger"}, new Callable<List<Passenger>>() {
      @Override
      public List<Passenger> call() throws Exception {
        // Runs once per emission on the context Room chooses for the Flow, not on the caller's
        // thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
          final int _cursorIndexOfFirstName = CollectionUtils.columnIndex(_cursor, "firstName");
          final int _cursorIndexOfId = CollectionUtils.columnIndex(_cursor, "id");
          final int _cursorIndexOfLastName = CollectionUtils.columnIndex(_cursor, "lastName");
          final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
          final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
          final List<Passenger> _result = new ArrayList<Passenger>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Passenger _item;
            _item = new Passenger();
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item.setFirstName(_tmpFirstName);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item.setLastName(_tmpLastName);
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            _item.setPhoneNo(_tmpPhoneNo);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _item.setPicture(_tmpPicture);
            _result.add(_item);
          }
          // Each emission is a freshly built list, empty when the table is empty.
          return _result;
        } finally {
          // Only the per-run cursor is closed; the query is released in finalize below.
          _cursor.close();
        }
      }

      // Releases the query object back to the pool once this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the passenger whose id equals passId, or null. A null passId binds NULL, which matches
  // no row, so it also returns null.
  @Override
  public Passenger passangerData(final Integer passId) {
    final String _sql = "Select * from passenger where id=?";
    // One argument, so the pooled query is sized for one parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (passId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, passId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfFirstName = CollectionUtils.columnIndex(_cursor, "firstName");
      final int _cursorIndexOfId = CollectionUtils.columnIndex(_cursor, "id");
      final int _cursorIndexOfLastName = CollectionUtils.columnIndex(_cursor, "lastName");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final Passenger _result;
      // id is the key the passenger update adapter matches on, so normally at most one row is here
      // and only the first is mapped.
      if (_cursor.moveToFirst()) {
        _result = new Passenger();
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
      } else {
        // null when no passenger has this id, for example after removePass removed it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every churfferitem row whose isServed equals serve, as a new list. No ORDER BY is
  // given; chauffeurRequestList is the variant that sorts by requestId for one driver.
  @Override
  public List<ChurfferItem> chaufrsList(final boolean serve) {
    final String _sql = "Select * from churfferitem where isServed=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // serve is turned into 1 or 0 for the comparison.
    final int _tmp = serve ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      // Capacity hint only; an empty list comes back when nothing matches.
      final List<ChurfferItem> _result = new ArrayList<ChurfferItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChurfferItem _item;
        _item = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _item.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp_1 != 0;
        _item.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          // distance stays a Float on read, matching how it was bound.
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _item.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _item.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _item.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _item.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _item.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _item.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _item.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _item.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _item.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _item.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _item.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _item.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _item.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          // rideStatus keeps NULL as null rather than turning it into 0, so callers can tell "no
          // status" from status 0.
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _item.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _item.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_2 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_2 != 0;
        }
        _item.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _item.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _item.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _item.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _item.setPickRequestId(_tmpPickRequestId);
        _result.add(_item);
      }
      // One new entity per matching row.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData version of chaufrsList. The served flag is fixed when this method is called, and each
  // change to churfferitem re-runs the same bound query in the background.
  @Override
  public LiveData chaufrsListActive(final boolean serve) {
    final String _sql = "Select * from churfferitem where isServed=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = serve ? 1 : 0;
    // Bound once; the same flag applies to every re-run for the life of this LiveData.
    _statement.bindLong(_argIndex, _tmp);
    // Any write to churfferitem, including the single-column updates, triggers a re-run and a
    // fresh list for observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"churfferitem"}, new Callable<List<ChurfferItem>>() {
      @Override
      public List<ChurfferItem> call() throws Exception {
        // Runs on a background thread each time the table is invalidated.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
          final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
          final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
          final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
          final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
          final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
          final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
          final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
          final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
          final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
          final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
          final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
          final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
          final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
          final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
          final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
          final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
          final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
          final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
          final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
          final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
          final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
          final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
          final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
          final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
          final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
          final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
          final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
          final List<ChurfferItem> _result = new ArrayList<ChurfferItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChurfferItem _item;
            _item = new ChurfferItem();
            final int _tmpSequenceNo;
            _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
            _item.setSequenceNo(_tmpSequenceNo);
            final boolean _tmpIsServed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
            _tmpIsServed = _tmp_1 != 0;
            _item.setServed(_tmpIsServed);
            final Float _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            }
            _item.setDistance(_tmpDistance);
            final String _tmpDriverFirstName;
            if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
              _tmpDriverFirstName = null;
            } else {
              _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
            }
            _item.setDriverFirstName(_tmpDriverFirstName);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _item.setPicture(_tmpPicture);
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            _item.setDriverId(_tmpDriverId);
            final String _tmpSendbirdIdentity;
            if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
              _tmpSendbirdIdentity = null;
            } else {
              _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
            }
            _item.setSendbirdIdentity(_tmpSendbirdIdentity);
            final String _tmpDriverLastName;
            if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
              _tmpDriverLastName = null;
            } else {
              _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
            }
            _item.setDriverLastName(_tmpDriverLastName);
            final Long _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getLong(_cursorIndexOfEta);
            }
            _item.setEta(_tmpEta);
            final int _tmpRequestId;
            _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
            _item.setRequestId(_tmpRequestId);
            final String _tmpReqEndAddress;
            if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
              _tmpReqEndAddress = null;
            } else {
              _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
            }
            _item.setReqEndAddress(_tmpReqEndAddress);
            final Double _tmpReqEndLat;
            if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
              _tmpReqEndLat = null;
            } else {
              _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
            }
            _item.setReqEndLat(_tmpReqEndLat);
            final Double _tmpReqEndLng;
            if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
              _tmpReqEndLng = null;
            } else {
              _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
            }
            _item.setReqEndLng(_tmpReqEndLng);
            final String _tmpReqStartAddress;
            if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
              _tmpReqStartAddress = null;
            } else {
              _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
            }
            _item.setReqStartAddress(_tmpReqStartAddress);
            final Double _tmpReqStartLat;
            if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
              _tmpReqStartLat = null;
            } else {
              _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
            }
            _item.setReqStartLat(_tmpReqStartLat);
            final Double _tmpReqStartLng;
            if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
              _tmpReqStartLng = null;
            } else {
              _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
            }
            _item.setReqStartLng(_tmpReqStartLng);
            final String _tmpRequestType;
            if (_cursor.isNull(_cursorIndexOfRequestType)) {
              _tmpRequestType = null;
            } else {
              _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
            }
            _item.setRequestType(_tmpRequestType);
            final String _tmpTwillioChannel;
            if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
              _tmpTwillioChannel = null;
            } else {
              _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
            }
            _item.setTwillioChannel(_tmpTwillioChannel);
            final String _tmpChannelIdentity;
            if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
              _tmpChannelIdentity = null;
            } else {
              _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
            }
            _item.setChannelIdentity(_tmpChannelIdentity);
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            _item.setPhoneNo(_tmpPhoneNo);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final Integer _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
            }
            _item.setRideStatus(_tmpRideStatus);
            final Integer _tmpLoginId;
            if (_cursor.isNull(_cursorIndexOfLoginId)) {
              _tmpLoginId = null;
            } else {
              _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
            }
            _item.setLoginId(_tmpLoginId);
            final Boolean _tmpEnableChat;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnableChat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
            }
            if (_tmp_2 == null) {
              _tmpEnableChat = null;
            } else {
              _tmpEnableChat = _tmp_2 != 0;
            }
            _item.setEnableChat(_tmpEnableChat);
            final long _tmpEtaUpdateTime;
            _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
            _item.setEtaUpdateTime(_tmpEtaUpdateTime);
            final Double _tmpTotalDistance;
            if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
              _tmpTotalDistance = null;
            } else {
              _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            }
            _item.setTotalDistance(_tmpTotalDistance);
            final Long _tmpTotalETA;
            if (_cursor.isNull(_cursorIndexOfTotalETA)) {
              _tmpTotalETA = null;
            } else {
              _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
            }
            _item.setTotalETA(_tmpTotalETA);
            final Integer _tmpPickRequestId;
            if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
              _tmpPickRequestId = null;
            } else {
              _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
            }
            _item.setPickRequestId(_tmpPickRequestId);
            _result.add(_item);
          }
          // The new list replaces the previous value delivered to observers.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object that was held for all re-runs once this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of the single row with this requestId and served flag. It posts null when there is no
  // such row, for example once requestServer changes the flag away from serve or removeChauffeur
  // deletes the row.
  @Override
  public LiveData chauffeurRequestListActive(final boolean serve, final int requestId) {
    final String _sql = "Select * from churfferitem where isServed=? and requestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the served flag and placeholder 2 the requestId, in the order of the SQL.
    final int _tmp = serve ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, requestId);
    // The callable's type is one ChurfferItem, not a list, so observers receive a single entity or
    // null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"churfferitem"}, new Callable<ChurfferItem>() {
      @Override
      public ChurfferItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
          final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
          final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
          final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
          final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
          final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
          final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
          final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
          final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
          final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
          final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
          final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
          final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
          final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
          final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
          final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
          final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
          final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
          final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
          final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
          final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
          final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
          final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
          final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
          final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
          final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
          final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
          final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
          final ChurfferItem _result;
          // Only the first row is mapped; requestId is the update key, so normally no second row
          // exists.
          if (_cursor.moveToFirst()) {
            _result = new ChurfferItem();
            final int _tmpSequenceNo;
            _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
            _result.setSequenceNo(_tmpSequenceNo);
            final boolean _tmpIsServed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
            _tmpIsServed = _tmp_1 != 0;
            _result.setServed(_tmpIsServed);
            final Float _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            }
            _result.setDistance(_tmpDistance);
            final String _tmpDriverFirstName;
            if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
              _tmpDriverFirstName = null;
            } else {
              _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
            }
            _result.setDriverFirstName(_tmpDriverFirstName);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _result.setPicture(_tmpPicture);
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            _result.setDriverId(_tmpDriverId);
            final String _tmpSendbirdIdentity;
            if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
              _tmpSendbirdIdentity = null;
            } else {
              _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
            }
            _result.setSendbirdIdentity(_tmpSendbirdIdentity);
            final String _tmpDriverLastName;
            if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
              _tmpDriverLastName = null;
            } else {
              _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
            }
            _result.setDriverLastName(_tmpDriverLastName);
            final Long _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getLong(_cursorIndexOfEta);
            }
            _result.setEta(_tmpEta);
            final int _tmpRequestId;
            _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
            _result.setRequestId(_tmpRequestId);
            final String _tmpReqEndAddress;
            if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
              _tmpReqEndAddress = null;
            } else {
              _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
            }
            _result.setReqEndAddress(_tmpReqEndAddress);
            final Double _tmpReqEndLat;
            if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
              _tmpReqEndLat = null;
            } else {
              _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
            }
            _result.setReqEndLat(_tmpReqEndLat);
            final Double _tmpReqEndLng;
            if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
              _tmpReqEndLng = null;
            } else {
              _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
            }
            _result.setReqEndLng(_tmpReqEndLng);
            final String _tmpReqStartAddress;
            if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
              _tmpReqStartAddress = null;
            } else {
              _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
            }
            _result.setReqStartAddress(_tmpReqStartAddress);
            final Double _tmpReqStartLat;
            if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
              _tmpReqStartLat = null;
            } else {
              _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
            }
            _result.setReqStartLat(_tmpReqStartLat);
            final Double _tmpReqStartLng;
            if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
              _tmpReqStartLng = null;
            } else {
              _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
            }
            _result.setReqStartLng(_tmpReqStartLng);
            final String _tmpRequestType;
            if (_cursor.isNull(_cursorIndexOfRequestType)) {
              _tmpRequestType = null;
            } else {
              _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
            }
            _result.setRequestType(_tmpRequestType);
            final String _tmpTwillioChannel;
            if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
              _tmpTwillioChannel = null;
            } else {
              _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
            }
            _result.setTwillioChannel(_tmpTwillioChannel);
            final String _tmpChannelIdentity;
            if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
              _tmpChannelIdentity = null;
            } else {
              _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
            }
            _result.setChannelIdentity(_tmpChannelIdentity);
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            _result.setPhoneNo(_tmpPhoneNo);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final Integer _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
            }
            _result.setRideStatus(_tmpRideStatus);
            final Integer _tmpLoginId;
            if (_cursor.isNull(_cursorIndexOfLoginId)) {
              _tmpLoginId = null;
            } else {
              _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
            }
            _result.setLoginId(_tmpLoginId);
            final Boolean _tmpEnableChat;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnableChat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
            }
            if (_tmp_2 == null) {
              _tmpEnableChat = null;
            } else {
              _tmpEnableChat = _tmp_2 != 0;
            }
            _result.setEnableChat(_tmpEnableChat);
            final long _tmpEtaUpdateTime;
            _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
            _result.setEtaUpdateTime(_tmpEtaUpdateTime);
            final Double _tmpTotalDistance;
            if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
              _tmpTotalDistance = null;
            } else {
              _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            }
            _result.setTotalDistance(_tmpTotalDistance);
            final Long _tmpTotalETA;
            if (_cursor.isNull(_cursorIndexOfTotalETA)) {
              _tmpTotalETA = null;
            } else {
              _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
            }
            _result.setTotalETA(_tmpTotalETA);
            final Integer _tmpPickRequestId;
            if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
              _tmpPickRequestId = null;
            } else {
              _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
            }
            _result.setPickRequestId(_tmpPickRequestId);
          } else {
            // null is a normal value here and means the request no longer matches.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is released only when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Flow version of chaufrsList: emits the rows with the given served flag and emits again after
  // each change to churfferitem while the Flow is being collected.
  @Override
  public Flow chaufrsListFlow(final boolean serve) {
    final String _sql = "Select * from churfferitem where isServed=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = serve ? 1 : 0;
    // The flag is bound once when the Flow is created and applies to every emission.
    _statement.bindLong(_argIndex, _tmp);
    // No transaction around each run (false); "churfferitem" is the table watched for changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"churfferitem"}, new Callable<List<ChurfferItem>>() {
      @Override
      public List<ChurfferItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
          final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
          final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
          final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
          final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
          final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
          final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
          final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
          final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
          final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
          final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
          final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
          final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
          final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
          final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
          final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
          final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
          final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
          final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
          final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
          final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
          final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
          final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
          final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
          final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
          final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
          final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
          final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
          // Each emission starts from a new list sized by the current cursor count.
          final List<ChurfferItem> _result = new ArrayList<ChurfferItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChurfferItem _item;
            _item = new ChurfferItem();
            final int _tmpSequenceNo;
            _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
            _item.setSequenceNo(_tmpSequenceNo);
            final boolean _tmpIsServed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
            _tmpIsServed = _tmp_1 != 0;
            _item.setServed(_tmpIsServed);
            final Float _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
            }
            _item.setDistance(_tmpDistance);
            final String _tmpDriverFirstName;
            if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
              _tmpDriverFirstName = null;
            } else {
              _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
            }
            _item.setDriverFirstName(_tmpDriverFirstName);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _item.setPicture(_tmpPicture);
            final Integer _tmpDriverId;
            if (_cursor.isNull(_cursorIndexOfDriverId)) {
              _tmpDriverId = null;
            } else {
              _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            }
            _item.setDriverId(_tmpDriverId);
            final String _tmpSendbirdIdentity;
            if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
              _tmpSendbirdIdentity = null;
            } else {
              _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
            }
            _item.setSendbirdIdentity(_tmpSendbirdIdentity);
            final String _tmpDriverLastName;
            if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
              _tmpDriverLastName = null;
            } else {
              _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
            }
            _item.setDriverLastName(_tmpDriverLastName);
            final Long _tmpEta;
            if (_cursor.isNull(_cursorIndexOfEta)) {
              _tmpEta = null;
            } else {
              _tmpEta = _cursor.getLong(_cursorIndexOfEta);
            }
            _item.setEta(_tmpEta);
            final int _tmpRequestId;
            _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
            _item.setRequestId(_tmpRequestId);
            final String _tmpReqEndAddress;
            if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
              _tmpReqEndAddress = null;
            } else {
              _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
            }
            _item.setReqEndAddress(_tmpReqEndAddress);
            final Double _tmpReqEndLat;
            if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
              _tmpReqEndLat = null;
            } else {
              _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
            }
            _item.setReqEndLat(_tmpReqEndLat);
            final Double _tmpReqEndLng;
            if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
              _tmpReqEndLng = null;
            } else {
              _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
            }
            _item.setReqEndLng(_tmpReqEndLng);
            final String _tmpReqStartAddress;
            if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
              _tmpReqStartAddress = null;
            } else {
              _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
            }
            _item.setReqStartAddress(_tmpReqStartAddress);
            final Double _tmpReqStartLat;
            if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
              _tmpReqStartLat = null;
            } else {
              _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
            }
            _item.setReqStartLat(_tmpReqStartLat);
            final Double _tmpReqStartLng;
            if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
              _tmpReqStartLng = null;
            } else {
              _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
            }
            _item.setReqStartLng(_tmpReqStartLng);
            final String _tmpRequestType;
            if (_cursor.isNull(_cursorIndexOfRequestType)) {
              _tmpRequestType = null;
            } else {
              _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
            }
            _item.setRequestType(_tmpRequestType);
            final String _tmpTwillioChannel;
            if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
              _tmpTwillioChannel = null;
            } else {
              _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
            }
            _item.setTwillioChannel(_tmpTwillioChannel);
            final String _tmpChannelIdentity;
            if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
              _tmpChannelIdentity = null;
            } else {
              _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
            }
            _item.setChannelIdentity(_tmpChannelIdentity);
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            _item.setPhoneNo(_tmpPhoneNo);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _item.setCountryCode(_tmpCountryCode);
            final Integer _tmpRideStatus;
            if (_cursor.isNull(_cursorIndexOfRideStatus)) {
              _tmpRideStatus = null;
            } else {
              _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
            }
            _item.setRideStatus(_tmpRideStatus);
            final Integer _tmpLoginId;
            if (_cursor.isNull(_cursorIndexOfLoginId)) {
              _tmpLoginId = null;
            } else {
              _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
            }
            _item.setLoginId(_tmpLoginId);
            final Boolean _tmpEnableChat;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfEnableChat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
            }
            if (_tmp_2 == null) {
              _tmpEnableChat = null;
            } else {
              _tmpEnableChat = _tmp_2 != 0;
            }
            _item.setEnableChat(_tmpEnableChat);
            final long _tmpEtaUpdateTime;
            _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
            _item.setEtaUpdateTime(_tmpEtaUpdateTime);
            final Double _tmpTotalDistance;
            if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
              _tmpTotalDistance = null;
            } else {
              _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
            }
            _item.setTotalDistance(_tmpTotalDistance);
            final Long _tmpTotalETA;
            if (_cursor.isNull(_cursorIndexOfTotalETA)) {
              _tmpTotalETA = null;
            } else {
              _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
            }
            _item.setTotalETA(_tmpTotalETA);
            final Integer _tmpPickRequestId;
            if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
              _tmpPickRequestId = null;
            } else {
              _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
            }
            _item.setPickRequestId(_tmpPickRequestId);
            _result.add(_item);
          }
          // The list goes to the collector; a later emission builds a separate list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query when this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the row with this requestId, or null. requestId is the key the update adapter matches
  // on, so at most one row is expected.
  @Override
  public ChurfferItem selectedChauffer(final int requestId) {
    final String _sql = "Select * from churfferitem where requestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // int parameter, so there is no null case to handle here.
    _statement.bindLong(_argIndex, requestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      final ChurfferItem _result;
      // moveToFirst picks the single expected row; false means the request is not stored.
      if (_cursor.moveToFirst()) {
        _result = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp != 0;
        _result.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _result.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _result.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _result.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _result.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _result.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _result.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _result.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _result.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _result.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _result.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _result.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _result.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_1 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_1 != 0;
        }
        _result.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _result.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _result.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _result.setPickRequestId(_tmpPickRequestId);
      } else {
        // null when the request is absent, for example after removeChauffeur or after removeOther
        // dropped it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose driverId equals the int driverId, or null. It takes a primitive
  // int, so it cannot search for NULL the way the Integer overloads could try to.
  @Override
  public ChurfferItem getChaufr(final int driverId) {
    // The trailing space in the SQL has no effect on the result.
    final String _sql = "Select * from churfferitem where driverId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long into the only placeholder.
    _statement.bindLong(_argIndex, driverId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      final ChurfferItem _result;
      // When a driver has several requests, which one is first is not fixed because there is no
      // ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp != 0;
        _result.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _result.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _result.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _result.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _result.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _result.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _result.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _result.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _result.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _result.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _result.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _result.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _result.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_1 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_1 != 0;
        }
        _result.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _result.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _result.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _result.setPickRequestId(_tmpPickRequestId);
      } else {
        // null when no row has this driverId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row for one requestId, or null; in SQLite "==" is the same comparison as "=", so
  // this finds the same row as selectedChauffer.
  @Override
  public ChurfferItem getRequest(final int requestId) {
    final String _sql = "select * from churfferitem where  requestId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int requestId goes into the single placeholder.
    _statement.bindLong(_argIndex, requestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      final ChurfferItem _result;
      // At most one row is expected because requestId is the update key.
      if (_cursor.moveToFirst()) {
        _result = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp != 0;
        _result.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _result.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _result.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _result.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _result.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _result.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _result.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _result.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _result.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _result.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _result.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _result.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _result.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_1 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_1 != 0;
        }
        _result.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _result.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _result.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _result.setPickRequestId(_tmpPickRequestId);
      } else {
        // null when no row has this requestId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row just before a given position in sequence order: the largest sequenceNo below
  // sequenceNo, among rows whose requestId differs from prType and whose isServed equals
  // requestType. For example, with unserved rows at sequence 3, 5 and 8, sequenceNo 8 gives the
  // row at 5, or the row at 3 if 5 belongs to request prType. Returns null when nothing lies
  // below.
  @Override
  public ChurfferItem perferedSequ(final int prType, final int sequenceNo, final boolean requestType) {
    // "sequenceNo < ?" is strict, so the row at the given position itself is never returned; DESC
    // with LIMIT 1 keeps only the closest lower one.
    final String _sql = "select * from churfferitem where sequenceNo < ? and requestId!=? and isServed=? order by sequenceNo DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Placeholder 1 is sequenceNo, the exclusive upper bound.
    _statement.bindLong(_argIndex, sequenceNo);
    _argIndex = 2;
    // Placeholder 2 receives prType and is compared against requestId, so prType must hold a
    // requestId to exclude.
    _statement.bindLong(_argIndex, prType);
    _argIndex = 3;
    // Placeholder 3 receives requestType as 1 or 0 and is compared against isServed.
    final int _tmp = requestType ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      final ChurfferItem _result;
      // With LIMIT 1 the cursor has at most one row, so this branch maps either that row or
      // nothing.
      if (_cursor.moveToFirst()) {
        _result = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp_1 != 0;
        _result.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _result.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _result.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _result.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _result.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _result.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _result.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _result.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _result.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _result.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _result.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _result.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _result.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_2 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_2 != 0;
        }
        _result.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _result.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _result.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _result.setPickRequestId(_tmpPickRequestId);
      } else {
        // null when no row with a lower sequenceNo meets the other two conditions, for example
        // when sequenceNo is the smallest in the table.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same filter and ordering as perferedSequ, with arguments bound the same way: strictly
  // lower sequenceNo, requestId different from prType, isServed equal to requestType, closest
  // lower row first. It returns that single row or null.
  @Override
  public ChurfferItem perferedSequReq(final int prType, final int sequenceNo,
      final boolean requestType) {
    // The extra space before "order by" does not change the query.
    final String _sql = "select * from churfferitem where sequenceNo < ? and requestId!=? and isServed=?  order by sequenceNo DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Same binding order as perferedSequ: sequenceNo, then prType for the requestId exclusion,
    // then the served flag.
    _statement.bindLong(_argIndex, sequenceNo);
    _argIndex = 2;
    _statement.bindLong(_argIndex, prType);
    _argIndex = 3;
    final int _tmp = requestType ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      final ChurfferItem _result;
      // At most one row because of LIMIT 1.
      if (_cursor.moveToFirst()) {
        _result = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp_1 != 0;
        _result.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _result.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _result.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _result.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _result.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _result.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _result.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _result.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _result.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _result.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _result.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _result.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _result.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_2 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_2 != 0;
        }
        _result.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _result.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _result.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _result.setPickRequestId(_tmpPickRequestId);
      } else {
        // null when nothing lies below the given sequence position.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the smallest sequenceNo among rows whose isServed equals requestType, or
  // null when no row has that flag. For example, unserved rows at sequence 4, 2 and 7 give the row
  // at 2.
  @Override
  public ChurfferItem topSequReq(final boolean requestType) {
    // ASC with LIMIT 1 selects the lowest sequence number; if two rows share it, which of them is
    // returned is not fixed.
    final String _sql = "select * from churfferitem where  isServed==? order by sequenceNo ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = requestType ? 1 : 0;
    // requestType here is the served flag, bound as 1 or 0.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      final ChurfferItem _result;
      // The single row, if any, is mapped in full.
      if (_cursor.moveToFirst()) {
        _result = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp_1 != 0;
        _result.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _result.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _result.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _result.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _result.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _result.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _result.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _result.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _result.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _result.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _result.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _result.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _result.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_2 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_2 != 0;
        }
        _result.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _result.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _result.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _result.setPickRequestId(_tmpPickRequestId);
      } else {
        // null means no row has this served flag.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the requestId of the row topSequReq would return, or null. It reads one column,
  // so it avoids mapping a whole entity when only the key is needed.
  @Override
  public Integer topSequReqId(final boolean requestType) {
    // Same filter and ordering as topSequReq, but it selects just requestId.
    final String _sql = "select requestId from churfferitem where  isServed==? order by sequenceNo ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = requestType ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // null is returned both when no row matches and when the selected value is NULL.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the lowest requestId among rows whose isServed equals requestType, ordered by
  // requestId rather than by sequence. With no matching row it returns 0, which callers cannot
  // tell apart from a real requestId 0.
  @Override
  public int priorityRequest(final boolean requestType) {
    // Orders by requestId, unlike topSequReqId, which orders by sequenceNo; the two can name
    // different requests. For example, rows (requestId 5, sequence 9) and (requestId 8, sequence
    // 1) give 5 here and 8 there.
    final String _sql = "select requestId from churfferitem where  isServed==? order by requestId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = requestType ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Read as a primitive int, so no null result is possible from this method.
        _result = _cursor.getInt(0);
      } else {
        // Fallback for the no-row case.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every churfferitem row whose requestId is not in list, keeping only the listed
  // requests. For example, stored requests 3, 5 and 9 with list [3, 9] leave 3 and 9. The SQL text
  // depends on the list length, so it is built and compiled per call instead of using a shared
  // statement.
  @Override
  public void removeOther(final List<Integer> list) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled in three pieces: the fixed prefix, one placeholder per list element,
    // and the closing bracket.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from churfferitem where requestId not in (");
    final int _inputSize = list.size();
    // Given the list size and the builder positioned after "(", so that the loop below can bind
    // exactly one value to each placeholder.
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call because the placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds elements at indices 1 to n in list order; the order does not matter for NOT IN, but
    // the count must equal the placeholders.
    for (Integer _item : list) {
      // A null element is bound as NULL. Under SQL rules, NOT IN over a list containing NULL is
      // never true, so such a list deletes no rows at all.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The transaction starts only after all bindings succeed, and the delete is the only statement
    // inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every passenger whose id is not in list, keeping only the listed passengers. For
  // example, stored ids 1, 2 and 4 with list [2] leave only 2. It is built per call like
  // removeOther.
  @Override
  public void removeOtherPass(final List<Integer> list) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from passenger where id not in (");
    final int _inputSize = list.size();
    // One placeholder per list element goes between the brackets, so the bind loop below has
    // exactly as many slots as elements.
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // A fresh statement is compiled because its text depends on the list length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Indices run from 1 to the list size in list order.
    for (Integer _item : list) {
      // A null element makes NOT IN never true, so nothing is deleted.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs the delete in its own transaction, so either all unlisted passengers go or none do.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes rows whose requestId is not in requestIdList and whose isServed equals serve; rows
  // with the other flag are kept whatever their requestId. For example, list [5, 7] with serve
  // true binds 5 and 7 to the list and 1 to the flag, removing served rows other than 5 and 7 and
  // leaving every unserved row.
  @Override
  public void removeUnServe(final List<Integer> requestIdList, final boolean serve) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from churfferitem where requestId not in (");
    final int _inputSize = requestIdList.size();
    // The list placeholders are written first, so the flag placeholder appended after them gets
    // index size + 1.
    HiddenStateCompanion.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    // The flag condition is added with AND after the bracket, so both conditions must hold for a
    // row to be deleted.
    _stringBuilder.append(" and isServed=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // List values fill indices 1 to n in order; a null element makes the NOT IN never true, so
    // nothing is deleted.
    for (Integer _item : requestIdList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The isServed flag follows the list placeholders.
    _argIndex = 1 + _inputSize;
    // serve becomes 1 or 0 at the last index. With an empty list that index is 1.
    final int _tmp = serve ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The delete runs in its own transaction after all bindings are in place.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the sequenceNo stored for one requestId, or null when the request is not stored.
  // Callers can pass the result to perferedSequ to find the request just before it.
  @Override
  public Integer seqId(final int requestId) {
    // Selects only sequenceNo, so no entity is built.
    final String _sql = "Select sequenceNo from churfferitem where requestId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, requestId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Integer _result;
      // null covers both a missing row and a NULL value in the column.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // For example, a request stored at sequence 6 gives 6.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // List counterpart of chaufrsItem(Integer): every row with this driverId, in no fixed order, or
  // an empty list. A null driverId binds NULL and matches nothing, so it also gives an empty list.
  @Override
  public List<ChurfferItem> chaufrsItems(final Integer driverId) {
    final String _sql = "Select * from churfferitem where driverId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null driverId is bound as NULL, which SQL equality never matches.
    if (driverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, driverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      // One entity per request of this driver; the list is empty when the driver has none.
      final List<ChurfferItem> _result = new ArrayList<ChurfferItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChurfferItem _item;
        _item = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _item.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsServed);
        // Any nonzero stored isServed reads as true, as in the other readers.
        _tmpIsServed = _tmp != 0;
        _item.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _item.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _item.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _item.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _item.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _item.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _item.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _item.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _item.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _item.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _item.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _item.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _item.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _item.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _item.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _item.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _item.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _item.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _item.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _item.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_1 == null) {
          // A NULL enableChat stays null in the entity rather than becoming false.
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_1 != 0;
        }
        _item.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _item.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _item.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _item.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _item.setPickRequestId(_tmpPickRequestId);
        _result.add(_item);
      }
      // The caller gets a new list each call; it is not kept in step with later writes.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose isServed equals serve and whose twillioChannel equals channelId,
  // or null. A null channelId binds NULL and matches nothing, and rows whose channel is NULL are
  // never found.
  @Override
  public ChurfferItem chauffeurByChannel(final boolean serve, final String channelId) {
    // The extra spaces in the SQL have no effect; the two placeholders are the served flag and the
    // channel text, in that order.
    final String _sql = "Select * from churfferitem where isServed=?  and twillioChannel=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is the served flag as 1 or 0.
    final int _tmp = serve ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // Placeholder 2 is the channel text, compared exactly as stored.
    if (channelId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, channelId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSequenceNo = CollectionUtils.columnIndex(_cursor, "sequenceNo");
      final int _cursorIndexOfIsServed = CollectionUtils.columnIndex(_cursor, "isServed");
      final int _cursorIndexOfDistance = CollectionUtils.columnIndex(_cursor, "distance");
      final int _cursorIndexOfDriverFirstName = CollectionUtils.columnIndex(_cursor, "driverFirstName");
      final int _cursorIndexOfPicture = CollectionUtils.columnIndex(_cursor, "picture");
      final int _cursorIndexOfDriverId = CollectionUtils.columnIndex(_cursor, "driverId");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.columnIndex(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfDriverLastName = CollectionUtils.columnIndex(_cursor, "driverLastName");
      final int _cursorIndexOfEta = CollectionUtils.columnIndex(_cursor, "eta");
      final int _cursorIndexOfRequestId = CollectionUtils.columnIndex(_cursor, "requestId");
      final int _cursorIndexOfReqEndAddress = CollectionUtils.columnIndex(_cursor, "reqEndAddress");
      final int _cursorIndexOfReqEndLat = CollectionUtils.columnIndex(_cursor, "reqEndLat");
      final int _cursorIndexOfReqEndLng = CollectionUtils.columnIndex(_cursor, "reqEndLng");
      final int _cursorIndexOfReqStartAddress = CollectionUtils.columnIndex(_cursor, "reqStartAddress");
      final int _cursorIndexOfReqStartLat = CollectionUtils.columnIndex(_cursor, "reqStartLat");
      final int _cursorIndexOfReqStartLng = CollectionUtils.columnIndex(_cursor, "reqStartLng");
      final int _cursorIndexOfRequestType = CollectionUtils.columnIndex(_cursor, "requestType");
      final int _cursorIndexOfTwillioChannel = CollectionUtils.columnIndex(_cursor, "twillioChannel");
      final int _cursorIndexOfChannelIdentity = CollectionUtils.columnIndex(_cursor, "channelIdentity");
      final int _cursorIndexOfPhoneNo = CollectionUtils.columnIndex(_cursor, "phoneNo");
      final int _cursorIndexOfCountryCode = CollectionUtils.columnIndex(_cursor, "countryCode");
      final int _cursorIndexOfRideStatus = CollectionUtils.columnIndex(_cursor, "rideStatus");
      final int _cursorIndexOfLoginId = CollectionUtils.columnIndex(_cursor, "loginId");
      final int _cursorIndexOfEnableChat = CollectionUtils.columnIndex(_cursor, "enableChat");
      final int _cursorIndexOfEtaUpdateTime = CollectionUtils.columnIndex(_cursor, "etaUpdateTime");
      final int _cursorIndexOfTotalDistance = CollectionUtils.columnIndex(_cursor, "totalDistance");
      final int _cursorIndexOfTotalETA = CollectionUtils.columnIndex(_cursor, "totalETA");
      final int _cursorIndexOfPickRequestId = CollectionUtils.columnIndex(_cursor, "pickRequestId");
      final ChurfferItem _result;
      // Only the first matching row is mapped; if several rows share a channel, which one comes
      // back is not fixed.
      if (_cursor.moveToFirst()) {
        _result = new ChurfferItem();
        final int _tmpSequenceNo;
        _tmpSequenceNo = _cursor.getInt(_cursorIndexOfSequenceNo);
        _result.setSequenceNo(_tmpSequenceNo);
        final boolean _tmpIsServed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsServed);
        _tmpIsServed = _tmp_1 != 0;
        _result.setServed(_tmpIsServed);
        final Float _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getFloat(_cursorIndexOfDistance);
        }
        _result.setDistance(_tmpDistance);
        final String _tmpDriverFirstName;
        if (_cursor.isNull(_cursorIndexOfDriverFirstName)) {
          _tmpDriverFirstName = null;
        } else {
          _tmpDriverFirstName = _cursor.getString(_cursorIndexOfDriverFirstName);
        }
        _result.setDriverFirstName(_tmpDriverFirstName);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final Integer _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpDriverLastName;
        if (_cursor.isNull(_cursorIndexOfDriverLastName)) {
          _tmpDriverLastName = null;
        } else {
          _tmpDriverLastName = _cursor.getString(_cursorIndexOfDriverLastName);
        }
        _result.setDriverLastName(_tmpDriverLastName);
        final Long _tmpEta;
        if (_cursor.isNull(_cursorIndexOfEta)) {
          _tmpEta = null;
        } else {
          _tmpEta = _cursor.getLong(_cursorIndexOfEta);
        }
        _result.setEta(_tmpEta);
        final int _tmpRequestId;
        _tmpRequestId = _cursor.getInt(_cursorIndexOfRequestId);
        _result.setRequestId(_tmpRequestId);
        final String _tmpReqEndAddress;
        if (_cursor.isNull(_cursorIndexOfReqEndAddress)) {
          _tmpReqEndAddress = null;
        } else {
          _tmpReqEndAddress = _cursor.getString(_cursorIndexOfReqEndAddress);
        }
        _result.setReqEndAddress(_tmpReqEndAddress);
        final Double _tmpReqEndLat;
        if (_cursor.isNull(_cursorIndexOfReqEndLat)) {
          _tmpReqEndLat = null;
        } else {
          _tmpReqEndLat = _cursor.getDouble(_cursorIndexOfReqEndLat);
        }
        _result.setReqEndLat(_tmpReqEndLat);
        final Double _tmpReqEndLng;
        if (_cursor.isNull(_cursorIndexOfReqEndLng)) {
          _tmpReqEndLng = null;
        } else {
          _tmpReqEndLng = _cursor.getDouble(_cursorIndexOfReqEndLng);
        }
        _result.setReqEndLng(_tmpReqEndLng);
        final String _tmpReqStartAddress;
        if (_cursor.isNull(_cursorIndexOfReqStartAddress)) {
          _tmpReqStartAddress = null;
        } else {
          _tmpReqStartAddress = _cursor.getString(_cursorIndexOfReqStartAddress);
        }
        _result.setReqStartAddress(_tmpReqStartAddress);
        final Double _tmpReqStartLat;
        if (_cursor.isNull(_cursorIndexOfReqStartLat)) {
          _tmpReqStartLat = null;
        } else {
          _tmpReqStartLat = _cursor.getDouble(_cursorIndexOfReqStartLat);
        }
        _result.setReqStartLat(_tmpReqStartLat);
        final Double _tmpReqStartLng;
        if (_cursor.isNull(_cursorIndexOfReqStartLng)) {
          _tmpReqStartLng = null;
        } else {
          _tmpReqStartLng = _cursor.getDouble(_cursorIndexOfReqStartLng);
        }
        _result.setReqStartLng(_tmpReqStartLng);
        final String _tmpRequestType;
        if (_cursor.isNull(_cursorIndexOfRequestType)) {
          _tmpRequestType = null;
        } else {
          _tmpRequestType = _cursor.getString(_cursorIndexOfRequestType);
        }
        _result.setRequestType(_tmpRequestType);
        final String _tmpTwillioChannel;
        if (_cursor.isNull(_cursorIndexOfTwillioChannel)) {
          _tmpTwillioChannel = null;
        } else {
          _tmpTwillioChannel = _cursor.getString(_cursorIndexOfTwillioChannel);
        }
        _result.setTwillioChannel(_tmpTwillioChannel);
        final String _tmpChannelIdentity;
        if (_cursor.isNull(_cursorIndexOfChannelIdentity)) {
          _tmpChannelIdentity = null;
        } else {
          _tmpChannelIdentity = _cursor.getString(_cursorIndexOfChannelIdentity);
        }
        _result.setChannelIdentity(_tmpChannelIdentity);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final Integer _tmpRideStatus;
        if (_cursor.isNull(_cursorIndexOfRideStatus)) {
          _tmpRideStatus = null;
        } else {
          _tmpRideStatus = _cursor.getInt(_cursorIndexOfRideStatus);
        }
        _result.setRideStatus(_tmpRideStatus);
        final Integer _tmpLoginId;
        if (_cursor.isNull(_cursorIndexOfLoginId)) {
          _tmpLoginId = null;
        } else {
          _tmpLoginId = _cursor.getInt(_cursorIndexOfLoginId);
        }
        _result.setLoginId(_tmpLoginId);
        final Boolean _tmpEnableChat;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfEnableChat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfEnableChat);
        }
        if (_tmp_2 == null) {
          _tmpEnableChat = null;
        } else {
          _tmpEnableChat = _tmp_2 != 0;
        }
        _result.setEnableChat(_tmpEnableChat);
        final long _tmpEtaUpdateTime;
        _tmpEtaUpdateTime = _cursor.getLong(_cursorIndexOfEtaUpdateTime);
        _result.setEtaUpdateTime(_tmpEtaUpdateTime);
        final Double _tmpTotalDistance;
        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
          _tmpTotalDistance = null;
        } else {
          _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
        }
        _result.setTotalDistance(_tmpTotalDistance);
        final Long _tmpTotalETA;
        if (_cursor.isNull(_cursorIndexOfTotalETA)) {
          _tmpTotalETA = null;
        } else {
          _tmpTotalETA = _cursor.getLong(_cursorIndexOfTotalETA);
        }
        _result.setTotalETA(_tmpTotalETA);
        final Integer _tmpPickRequestId;
        if (_cursor.isNull(_cursorIndexOfPickRequestId)) {
          _tmpPickRequestId = null;
        } else {
          _tmpPickRequestId = _cursor.getInt(_cursorIndexOfPickRequestId);
        }
        _result.setPickRequestId(_tmpPickRequestId);
      } else {
        // null when no row with this flag uses the channel.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Tells Room that this DAO needs no type converters: every field here maps to an integer, real
  // or text column through the explicit conversions above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
