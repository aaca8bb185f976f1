/*
 * Keeps a LoginUser record in the SQLite table loginUser through Room and reads it back. Two
 * adapters write a whole LoginUser: one does an insert-or-replace, the other an update matched on
 * driverId. A set of shared prepared statements each change one to three columns on every row at
 * once. getUser reads the first row synchronously, and the Flow methods run their query again
 * whenever Room reports a write to loginUser. The column list in the insert and update SQL, the
 * bind indices in both adapters and the cursor mapping in getUser and userFlow must stay in step
 * with each other, and each blocking write runs in its own transaction.
 */
package com.car.zofeur.database;

import androidx.room.CoroutinesRoom;

import cursor.CollectionUtils;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import bindings.StatementNulls;

import com.car.zofeur.data.ChatSetting;
import com.car.zofeur.data.LoginUser;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements LogDao with one RoomDatabase plus adapters and statements that the constructor builds
 * once. Every public method reads or writes the loginUser table through these shared objects.
 */
public final class LogDao_Impl implements LogDao {
  /**
   * The database that every statement, transaction and Flow here runs against; it is set once in
   * the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full LoginUser with INSERT OR REPLACE. A row that clashes with it on a unique or key
   * column is removed and the new one stored, so the insert does not fail.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLoginUser;

  /**
   * Rewrites all 38 data columns of the row whose driverId equals the given user's driverId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLoginUser;

  /**
   * Each SharedSQLiteStatement field compiles its SQL when first acquired and then lends out that
   * same statement object. Every caller that acquires it must hand it back through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserDocumentStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnLineStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOfflineTime;

  private final SharedSQLiteStatement __preparedStmtOfShiftLastUpdatedTime;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePicture;

  private final SharedSQLiteStatement __preparedStmtOfSetShiftTime;

  /**
   * Backs the two-argument setShiftTime overload. It is kept apart from the one-argument statement
   * above because its SQL sets two columns instead of one.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetShiftTime_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBlackStatus;

  /**
   * Turns driverLanguages, driverDocuments, driverShifts, driverLeaves and liscenceType into
   * strings on write and back into objects on read. One instance serves both adapters and both
   * full-row readers.
   */
  private final DataConverters __dataConverters = new DataConverters();

  /**
   * Only builds the adapters and statements against the given database; no SQL runs here, since
   * each query is compiled the first time it is used.
   */
  public LogDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery gives the SQL and bind fills one LoginUser into it. Room
    // calls bind once for each entity passed to insert.
    this.__insertionAdapterOfLoginUser = new EntityInsertionAdapter<LoginUser>(__db) {
      @Override
      public String createQuery() {
        // There are 38 columns and 38 placeholders, and placeholder n receives what bind puts at
        // index n. Adding or moving a column means editing this list, every index in bind, the
        // update adapter and both readers together.
        return "INSERT OR REPLACE INTO `loginUser` (`docStatus`,`onlineStatus`,`approved`,`driverId`,`driverType`,`firstName`,`lastName`,`cityId`,`languageId`,`driverLanguages`,`liscenceType`,`sendbirdIdentity`,`picture`,`countryCode`,`phoneNo`,`userEmail`,`token`,`loginChannel`,`eventName`,`shiftStartTime`,`offlineTime`,`shiftEndTime`,`shiftLasUpdatedTime`,`pdChannel`,`homeAdress`,`homeLocLat`,`homeLocLong`,`driverDocuments`,`driverShifts`,`driverLeaves`,`isBlack`,`appMode`,`showSearchOnPremiumChat`,`showSearchOnRegularChat`,`uploadImageOnPremiumChat`,`allowRecordingOnRegularChat`,`uploadImageOnRegularChat`,`allowRecordingOnPremiumChat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Index order follows the column list exactly: for example index 10 is driverLanguages and
      // index 31 is isBlack.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final LoginUser value) {
        // The first four fields are primitive ints, so they are bound directly with no null
        // branch. Every later nullable field is bound as NULL when its getter returns null.
        stmt.bindLong(1, value.getDocStatus());
        stmt.bindLong(2, value.getOnlineStatus());
        stmt.bindLong(3, value.getApproved());
        stmt.bindLong(4, value.getDriverId());
        // A null driverType is stored as NULL, and getUser maps it back to a null Integer rather
        // than to 0.
        if (value.getDriverType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDriverType());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCityId());
        }
        if (value.getLanguageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguageId());
        }
        // The converter turns the list into text first; if it returns null, the column is stored
        // as NULL rather than as a string.
        final String _tmp = __dataConverters.jsonArrayToString(value.getDriverLanguages());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // liscenceType goes through jsonElementToString, not the array converter; the readers
        // decode it with stringToJson to match.
        final String _tmp_1 = __dataConverters.jsonElementToString(value.getLiscenceType());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getSendbirdIdentity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSendbirdIdentity());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPicture());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountryCode());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhoneNo());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserEmail());
        }
        if (value.getToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getToken());
        }
        if (value.getLoginChannel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLoginChannel());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEventName());
        }
        // shiftStartTime is bound as a string, while the three time fields after it are bound as
        // longs.
        if (value.getShiftStartTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShiftStartTime());
        }
        // offlineTime, shiftEndTime and shiftLasUpdatedTime are Long values bound with bindLong,
        // so values beyond the int range are stored intact.
        if (value.getOfflineTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getOfflineTime());
        }
        if (value.getShiftEndTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getShiftEndTime());
        }
        if (value.getShiftLasUpdatedTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getShiftLasUpdatedTime());
        }
        if (value.getPdChannel() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPdChannel());
        }
        if (value.getHomeAdress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHomeAdress());
        }
        // Coordinates are bound with bindDouble and read back with getDouble, so the fractional
        // part is kept.
        if (value.getHomeLocLat() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getHomeLocLat());
        }
        if (value.getHomeLocLong() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getHomeLocLong());
        }
        final String _tmp_2 = __dataConverters.jsonArrayToString(value.getDriverDocuments());
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_2);
        }
        final String _tmp_3 = __dataConverters.jsonArrayToString(value.getDriverShifts());
        if (_tmp_3 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_3);
        }
        final String _tmp_4 = __dataConverters.jsonArrayToString(value.getDriverLeaves());
        if (_tmp_4 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_4);
        }
        // isBlack is a primitive boolean stored as 1 for true and 0 for false; the readers map any
        // nonzero value back to true.
        final int _tmp_5 = value.isBlack() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        // appMode is a nullable Integer, so NULL is stored when it is absent.
        if (value.getAppMode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getAppMode());
        }
        // The six chat flags are stored in columns 33 to 38 of this same row, not in a table of
        // their own. When a ChatSetting is present, each flag is bound on its own, with NULL for
        // any flag that is null.
        final ChatSetting _tmpChatSetting = value.getChatSetting();
        if (_tmpChatSetting != null) {
          if (_tmpChatSetting.getShowSearchOnPremiumChat() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmpChatSetting.getShowSearchOnPremiumChat());
          }
          if (_tmpChatSetting.getShowSearchOnRegularChat() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpChatSetting.getShowSearchOnRegularChat());
          }
          if (_tmpChatSetting.getUploadImageOnPremiumChat() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpChatSetting.getUploadImageOnPremiumChat());
          }
          if (_tmpChatSetting.getAllowRecordingOnRegularChat() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpChatSetting.getAllowRecordingOnRegularChat());
          }
          if (_tmpChatSetting.getUploadImageOnRegularChat() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmpChatSetting.getUploadImageOnRegularChat());
          }
          if (_tmpChatSetting.getAllowRecordingOnPremiumChat() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmpChatSetting.getAllowRecordingOnPremiumChat());
          }
        } else {
          // When the user has no ChatSetting, indices 33 to 36 go through
          // StatementNulls.bindNulls and indices 37 and 38 are bound NULL directly. getUser and
          // userFlow rebuild a null ChatSetting only when all six chat columns read back NULL.
          // Whatever lands in 33 to 38 here therefore decides whether the stored user later comes
          // back with a ChatSetting or without one.
          StatementNulls.bindNulls(stmt, 33, 34, 35, 36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
      }
    };
    // For indices 1 to 38 this adapter has the same bind layout as the insert adapter, and it adds
    // index 39 for the WHERE clause.
    this.__updateAdapterOfLoginUser = new EntityDeletionOrUpdateAdapter<LoginUser>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement and undoes its change if it breaks a constraint.
        // When no row has the given driverId, nothing is updated and no row is added.
        return "UPDATE OR ABORT `loginUser` SET `docStatus` = ?,`onlineStatus` = ?,`approved` = ?,`driverId` = ?,`driverType` = ?,`firstName` = ?,`lastName` = ?,`cityId` = ?,`languageId` = ?,`driverLanguages` = ?,`liscenceType` = ?,`sendbirdIdentity` = ?,`picture` = ?,`countryCode` = ?,`phoneNo` = ?,`userEmail` = ?,`token` = ?,`loginChannel` = ?,`eventName` = ?,`shiftStartTime` = ?,`offlineTime` = ?,`shiftEndTime` = ?,`shiftLasUpdatedTime` = ?,`pdChannel` = ?,`homeAdress` = ?,`homeLocLat` = ?,`homeLocLong` = ?,`driverDocuments` = ?,`driverShifts` = ?,`driverLeaves` = ?,`isBlack` = ?,`appMode` = ?,`showSearchOnPremiumChat` = ?,`showSearchOnRegularChat` = ?,`uploadImageOnPremiumChat` = ?,`allowRecordingOnRegularChat` = ?,`uploadImageOnRegularChat` = ?,`allowRecordingOnPremiumChat` = ? WHERE `driverId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final LoginUser value) {
        // Indices 1 to 38 repeat the insert adapter's bindings one for one; a change to one
        // adapter must be made in the other.
        stmt.bindLong(1, value.getDocStatus());
        stmt.bindLong(2, value.getOnlineStatus());
        stmt.bindLong(3, value.getApproved());
        stmt.bindLong(4, value.getDriverId());
        if (value.getDriverType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDriverType());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastName());
        }
        if (value.getCityId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCityId());
        }
        if (value.getLanguageId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLanguageId());
        }
        // Same converter as on insert, so a user written by either adapter is read back the same
        // way.
        final String _tmp = __dataConverters.jsonArrayToString(value.getDriverLanguages());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        final String _tmp_1 = __dataConverters.jsonElementToString(value.getLiscenceType());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        if (value.getSendbirdIdentity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSendbirdIdentity());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPicture());
        }
        if (value.getCountryCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCountryCode());
        }
        if (value.getPhoneNo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPhoneNo());
        }
        if (value.getUserEmail() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserEmail());
        }
        if (value.getToken() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getToken());
        }
        if (value.getLoginChannel() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLoginChannel());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEventName());
        }
        if (value.getShiftStartTime() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getShiftStartTime());
        }
        if (value.getOfflineTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getOfflineTime());
        }
        if (value.getShiftEndTime() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getShiftEndTime());
        }
        if (value.getShiftLasUpdatedTime() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getShiftLasUpdatedTime());
        }
        if (value.getPdChannel() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPdChannel());
        }
        if (value.getHomeAdress() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getHomeAdress());
        }
        if (value.getHomeLocLat() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindDouble(26, value.getHomeLocLat());
        }
        if (value.getHomeLocLong() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindDouble(27, value.getHomeLocLong());
        }
        final String _tmp_2 = __dataConverters.jsonArrayToString(value.getDriverDocuments());
        if (_tmp_2 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_2);
        }
        final String _tmp_3 = __dataConverters.jsonArrayToString(value.getDriverShifts());
        if (_tmp_3 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_3);
        }
        final String _tmp_4 = __dataConverters.jsonArrayToString(value.getDriverLeaves());
        if (_tmp_4 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmp_4);
        }
        final int _tmp_5 = value.isBlack() ? 1 : 0;
        stmt.bindLong(31, _tmp_5);
        if (value.getAppMode() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindLong(32, value.getAppMode());
        }
        // A non-null ChatSetting binds its six flags in the same order as the insert adapter:
        // columns 33 to 38.
        final ChatSetting _tmpChatSetting = value.getChatSetting();
        if (_tmpChatSetting != null) {
          if (_tmpChatSetting.getShowSearchOnPremiumChat() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmpChatSetting.getShowSearchOnPremiumChat());
          }
          if (_tmpChatSetting.getShowSearchOnRegularChat() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpChatSetting.getShowSearchOnRegularChat());
          }
          if (_tmpChatSetting.getUploadImageOnPremiumChat() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpChatSetting.getUploadImageOnPremiumChat());
          }
          if (_tmpChatSetting.getAllowRecordingOnRegularChat() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpChatSetting.getAllowRecordingOnRegularChat());
          }
          if (_tmpChatSetting.getUploadImageOnRegularChat() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmpChatSetting.getUploadImageOnRegularChat());
          }
          if (_tmpChatSetting.getAllowRecordingOnPremiumChat() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmpChatSetting.getAllowRecordingOnPremiumChat());
          }
        } else {
          // Same handling as the insert adapter's else branch, so a user without a ChatSetting is
          // written the same way by insert and by update.
          StatementNulls.bindNulls(stmt, 33, 34, 35, 36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // Index 39 fills the WHERE driverId placeholder with the same value as index 4. The
        // matched row is the one holding this user's driverId, and its driverId stays unchanged.
        stmt.bindLong(39, value.getDriverId());
      }
    };
    // This statement and every one after it have no WHERE clause, so each changes all rows of
    // loginUser. If the table holds several rows, each gets the same values.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 sets approved and placeholder 2 sets drivertype. SQLite matches column
        // names without regard to case, so drivertype is the driverType column.
        final String _query = "Update loginUser set approved=?,drivertype=?";
        return _query;
      }
    };
    // Statement with no placeholders; deleteUser executes it without binding anything.
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the whole table, after which getUser returns null and each Flow emits null.
        final String _query = "DELETE FROM loginUser";
        return _query;
      }
    };
    // Sets docStatus and approved in one statement, so both change in the same write and observers
    // are notified once.
    this.__preparedStmtOfUpdateUserDocumentStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update loginUser SET docStatus=?,approved=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnLineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes online status, shift start and offline time in a single statement, so
        // userTypeStatus and userShiftTime see the change in one invalidation.
        final String _query = "update loginUser SET onlineStatus=?,shiftStartTime=?,offlineTime=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOfflineTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder sets offlineTime on every row.
        final String _query = "update loginUser SET offlineTime=?";
        return _query;
      }
    };
    this.__preparedStmtOfShiftLastUpdatedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder sets shiftLasUpdatedTime on every row.
        final String _query = "update loginUser SET shiftLasUpdatedTime=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePicture = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder sets picture on every row.
        final String _query = "update loginUser SET picture=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetShiftTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only shiftStartTime, so shiftEndTime keeps its old value and userShiftTime joins
        // the new start with the previous end.
        final String _query = "Update loginUser set shiftStartTime=?";
        return _query;
      }
    };
    this.__preparedStmtOfSetShiftTime_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches column names without regard to case, so shiftEndtime here names the
        // shiftEndTime column that the adapters write.
        final String _query = "Update loginUser set shiftStartTime=?,shiftEndtime=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlackStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update loginUser set appMode=?";
        return _query;
      }
    };
  }

  /**
   * Both whole-user writes have the same shape: check, begin, write, mark success, end.
   */
  @Override
  public void addUser(final LoginUser loginUser) {
    // Room's check that this blocking call is not made from inside a suspending transaction on the
    // same database.
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the insert. If bind or the insert throws,
    // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginUser.insert(loginUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final LoginUser loginUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one user; the row count it returns is dropped, so the
      // caller can't tell whether any row matched.
      __updateAdapterOfLoginUser.handle(loginUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets approved and drivertype on every row in one transaction.
   */
  @Override
  public void updateStatus(final int status, final int driverType) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. Binding happens before the transaction opens, and the
    // outer finally returns the statement even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // status fills placeholder 1, the approved column; driverType fills placeholder 2, following
    // the order in the SQL.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, driverType);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows changed, which is ignored; on an empty
        // table it changes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release in the outer finally lets the next call reuse the same compiled statement instead
      // of compiling a new one.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Removes every row inside a transaction; running it on an empty table has no effect.
   */
  @Override
  public void deleteUser() {
    __db.assertNotSuspendingTransaction();
    // There are no arguments, so the shared statement is executed as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUser.release(_stmt);
    }
  }

  /**
   * Writes docStatus and approved together on every row.
   */
  @Override
  public void updateUserDocumentStatus(final int docStatus, final int approved) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserDocumentStatus.acquire();
    int _argIndex = 1;
    // docStatus goes to placeholder 1 and approved to placeholder 2; both are primitive ints, so
    // neither can be bound as NULL.
    _stmt.bindLong(_argIndex, docStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, approved);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateUserDocumentStatus.release(_stmt);
    }
  }

  /**
   * Sets three columns at once; each nullable argument becomes NULL when it is null.
   */
  @Override
  public void updateOnLineStatus(final int onlineStatus, final String shiftStartTime,
      final Long offlineTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnLineStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, onlineStatus);
    _argIndex = 2;
    // A null shiftStartTime stores NULL, which also makes the joined string from userShiftTime
    // NULL.
    if (shiftStartTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shiftStartTime);
    }
    _argIndex = 3;
    // A null offlineTime clears the column to NULL rather than keeping the old value.
    if (offlineTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, offlineTime);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOnLineStatus.release(_stmt);
    }
  }

  /**
   * Sets offlineTime on every row, clearing it when the argument is null.
   */
  @Override
  public void updateOfflineTime(final Long offlineTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOfflineTime.acquire();
    int _argIndex = 1;
    // null stores NULL; any other Long, for example 0, is stored as that number.
    if (offlineTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, offlineTime);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateOfflineTime.release(_stmt);
    }
  }

  /**
   * Sets shiftLasUpdatedTime on every row; a null argument clears the column.
   */
  @Override
  public void shiftLastUpdatedTime(final Long shiftLasUpdatedTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfShiftLastUpdatedTime.acquire();
    int _argIndex = 1;
    // The argument is a Long, so null clears the column; any other value, for example 0, is stored
    // as given.
    if (shiftLasUpdatedTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, shiftLasUpdatedTime);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfShiftLastUpdatedTime.release(_stmt);
    }
  }

  /**
   * Replaces picture on every row with the given text or NULL.
   */
  @Override
  public void updatePicture(final String image) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePicture.acquire();
    int _argIndex = 1;
    // A null image stores NULL, and getUser then returns a user whose picture is null.
    if (image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, image);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePicture.release(_stmt);
    }
  }

  /**
   * The one-argument overload touches only shiftStartTime.
   */
  @Override
  public void setShiftTime(final String shiftTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetShiftTime.acquire();
    int _argIndex = 1;
    // A null shiftTime clears shiftStartTime, after which userShiftTime emits null whatever the
    // end time is.
    if (shiftTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shiftTime);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetShiftTime.release(_stmt);
    }
  }

  /**
   * The two-argument overload sets start and end together, so userShiftTime sees both new values
   * in one emission.
   */
  @Override
  public void setShiftTime(final String shiftTime, final Long shiftEndTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetShiftTime_1.acquire();
    int _argIndex = 1;
    if (shiftTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, shiftTime);
    }
    _argIndex = 2;
    // shiftEndTime is bound with bindLong, matching how the adapters store it; null clears the
    // column.
    if (shiftEndTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, shiftEndTime);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetShiftTime_1.release(_stmt);
    }
  }

  /**
   * Binds one int to the statement's single placeholder and runs it over every row.
   */
  @Override
  public void updateBlackStatus(final int blackStatus) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlackStatus.acquire();
    int _argIndex = 1;
    // The value is bound as given, with no range check.
    _stmt.bindLong(_argIndex, blackStatus);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateBlackStatus.release(_stmt);
    }
  }

  /**
   * Reads loginUser on the calling thread and maps its first row to a LoginUser, or returns null
   * when the table is empty. Any further rows are ignored.
   */
  @Override
  public LoginUser getUser() {
    final String _sql = "SELECT * FROM loginUser";
    // Acquires a pooled query object with zero bind arguments; the finally block below releases it
    // and closes the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal; the cursor reads from the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 38 column positions are resolved by name before any row is read, even when the table
      // turns out to be empty. Reading by name keeps the mapping correct whatever column order
      // SELECT * returns.
      final int _cursorIndexOfDocStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "docStatus");
      final int _cursorIndexOfOnlineStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfApproved = CollectionUtils.getColumnIndexOrThrow(_cursor, "approved");
      final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfDriverType = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverType");
      final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CollectionUtils.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfCityId = CollectionUtils.getColumnIndexOrThrow(_cursor, "cityId");
      final int _cursorIndexOfLanguageId = CollectionUtils.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfDriverLanguages = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverLanguages");
      final int _cursorIndexOfLiscenceType = CollectionUtils.getColumnIndexOrThrow(_cursor, "liscenceType");
      final int _cursorIndexOfSendbirdIdentity = CollectionUtils.getColumnIndexOrThrow(_cursor, "sendbirdIdentity");
      final int _cursorIndexOfPicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfPhoneNo = CollectionUtils.getColumnIndexOrThrow(_cursor, "phoneNo");
      final int _cursorIndexOfUserEmail = CollectionUtils.getColumnIndexOrThrow(_cursor, "userEmail");
      final int _cursorIndexOfToken = CollectionUtils.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfLoginChannel = CollectionUtils.getColumnIndexOrThrow(_cursor, "loginChannel");
      final int _cursorIndexOfEventName = CollectionUtils.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfShiftStartTime = CollectionUtils.getColumnIndexOrThrow(_cursor, "shiftStartTime");
      final int _cursorIndexOfOfflineTime = CollectionUtils.getColumnIndexOrThrow(_cursor, "offlineTime");
      final int _cursorIndexOfShiftEndTime = CollectionUtils.getColumnIndexOrThrow(_cursor, "shiftEndTime");
      final int _cursorIndexOfShiftLasUpdatedTime = CollectionUtils.getColumnIndexOrThrow(_cursor, "shiftLasUpdatedTime");
      final int _cursorIndexOfPdChannel = CollectionUtils.getColumnIndexOrThrow(_cursor, "pdChannel");
      final int _cursorIndexOfHomeAdress = CollectionUtils.getColumnIndexOrThrow(_cursor, "homeAdress");
      final int _cursorIndexOfHomeLocLat = CollectionUtils.getColumnIndexOrThrow(_cursor, "homeLocLat");
      final int _cursorIndexOfHomeLocLong = CollectionUtils.getColumnIndexOrThrow(_cursor, "homeLocLong");
      final int _cursorIndexOfDriverDocuments = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverDocuments");
      final int _cursorIndexOfDriverShifts = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverShifts");
      final int _cursorIndexOfDriverLeaves = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverLeaves");
      final int _cursorIndexOfIsBlack = CollectionUtils.getColumnIndexOrThrow(_cursor, "isBlack");
      final int _cursorIndexOfAppMode = CollectionUtils.getColumnIndexOrThrow(_cursor, "appMode");
      final int _cursorIndexOfShowSearchOnPremiumChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "showSearchOnPremiumChat");
      final int _cursorIndexOfShowSearchOnRegularChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "showSearchOnRegularChat");
      final int _cursorIndexOfUploadImageOnPremiumChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "uploadImageOnPremiumChat");
      final int _cursorIndexOfAllowRecordingOnRegularChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "allowRecordingOnRegularChat");
      final int _cursorIndexOfUploadImageOnRegularChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "uploadImageOnRegularChat");
      final int _cursorIndexOfAllowRecordingOnPremiumChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "allowRecordingOnPremiumChat");
      // Assigned on both branches below: a built user or null.
      final LoginUser _result;
      // moveToFirst is false on an empty table, which leads to the else branch and a null result.
      if (_cursor.moveToFirst()) {
        final ChatSetting _tmpChatSetting;
        // ChatSetting is null only when all six chat columns are NULL. For example,
        // uploadImageOnRegularChat = 1 with the other five NULL gives a ChatSetting holding 1
        // there and null in the other five fields.
        if ((_cursor.isNull(_cursorIndexOfShowSearchOnPremiumChat) && _cursor.isNull(_cursorIndexOfShowSearchOnRegularChat) && _cursor.isNull(_cursorIndexOfUploadImageOnPremiumChat) && _cursor.isNull(_cursorIndexOfAllowRecordingOnRegularChat) && _cursor.isNull(_cursorIndexOfUploadImageOnRegularChat) && _cursor.isNull(_cursorIndexOfAllowRecordingOnPremiumChat))) {
          _tmpChatSetting = null;
        } else {
          final Integer _tmpShowSearchOnPremiumChat;
          if (_cursor.isNull(_cursorIndexOfShowSearchOnPremiumChat)) {
            _tmpShowSearchOnPremiumChat = null;
          } else {
            _tmpShowSearchOnPremiumChat = _cursor.getInt(_cursorIndexOfShowSearchOnPremiumChat);
          }
          final Integer _tmpShowSearchOnRegularChat;
          if (_cursor.isNull(_cursorIndexOfShowSearchOnRegularChat)) {
            _tmpShowSearchOnRegularChat = null;
          } else {
            _tmpShowSearchOnRegularChat = _cursor.getInt(_cursorIndexOfShowSearchOnRegularChat);
          }
          final Integer _tmpUploadImageOnPremiumChat;
          if (_cursor.isNull(_cursorIndexOfUploadImageOnPremiumChat)) {
            _tmpUploadImageOnPremiumChat = null;
          } else {
            _tmpUploadImageOnPremiumChat = _cursor.getInt(_cursorIndexOfUploadImageOnPremiumChat);
          }
          final Integer _tmpAllowRecordingOnRegularChat;
          if (_cursor.isNull(_cursorIndexOfAllowRecordingOnRegularChat)) {
            _tmpAllowRecordingOnRegularChat = null;
          } else {
            _tmpAllowRecordingOnRegularChat = _cursor.getInt(_cursorIndexOfAllowRecordingOnRegularChat);
          }
          final Integer _tmpUploadImageOnRegularChat;
          if (_cursor.isNull(_cursorIndexOfUploadImageOnRegularChat)) {
            _tmpUploadImageOnRegularChat = null;
          } else {
            _tmpUploadImageOnRegularChat = _cursor.getInt(_cursorIndexOfUploadImageOnRegularChat);
          }
          final Integer _tmpAllowRecordingOnPremiumChat;
          if (_cursor.isNull(_cursorIndexOfAllowRecordingOnPremiumChat)) {
            _tmpAllowRecordingOnPremiumChat = null;
          } else {
            _tmpAllowRecordingOnPremiumChat = _cursor.getInt(_cursorIndexOfAllowRecordingOnPremiumChat);
          }
          // Arguments follow the order of columns 33 to 38 used by both adapters when binding.
          _tmpChatSetting = new ChatSetting(_tmpShowSearchOnPremiumChat,_tmpShowSearchOnRegularChat,_tmpUploadImageOnPremiumChat,_tmpAllowRecordingOnRegularChat,_tmpUploadImageOnRegularChat,_tmpAllowRecordingOnPremiumChat);
        }
        // LoginUser is built with its no-argument constructor and filled field by field through
        // setters; the ChatSetting built above is attached last.
        _result = new LoginUser();
        final int _tmpDocStatus;
        // These four columns are read with getInt and no null check, matching the primitive ints
        // they were bound from.
        _tmpDocStatus = _cursor.getInt(_cursorIndexOfDocStatus);
        _result.setDocStatus(_tmpDocStatus);
        final int _tmpOnlineStatus;
        _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
        _result.setOnlineStatus(_tmpOnlineStatus);
        final int _tmpApproved;
        _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
        _result.setApproved(_tmpApproved);
        final int _tmpDriverId;
        _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
        _result.setDriverId(_tmpDriverId);
        final Integer _tmpDriverType;
        // Checking isNull first keeps a NULL driverType as null instead of turning it into a
        // number.
        if (_cursor.isNull(_cursorIndexOfDriverType)) {
          _tmpDriverType = null;
        } else {
          _tmpDriverType = _cursor.getInt(_cursorIndexOfDriverType);
        }
        _result.setDriverType(_tmpDriverType);
        final String _tmpFirstName;
        if (_cursor.isNull(_cursorIndexOfFirstName)) {
          _tmpFirstName = null;
        } else {
          _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        }
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _result.setLastName(_tmpLastName);
        final Integer _tmpCityId;
        if (_cursor.isNull(_cursorIndexOfCityId)) {
          _tmpCityId = null;
        } else {
          _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
        }
        _result.setCityId(_tmpCityId);
        final String _tmpLanguageId;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguageId = null;
        } else {
          _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        }
        _result.setLanguageId(_tmpLanguageId);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDriverLanguages)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDriverLanguages);
        }
        // The stored text goes back through stringToJsonArray, the read-side converter paired with
        // jsonArrayToString; a NULL column reaches it as null.
        _result.setDriverLanguages(__dataConverters.stringToJsonArray(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLiscenceType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLiscenceType);
        }
        // liscenceType uses stringToJson, pairing with jsonElementToString on the write side.
        _result.setLiscenceType(__dataConverters.stringToJson(_tmp_1));
        final String _tmpSendbirdIdentity;
        if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
          _tmpSendbirdIdentity = null;
        } else {
          _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
        }
        _result.setSendbirdIdentity(_tmpSendbirdIdentity);
        final String _tmpPicture;
        if (_cursor.isNull(_cursorIndexOfPicture)) {
          _tmpPicture = null;
        } else {
          _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        }
        _result.setPicture(_tmpPicture);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final String _tmpPhoneNo;
        if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
          _tmpPhoneNo = null;
        } else {
          _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
        }
        _result.setPhoneNo(_tmpPhoneNo);
        final String _tmpUserEmail;
        if (_cursor.isNull(_cursorIndexOfUserEmail)) {
          _tmpUserEmail = null;
        } else {
          _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
        }
        _result.setUserEmail(_tmpUserEmail);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpLoginChannel;
        if (_cursor.isNull(_cursorIndexOfLoginChannel)) {
          _tmpLoginChannel = null;
        } else {
          _tmpLoginChannel = _cursor.getString(_cursorIndexOfLoginChannel);
        }
        _result.setLoginChannel(_tmpLoginChannel);
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _result.setEventName(_tmpEventName);
        final String _tmpShiftStartTime;
        if (_cursor.isNull(_cursorIndexOfShiftStartTime)) {
          _tmpShiftStartTime = null;
        } else {
          _tmpShiftStartTime = _cursor.getString(_cursorIndexOfShiftStartTime);
        }
        _result.setShiftStartTime(_tmpShiftStartTime);
        final Long _tmpOfflineTime;
        if (_cursor.isNull(_cursorIndexOfOfflineTime)) {
          _tmpOfflineTime = null;
        } else {
          // These time columns are read with getLong, so values beyond the int range come back
          // intact.
          _tmpOfflineTime = _cursor.getLong(_cursorIndexOfOfflineTime);
        }
        _result.setOfflineTime(_tmpOfflineTime);
        final Long _tmpShiftEndTime;
        if (_cursor.isNull(_cursorIndexOfShiftEndTime)) {
          _tmpShiftEndTime = null;
        } else {
          _tmpShiftEndTime = _cursor.getLong(_cursorIndexOfShiftEndTime);
        }
        _result.setShiftEndTime(_tmpShiftEndTime);
        final Long _tmpShiftLasUpdatedTime;
        if (_cursor.isNull(_cursorIndexOfShiftLasUpdatedTime)) {
          _tmpShiftLasUpdatedTime = null;
        } else {
          _tmpShiftLasUpdatedTime = _cursor.getLong(_cursorIndexOfShiftLasUpdatedTime);
        }
        _result.setShiftLasUpdatedTime(_tmpShiftLasUpdatedTime);
        final String _tmpPdChannel;
        if (_cursor.isNull(_cursorIndexOfPdChannel)) {
          _tmpPdChannel = null;
        } else {
          _tmpPdChannel = _cursor.getString(_cursorIndexOfPdChannel);
        }
        _result.setPdChannel(_tmpPdChannel);
        final String _tmpHomeAdress;
        if (_cursor.isNull(_cursorIndexOfHomeAdress)) {
          _tmpHomeAdress = null;
        } else {
          _tmpHomeAdress = _cursor.getString(_cursorIndexOfHomeAdress);
        }
        _result.setHomeAdress(_tmpHomeAdress);
        final Double _tmpHomeLocLat;
        if (_cursor.isNull(_cursorIndexOfHomeLocLat)) {
          _tmpHomeLocLat = null;
        } else {
          _tmpHomeLocLat = _cursor.getDouble(_cursorIndexOfHomeLocLat);
        }
        _result.setHomeLocLat(_tmpHomeLocLat);
        final Double _tmpHomeLocLong;
        if (_cursor.isNull(_cursorIndexOfHomeLocLong)) {
          _tmpHomeLocLong = null;
        } else {
          _tmpHomeLocLong = _cursor.getDouble(_cursorIndexOfHomeLocLong);
        }
        _result.setHomeLocLong(_tmpHomeLocLong);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDriverDocuments)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDriverDocuments);
        }
        _result.setDriverDocuments(__dataConverters.stringToJsonArray(_tmp_2));
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDriverShifts)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDriverShifts);
        }
        _result.setDriverShifts(__dataConverters.stringToJsonArray(_tmp_3));
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDriverLeaves)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDriverLeaves);
        }
        _result.setDriverLeaves(__dataConverters.stringToJsonArray(_tmp_4));
        final boolean _tmpIsBlack;
        final int _tmp_5;
        // Any nonzero integer becomes true: 1 gives true and 0 gives false, matching the 1 or 0
        // that the adapters write.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlack);
        _tmpIsBlack = _tmp_5 != 0;
        _result.setBlack(_tmpIsBlack);
        final Integer _tmpAppMode;
        if (_cursor.isNull(_cursorIndexOfAppMode)) {
          _tmpAppMode = null;
        } else {
          _tmpAppMode = _cursor.getInt(_cursorIndexOfAppMode);
        }
        _result.setAppMode(_tmpAppMode);
        // Attaches the ChatSetting decided earlier, which may be null.
        _result.setChatSetting(_tmpChatSetting);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if a column lookup or a
      // converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow that runs the query on collection and again each time Room marks loginUser as
   * changed. It emits the joined text from the first row, or null.
   */
  @Override
  public Flow userTypeStatus() {
    // SQLite's || operator yields NULL when either side is NULL. For example, driverType 2 and
    // onlineStatus 1 give 2-1, while a NULL driverType gives NULL and the Flow emits null.
    final String _sql = "SELECT driverType|| '-'||onlineStatus FROM loginUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query doesn't run inside a transaction; the table-name array ties each new
    // emission to writes on loginUser.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"loginUser"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        // The same pooled statement is reused on every run, so only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // An empty table and a NULL value both produce null, so a collector can't tell the two
          // apart.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when the garbage collector finalizes this callable,
      // not when collection of the Flow stops.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the first row's shift start and end joined by a hyphen, again on every write to
   * loginUser.
   */
  @Override
  public Flow userShiftTime() {
    // || turns the integer end time into text; a start of 0800 and an end of 1700 give 0800-1700,
    // and either one being NULL gives null.
    final String _sql = "SELECT shiftStartTime|| '-'||shiftEndTime FROM loginUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"loginUser"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the first row's firstName or null. It runs again on any write to loginUser, even one
   * that left firstName unchanged, so equal values can be emitted in a row.
   */
  @Override
  public Flow firstName() {
    final String _sql = "SELECT firstName FROM loginUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"loginUser"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same pattern as firstName, reading lastName from the first row.
   */
  @Override
  public Flow lastName() {
    final String _sql = "SELECT lastName FROM loginUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"loginUser"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the userEmail column of the first row, or null for an empty table or a NULL value.
   */
  @Override
  public Flow email() {
    final String _sql = "SELECT userEmail FROM loginUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"loginUser"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the phoneNo column of the first row as text, or null.
   */
  @Override
  public Flow phone() {
    final String _sql = "SELECT phoneNo FROM loginUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"loginUser"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the countryCode column of the first row, or null.
   */
  @Override
  public Flow phoneCode() {
    final String _sql = "SELECT countryCode FROM loginUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"loginUser"}, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the whole first row as a LoginUser each time loginUser changes, or null once the table
   * is empty. Its mapping repeats getUser's, so a column change must be applied in both places.
   */
  @Override
  public Flow userFlow() {
    final String _sql = "SELECT * FROM loginUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"loginUser"}, new Callable<LoginUser>() {
      @Override
      public LoginUser call() throws Exception {
        // Runs on every invalidation with a new cursor, so the column positions below are resolved
        // again each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "docStatus");
          final int _cursorIndexOfOnlineStatus = CollectionUtils.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfApproved = CollectionUtils.getColumnIndexOrThrow(_cursor, "approved");
          final int _cursorIndexOfDriverId = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverId");
          final int _cursorIndexOfDriverType = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverType");
          final int _cursorIndexOfFirstName = CollectionUtils.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CollectionUtils.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfCityId = CollectionUtils.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfLanguageId = CollectionUtils.getColumnIndexOrThrow(_cursor, "languageId");
          final int _cursorIndexOfDriverLanguages = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverLanguages");
          final int _cursorIndexOfLiscenceType = CollectionUtils.getColumnIndexOrThrow(_cursor, "liscenceType");
          final int _cursorIndexOfSendbirdIdentity = CollectionUtils.getColumnIndexOrThrow(_cursor, "sendbirdIdentity");
          final int _cursorIndexOfPicture = CollectionUtils.getColumnIndexOrThrow(_cursor, "picture");
          final int _cursorIndexOfCountryCode = CollectionUtils.getColumnIndexOrThrow(_cursor, "countryCode");
          final int _cursorIndexOfPhoneNo = CollectionUtils.getColumnIndexOrThrow(_cursor, "phoneNo");
          final int _cursorIndexOfUserEmail = CollectionUtils.getColumnIndexOrThrow(_cursor, "userEmail");
          final int _cursorIndexOfToken = CollectionUtils.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfLoginChannel = CollectionUtils.getColumnIndexOrThrow(_cursor, "loginChannel");
          final int _cursorIndexOfEventName = CollectionUtils.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfShiftStartTime = CollectionUtils.getColumnIndexOrThrow(_cursor, "shiftStartTime");
          final int _cursorIndexOfOfflineTime = CollectionUtils.getColumnIndexOrThrow(_cursor, "offlineTime");
          final int _cursorIndexOfShiftEndTime = CollectionUtils.getColumnIndexOrThrow(_cursor, "shiftEndTime");
          final int _cursorIndexOfShiftLasUpdatedTime = CollectionUtils.getColumnIndexOrThrow(_cursor, "shiftLasUpdatedTime");
          final int _cursorIndexOfPdChannel = CollectionUtils.getColumnIndexOrThrow(_cursor, "pdChannel");
          final int _cursorIndexOfHomeAdress = CollectionUtils.getColumnIndexOrThrow(_cursor, "homeAdress");
          final int _cursorIndexOfHomeLocLat = CollectionUtils.getColumnIndexOrThrow(_cursor, "homeLocLat");
          final int _cursorIndexOfHomeLocLong = CollectionUtils.getColumnIndexOrThrow(_cursor, "homeLocLong");
          final int _cursorIndexOfDriverDocuments = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverDocuments");
          final int _cursorIndexOfDriverShifts = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverShifts");
          final int _cursorIndexOfDriverLeaves = CollectionUtils.getColumnIndexOrThrow(_cursor, "driverLeaves");
          final int _cursorIndexOfIsBlack = CollectionUtils.getColumnIndexOrThrow(_cursor, "isBlack");
          final int _cursorIndexOfAppMode = CollectionUtils.getColumnIndexOrThrow(_cursor, "appMode");
          final int _cursorIndexOfShowSearchOnPremiumChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "showSearchOnPremiumChat");
          final int _cursorIndexOfShowSearchOnRegularChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "showSearchOnRegularChat");
          final int _cursorIndexOfUploadImageOnPremiumChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "uploadImageOnPremiumChat");
          final int _cursorIndexOfAllowRecordingOnRegularChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "allowRecordingOnRegularChat");
          final int _cursorIndexOfUploadImageOnRegularChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "uploadImageOnRegularChat");
          final int _cursorIndexOfAllowRecordingOnPremiumChat = CollectionUtils.getColumnIndexOrThrow(_cursor, "allowRecordingOnPremiumChat");
          final LoginUser _result;
          if (_cursor.moveToFirst()) {
            final ChatSetting _tmpChatSetting;
            // Same all-six-NULL rule as getUser: a user written without a ChatSetting comes back
            // without one.
            if ((_cursor.isNull(_cursorIndexOfShowSearchOnPremiumChat) && _cursor.isNull(_cursorIndexOfShowSearchOnRegularChat) && _cursor.isNull(_cursorIndexOfUploadImageOnPremiumChat) && _cursor.isNull(_cursorIndexOfAllowRecordingOnRegularChat) && _cursor.isNull(_cursorIndexOfUploadImageOnRegularChat) && _cursor.isNull(_cursorIndexOfAllowRecordingOnPremiumChat))) {
              _tmpChatSetting = null;
            } else {
              final Integer _tmpShowSearchOnPremiumChat;
              if (_cursor.isNull(_cursorIndexOfShowSearchOnPremiumChat)) {
                _tmpShowSearchOnPremiumChat = null;
              } else {
                _tmpShowSearchOnPremiumChat = _cursor.getInt(_cursorIndexOfShowSearchOnPremiumChat);
              }
              final Integer _tmpShowSearchOnRegularChat;
              if (_cursor.isNull(_cursorIndexOfShowSearchOnRegularChat)) {
                _tmpShowSearchOnRegularChat = null;
              } else {
                _tmpShowSearchOnRegularChat = _cursor.getInt(_cursorIndexOfShowSearchOnRegularChat);
              }
              final Integer _tmpUploadImageOnPremiumChat;
              if (_cursor.isNull(_cursorIndexOfUploadImageOnPremiumChat)) {
                _tmpUploadImageOnPremiumChat = null;
              } else {
                _tmpUploadImageOnPremiumChat = _cursor.getInt(_cursorIndexOfUploadImageOnPremiumChat);
              }
              final Integer _tmpAllowRecordingOnRegularChat;
              if (_cursor.isNull(_cursorIndexOfAllowRecordingOnRegularChat)) {
                _tmpAllowRecordingOnRegularChat = null;
              } else {
                _tmpAllowRecordingOnRegularChat = _cursor.getInt(_cursorIndexOfAllowRecordingOnRegularChat);
              }
              final Integer _tmpUploadImageOnRegularChat;
              if (_cursor.isNull(_cursorIndexOfUploadImageOnRegularChat)) {
                _tmpUploadImageOnRegularChat = null;
              } else {
                _tmpUploadImageOnRegularChat = _cursor.getInt(_cursorIndexOfUploadImageOnRegularChat);
              }
              final Integer _tmpAllowRecordingOnPremiumChat;
              if (_cursor.isNull(_cursorIndexOfAllowRecordingOnPremiumChat)) {
                _tmpAllowRecordingOnPremiumChat = null;
              } else {
                _tmpAllowRecordingOnPremiumChat = _cursor.getInt(_cursorIndexOfAllowRecordingOnPremiumChat);
              }
              _tmpChatSetting = new ChatSetting(_tmpShowSearchOnPremiumChat,_tmpShowSearchOnRegularChat,_tmpUploadImageOnPremiumChat,_tmpAllowRecordingOnRegularChat,_tmpUploadImageOnRegularChat,_tmpAllowRecordingOnPremiumChat);
            }
            // Filled through setters in the same order as getUser, ending with the ChatSetting.
            _result = new LoginUser();
            final int _tmpDocStatus;
            _tmpDocStatus = _cursor.getInt(_cursorIndexOfDocStatus);
            _result.setDocStatus(_tmpDocStatus);
            final int _tmpOnlineStatus;
            _tmpOnlineStatus = _cursor.getInt(_cursorIndexOfOnlineStatus);
            _result.setOnlineStatus(_tmpOnlineStatus);
            final int _tmpApproved;
            _tmpApproved = _cursor.getInt(_cursorIndexOfApproved);
            _result.setApproved(_tmpApproved);
            final int _tmpDriverId;
            _tmpDriverId = _cursor.getInt(_cursorIndexOfDriverId);
            _result.setDriverId(_tmpDriverId);
            final Integer _tmpDriverType;
            if (_cursor.isNull(_cursorIndexOfDriverType)) {
              _tmpDriverType = null;
            } else {
              _tmpDriverType = _cursor.getInt(_cursorIndexOfDriverType);
            }
            _result.setDriverType(_tmpDriverType);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _result.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _result.setLastName(_tmpLastName);
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            _result.setCityId(_tmpCityId);
            final String _tmpLanguageId;
            if (_cursor.isNull(_cursorIndexOfLanguageId)) {
              _tmpLanguageId = null;
            } else {
              _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
            }
            _result.setLanguageId(_tmpLanguageId);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDriverLanguages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDriverLanguages);
            }
            _result.setDriverLanguages(__dataConverters.stringToJsonArray(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLiscenceType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLiscenceType);
            }
            _result.setLiscenceType(__dataConverters.stringToJson(_tmp_1));
            final String _tmpSendbirdIdentity;
            if (_cursor.isNull(_cursorIndexOfSendbirdIdentity)) {
              _tmpSendbirdIdentity = null;
            } else {
              _tmpSendbirdIdentity = _cursor.getString(_cursorIndexOfSendbirdIdentity);
            }
            _result.setSendbirdIdentity(_tmpSendbirdIdentity);
            final String _tmpPicture;
            if (_cursor.isNull(_cursorIndexOfPicture)) {
              _tmpPicture = null;
            } else {
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            }
            _result.setPicture(_tmpPicture);
            final String _tmpCountryCode;
            if (_cursor.isNull(_cursorIndexOfCountryCode)) {
              _tmpCountryCode = null;
            } else {
              _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
            }
            _result.setCountryCode(_tmpCountryCode);
            final String _tmpPhoneNo;
            if (_cursor.isNull(_cursorIndexOfPhoneNo)) {
              _tmpPhoneNo = null;
            } else {
              _tmpPhoneNo = _cursor.getString(_cursorIndexOfPhoneNo);
            }
            _result.setPhoneNo(_tmpPhoneNo);
            final String _tmpUserEmail;
            if (_cursor.isNull(_cursorIndexOfUserEmail)) {
              _tmpUserEmail = null;
            } else {
              _tmpUserEmail = _cursor.getString(_cursorIndexOfUserEmail);
            }
            _result.setUserEmail(_tmpUserEmail);
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _result.setToken(_tmpToken);
            final String _tmpLoginChannel;
            if (_cursor.isNull(_cursorIndexOfLoginChannel)) {
              _tmpLoginChannel = null;
            } else {
              _tmpLoginChannel = _cursor.getString(_cursorIndexOfLoginChannel);
            }
            _result.setLoginChannel(_tmpLoginChannel);
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            _result.setEventName(_tmpEventName);
            final String _tmpShiftStartTime;
            if (_cursor.isNull(_cursorIndexOfShiftStartTime)) {
              _tmpShiftStartTime = null;
            } else {
              _tmpShiftStartTime = _cursor.getString(_cursorIndexOfShiftStartTime);
            }
            _result.setShiftStartTime(_tmpShiftStartTime);
            final Long _tmpOfflineTime;
            if (_cursor.isNull(_cursorIndexOfOfflineTime)) {
              _tmpOfflineTime = null;
            } else {
              _tmpOfflineTime = _cursor.getLong(_cursorIndexOfOfflineTime);
            }
            _result.setOfflineTime(_tmpOfflineTime);
            final Long _tmpShiftEndTime;
            if (_cursor.isNull(_cursorIndexOfShiftEndTime)) {
              _tmpShiftEndTime = null;
            } else {
              _tmpShiftEndTime = _cursor.getLong(_cursorIndexOfShiftEndTime);
            }
            _result.setShiftEndTime(_tmpShiftEndTime);
            final Long _tmpShiftLasUpdatedTime;
            if (_cursor.isNull(_cursorIndexOfShiftLasUpdatedTime)) {
              _tmpShiftLasUpdatedTime = null;
            } else {
              _tmpShiftLasUpdatedTime = _cursor.getLong(_cursorIndexOfShiftLasUpdatedTime);
            }
            _result.setShiftLasUpdatedTime(_tmpShiftLasUpdatedTime);
            final String _tmpPdChannel;
            if (_cursor.isNull(_cursorIndexOfPdChannel)) {
              _tmpPdChannel = null;
            } else {
              _tmpPdChannel = _cursor.getString(_cursorIndexOfPdChannel);
            }
            _result.setPdChannel(_tmpPdChannel);
            final String _tmpHomeAdress;
            if (_cursor.isNull(_cursorIndexOfHomeAdress)) {
              _tmpHomeAdress = null;
            } else {
              _tmpHomeAdress = _cursor.getString(_cursorIndexOfHomeAdress);
            }
            _result.setHomeAdress(_tmpHomeAdress);
            final Double _tmpHomeLocLat;
            if (_cursor.isNull(_cursorIndexOfHomeLocLat)) {
              _tmpHomeLocLat = null;
            } else {
              _tmpHomeLocLat = _cursor.getDouble(_cursorIndexOfHomeLocLat);
            }
            _result.setHomeLocLat(_tmpHomeLocLat);
            final Double _tmpHomeLocLong;
            if (_cursor.isNull(_cursorIndexOfHomeLocLong)) {
              _tmpHomeLocLong = null;
            } else {
              _tmpHomeLocLong = _cursor.getDouble(_cursorIndexOfHomeLocLong);
            }
            _result.setHomeLocLong(_tmpHomeLocLong);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDriverDocuments)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfDriverDocuments);
            }
            _result.setDriverDocuments(__dataConverters.stringToJsonArray(_tmp_2));
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDriverShifts)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDriverShifts);
            }
            _result.setDriverShifts(__dataConverters.stringToJsonArray(_tmp_3));
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDriverLeaves)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDriverLeaves);
            }
            _result.setDriverLeaves(__dataConverters.stringToJsonArray(_tmp_4));
            final boolean _tmpIsBlack;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsBlack);
            // Nonzero means true, the same mapping as in getUser.
            _tmpIsBlack = _tmp_5 != 0;
            _result.setBlack(_tmpIsBlack);
            final Integer _tmpAppMode;
            if (_cursor.isNull(_cursorIndexOfAppMode)) {
              _tmpAppMode = null;
            } else {
              _tmpAppMode = _cursor.getInt(_cursorIndexOfAppMode);
            }
            _result.setAppMode(_tmpAppMode);
            _result.setChatSetting(_tmpChatSetting);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the approved value of the first row as an Integer, or null for an empty table.
   * updateUser, updateStatus and updateUserDocumentStatus each write approved and trigger a new
   * emission.
   */
  @Override
  public Flow usereStatus() {
    final String _sql = "SELECT approved FROM loginUser";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"loginUser"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // getInt is reached only after isNull has ruled out NULL, so a stored 0 is emitted
              // as 0, not as null.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converters for Room to supply, since DataConverters is created directly in this
   * class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
