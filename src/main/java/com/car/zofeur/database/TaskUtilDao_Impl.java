/*
 * Stores and queries two SQLite tables through Room. TaskLocation holds timed location samples and
 * TaskPoint holds tagged points with a processed flag. Writes use insert, update and delete
 * statements that are built once in the constructor and bound on each call inside a transaction.
 * Reads bind their parameters into pooled RoomSQLiteQuery objects, walk the cursor and rebuild
 * each entity column by column. Two reads return a Flow that re-runs its query whenever the
 * tasklocation table changes, and every non-Flow method first asserts it is not inside a
 * suspending transaction.
 */
package com.car.zofeur.database;

import cursor.CollectionUtils;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.car.zofeur.data.TaskLocation;
import com.car.zofeur.data.TaskPoint;

import androidx.room.CoroutinesRoom;

import androidx.room.util.DBUtil;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import text.StringFormatter;

/**
 * Implements TaskUtilDao against one RoomDatabase. Its only state is the database handle plus
 * statement holders created once, so repeated calls reuse the same compiled SQL instead of
 * rebuilding it each time.
 */
public final class TaskUtilDao_Impl implements TaskUtilDao {
  /**
   * The database every statement and query runs against; it also owns the transactions that the
   * write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Writes one TaskLocation with INSERT OR REPLACE. Only addTaskLocation uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTaskLocation;

  /**
   * Writes one TaskPoint with INSERT OR REPLACE. Only addTaskPoint uses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTaskPoint;

  /**
   * Updates the stored TaskLocation rows whose latitude and longitude equal the entity's. Its
   * handle call returns the changed-row count that updateTaskLocation passes back.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTaskLocation;

  /**
   * Shared statement that sets processed on every TaskPoint carrying a given pointTag;
   * updateTaskPoint acquires and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTaskPoint;

  /**
   * Shared statement that deletes every TaskLocation with a given taskStatus; removePoly acquires
   * and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemovePoly;

  /**
   * Only builds the statement holders and runs no SQL. Room compiles each holder's query text when
   * that holder is first acquired.
   */
  public TaskUtilDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskLocation = new EntityInsertionAdapter<TaskLocation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
        // primary-key constraint and then insert this one, so re-adding a sample with the same key
        // overwrites it instead of failing. The nine placeholders map in order to the bind calls
        // below.
        return "INSERT OR REPLACE INTO `TaskLocation` (`latitude`,`longitude`,`speed`,`time`,`taskId`,`taskStatus`,`polyLine`,`userActivity`,`dataTag`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskLocation entity) {
        // Parameter indices are 1-based and must follow the column order in createQuery.
        // Coordinates, speed, time and taskId are bound without a null check because their getters
        // feed primitive bind calls directly.
        statement.bindDouble(1, entity.getLatitude());
        statement.bindDouble(2, entity.getLongitude());
        statement.bindDouble(3, entity.getSpeed());
        statement.bindLong(4, entity.getTime());
        statement.bindLong(5, entity.getTaskId());
        // Each nullable field is checked so that a missing value is stored as SQL NULL through
        // bindNull instead of being passed to bindString.
        if (entity.getTaskStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTaskStatus());
        }
        if (entity.getPolyLine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPolyLine());
        }
        // userActivity is tested for null before it is unboxed for bindLong; unboxing a null
        // Integer would throw NullPointerException.
        if (entity.getUserActivity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUserActivity());
        }
        if (entity.getDataTag() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDataTag());
        }
      }
    };
    // Built on the same database as the TaskLocation adapter, so both inserts share its connection
    // and transaction handling.
    this.__insertionAdapterOfTaskPoint = new EntityInsertionAdapter<TaskPoint>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Follows the same replace-on-conflict rule as TaskLocation, over the seven TaskPoint
        // columns in the order they are bound below.
        return "INSERT OR REPLACE INTO `TaskPoint` (`latitude`,`longitude`,`position`,`taskId`,`updateTime`,`processed`,`pointTag`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskPoint entity) {
        statement.bindDouble(1, entity.getLatitude());
        statement.bindDouble(2, entity.getLongitude());
        statement.bindLong(3, entity.getPosition());
        statement.bindLong(4, entity.getTaskId());
        statement.bindLong(5, entity.getUpdateTime());
        // SQLite has no boolean column type, so processed is stored as 1 for true and 0 for false.
        // The readers turn it back into a boolean with != 0.
        final int _tmp = entity.getProcessed() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (entity.getPointTag() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPointTag());
        }
      }
    };
    // Update adapter whose compiled statement is cached, so each handle call only rebinds the
    // values.
    this.__updateAdapterOfTaskLocation = new EntityDeletionOrUpdateAdapter<TaskLocation>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The WHERE clause matches rows on latitude and longitude only, so every row at those
        // exact coordinates is updated whatever its time or task. OR ABORT makes a constraint
        // violation stop this statement and raise an error instead of resolving it.
        return "UPDATE OR ABORT `TaskLocation` SET `latitude` = ?,`longitude` = ?,`speed` = ?,`time` = ?,`taskId` = ?,`taskStatus` = ?,`polyLine` = ?,`userActivity` = ?,`dataTag` = ? WHERE `latitude` = ? AND `longitude` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TaskLocation entity) {
        // The first nine bindings repeat the insert adapter's order. A change to the column list
        // must be made in both adapters and in their createQuery strings.
        statement.bindDouble(1, entity.getLatitude());
        statement.bindDouble(2, entity.getLongitude());
        statement.bindDouble(3, entity.getSpeed());
        statement.bindLong(4, entity.getTime());
        statement.bindLong(5, entity.getTaskId());
        if (entity.getTaskStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTaskStatus());
        }
        if (entity.getPolyLine() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPolyLine());
        }
        if (entity.getUserActivity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUserActivity());
        }
        if (entity.getDataTag() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDataTag());
        }
        // Parameters 10 and 11 feed the WHERE clause from the entity's own coordinates. As a
        // result the SET part rewrites latitude and longitude with the same values, and only the
        // other seven columns can actually change.
        statement.bindDouble(10, entity.getLatitude());
        statement.bindDouble(11, entity.getLongitude());
      }
    };
    // Each shared statement compiles its SQL once, is lent out by acquire and is taken back by
    // release. Repeated calls reuse the compiled statement as long as each caller releases it.
    this.__preparedStmtOfUpdateTaskPoint = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameter 1 is the processed flag as 1 or 0 and parameter 2 is the pointTag. Every row
        // sharing that tag is updated, not just one.
        final String _query = "Update taskpoint set processed=?  where pointTag =?";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePoly = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes all samples with the bound status. A null status makes the comparison unknown in
        // SQL, so it deletes nothing.
        final String _query = "delete from tasklocation where taskStatus=?";
        return _query;
      }
    };
  }

  /**
   * Inserts inside its own transaction. setTransactionSuccessful is reached only when insert
   * returns normally; if insert throws, endTransaction in the finally block rolls the write back
   * and the exception reaches the caller.
   */
  @Override
  public void addTaskLocation(final TaskLocation loc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskLocation.insert(loc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same transaction pattern as addTaskLocation, applied to the TaskPoint table through
   * its own adapter.
   */
  @Override
  public void addTaskPoint(final TaskPoint loc) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskPoint.insert(loc);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed. For example, it returns 0 when no stored row has the
   * entity's exact latitude and longitude, and 1 when exactly one does.
   */
  @Override
  public int updateTaskLocation(final TaskLocation loc) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds this entity into the cached UPDATE and reports how many rows it changed; that
      // count is added to the running total.
      _total +=__updateAdapterOfTaskLocation.handle(loc);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so endTransaction commits after
      // the count has been captured.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every TaskLocation row whose status equals the argument, inside a transaction, and
   * reports no count.
   */
  @Override
  public void removePoly(final String taskStatus) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and handed back in the outer finally block,
    // so it is released even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePoly.acquire();
    int _argIndex = 1;
    // Binding null leaves the condition taskStatus = NULL, which no row satisfies, so the call
    // then removes nothing.
    if (taskStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, taskStatus);
    }
    try {
      // The transaction sits inside the acquire/release block, so the statement is released only
      // after endTransaction has run, whether the delete succeeded or not.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemovePoly.release(_stmt);
    }
  }

  /**
   * Sets processed on every TaskPoint carrying pointTag. The boolean is converted to 1 or 0 before
   * binding, matching how the insert adapter stores it.
   */
  @Override
  public void updateTaskPoint(final String pointTag, final boolean processed) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTaskPoint.acquire();
    int _argIndex = 1;
    final int _tmp = processed ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // The flag takes parameter 1 and the tag takes parameter 2 because that is their order in the
    // shared UPDATE text.
    _argIndex = 2;
    // A null tag matches no row, because pointTag = NULL is never true in SQL.
    if (pointTag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, pointTag);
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
      __preparedStmtOfUpdateTaskPoint.release(_stmt);
    }
  }

  /**
   * Returns every TaskLocation with the given status, with or without a polyLine. The order is not
   * fixed because the query has no ORDER BY. The list is empty when nothing matches or the status
   * is null.
   */
  @Override
  public List<TaskLocation> allPoly(final String taskStatus) {
    final String _sql = "Select * from tasklocation where taskStatus=?";
    // Acquires a pooled query sized for one argument. It is released in the finally block after
    // the cursor closes, so it must not be held past this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskStatus);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread, which is why the assert just above has to pass first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name before the loop rather than once per row.
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      // The list is presized to the cursor's row count so that adding rows does not reallocate it.
      final List<TaskLocation> _result = new ArrayList<TaskLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskLocation _item;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        // Nullable columns are tested with isNull first, so a stored NULL becomes a Java null
        // rather than whatever getString or getInt returns for NULL.
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        // userActivity is kept as a boxed Integer so that a stored NULL survives the round trip
        // back into the entity.
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        // Constructor arguments follow the same column order the insert adapter writes.
        _item = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when a row fails
      // to convert and the loop throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns samples that have a polyLine, match both dataTag and taskId, and have a status in
   * taskStatusList, ordered oldest first by time.
   */
  @Override
  public List<TaskLocation> polyList(final Integer taskId, final List<String> taskStatusList,
      final String dataTag) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list is built on each call because its length depends on taskStatusList, so this
    // query cannot use a statement compiled once.
    _stringBuilder.append("Select * from tasklocation where dataTag=? and taskId=? and taskStatus in (");
    // taskStatusList must not be null, since calling size() on it would throw
    // NullPointerException.
    final int _inputSize = taskStatusList.size();
    StringFormatter.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(") and polyLine not null order by time ASC");
    final String _sql = _stringBuilder.toString();
    // The two fixed parameters, dataTag and taskId, come first, followed by one parameter per list
    // entry. For example, three statuses give an argument count of 5, with the statuses bound at
    // indices 3, 4 and 5.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (dataTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataTag);
    }
    _argIndex = 2;
    // A null taskId binds SQL NULL, and taskId = NULL matches no row, so the result is then empty.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    _argIndex = 3;
    // The index advances once per entry in list order, so the statement text must hold exactly as
    // many placeholders inside the parentheses as the list has entries.
    for (String _item : taskStatusList) {
      // A null entry binds NULL, which IN never matches, so it adds no rows and does not fail the
      // query.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      final List<TaskLocation> _result = new ArrayList<TaskLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskLocation _item_1;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        _item_1 = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like the three-argument polyList but without the dataTag filter. taskId takes parameter
   * 1 and the statuses start at 2, so two statuses give an argument count of 3.
   */
  @Override
  public List<TaskLocation> polyList(final Integer taskId, final List<String> taskStatusList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Select * from tasklocation where  taskId=? and taskStatus in (");
    final int _inputSize = taskStatusList.size();
    StringFormatter.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(") and polyLine not null order by time ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    _argIndex = 2;
    for (String _item : taskStatusList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      final List<TaskLocation> _result = new ArrayList<TaskLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskLocation _item_1;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        _item_1 = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flow of the ordered polyLine samples for one task and status. The query re-runs and
   * a new list is emitted each time Room reports a change to the tasklocation table.
   */
  @Override
  public Flow polyListFlow(final String taskStatus, final Integer taskId) {
    final String _sql = "Select * from tasklocation where taskId=? and taskStatus=?  and polyLine not null order by time ASC";
    // The query is bound once here and reused for every re-run of the Flow, so it cannot be
    // released after the first read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // taskId is bound first and taskStatus second to match the SQL, even though the method
    // receives them in the opposite order.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    _argIndex = 2;
    if (taskStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskStatus);
    }
    // The false argument keeps each read outside a transaction. The table array names what is
    // observed for invalidation, so changes to taskpoint alone trigger no new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tasklocation"}, new Callable<List<TaskLocation>>() {
      @Override
      @NonNull
      public List<TaskLocation> call() throws Exception {
        // Each time the Flow invokes this Callable, it opens a fresh cursor on the same bound
        // query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
          final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
          final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
          final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
          final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
          final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
          final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
          final List<TaskLocation> _result = new ArrayList<TaskLocation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskLocation _item;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            final String _tmpPolyLine;
            if (_cursor.isNull(_cursorIndexOfPolyLine)) {
              _tmpPolyLine = null;
            } else {
              _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
            }
            final Integer _tmpUserActivity;
            if (_cursor.isNull(_cursorIndexOfUserActivity)) {
              _tmpUserActivity = null;
            } else {
              _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
            }
            final String _tmpDataTag;
            if (_cursor.isNull(_cursorIndexOfDataTag)) {
              _tmpDataTag = null;
            } else {
              _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
            }
            _item = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
            _result.add(_item);
          }
          // Each emission is a newly built list, so a collector can keep an earlier list while
          // newer ones arrive.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when the garbage collector finalizes this Callable.
      // Until then, the same bound query serves every emission.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every sample with a polyLine for one task, regardless of status or dataTag, ordered
   * oldest first. A null taskId yields an empty list.
   */
  @Override
  public List<TaskLocation> polyList(final Integer taskId) {
    // Status is not filtered here, so samples from all statuses of the task are merged into one
    // time order.
    final String _sql = "Select * from tasklocation where  taskId=?  and polyLine not null order by time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      final List<TaskLocation> _result = new ArrayList<TaskLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskLocation _item;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        _item = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every TaskPoint row with no filter and no ORDER BY, so the row order is whatever
   * SQLite produces.
   */
  @Override
  public List<TaskPoint> pointList() {
    final String _sql = "Select * from taskpoint";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfPosition = CollectionUtils.columnIndex(_cursor, "position");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfUpdateTime = CollectionUtils.columnIndex(_cursor, "updateTime");
      final int _cursorIndexOfProcessed = CollectionUtils.columnIndex(_cursor, "processed");
      final int _cursorIndexOfPointTag = CollectionUtils.columnIndex(_cursor, "pointTag");
      // Presizing with getCount makes the cursor count its rows before the loop starts.
      final List<TaskPoint> _result = new ArrayList<TaskPoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskPoint _item;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final boolean _tmpProcessed;
        final int _tmp;
        // Any nonzero stored value reads as true, for example 1 or 2, and only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfProcessed);
        _tmpProcessed = _tmp != 0;
        final String _tmpPointTag;
        if (_cursor.isNull(_cursorIndexOfPointTag)) {
          _tmpPointTag = null;
        } else {
          _tmpPointTag = _cursor.getString(_cursorIndexOfPointTag);
        }
        // Constructor arguments mirror the seven columns of the TaskPoint insert, in the same
        // order.
        _item = new TaskPoint(_tmpLatitude,_tmpLongitude,_tmpPosition,_tmpTaskId,_tmpUpdateTime,_tmpProcessed,_tmpPointTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the points whose processed flag equals the argument, encoded as 1 or 0 to match how
   * the adapter and updateTaskPoint store it.
   */
  @Override
  public List<TaskPoint> pointList(final boolean processed) {
    final String _sql = "Select * from taskpoint where processed=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only stored values of exactly 1 or 0 can match here, while the readers treat any nonzero
    // value as true.
    final int _tmp = processed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfPosition = CollectionUtils.columnIndex(_cursor, "position");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfUpdateTime = CollectionUtils.columnIndex(_cursor, "updateTime");
      final int _cursorIndexOfProcessed = CollectionUtils.columnIndex(_cursor, "processed");
      final int _cursorIndexOfPointTag = CollectionUtils.columnIndex(_cursor, "pointTag");
      final List<TaskPoint> _result = new ArrayList<TaskPoint>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskPoint _item;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final boolean _tmpProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProcessed);
        _tmpProcessed = _tmp_1 != 0;
        final String _tmpPointTag;
        if (_cursor.isNull(_cursorIndexOfPointTag)) {
          _tmpPointTag = null;
        } else {
          _tmpPointTag = _cursor.getString(_cursorIndexOfPointTag);
        }
        _item = new TaskPoint(_tmpLatitude,_tmpLongitude,_tmpPosition,_tmpTaskId,_tmpUpdateTime,_tmpProcessed,_tmpPointTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Deletes every TaskPoint whose pointTag is not in tagList, keeping only rows whose tags are
   * listed.
   */
  @Override
  public void removeOtherTag(final List<String> tagList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Delete from taskpoint where pointTag not in (");
    final int _inputSize = tagList.size();
    StringFormatter.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The SQL text varies with the list length, so a statement is compiled on each call instead of
    // taken from a shared holder.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Tags are bound from index 1 in list order. A null entry makes NOT IN give NULL rather than
    // true for every unlisted tag, so no row is deleted at all. Rows whose own pointTag is NULL
    // are never deleted either.
    for (String _item : tagList) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The delete is committed only if executeUpdateDelete returns normally; otherwise
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the point with the given processed flag that has the smallest updateTime, that is the
   * oldest by update time, or null when no point has that flag.
   */
  @Override
  public TaskPoint activePoint(final boolean processed) {
    final String _sql = "Select * from taskpoint where processed=? order by updateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = processed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfPosition = CollectionUtils.columnIndex(_cursor, "position");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfUpdateTime = CollectionUtils.columnIndex(_cursor, "updateTime");
      final int _cursorIndexOfProcessed = CollectionUtils.columnIndex(_cursor, "processed");
      final int _cursorIndexOfPointTag = CollectionUtils.columnIndex(_cursor, "pointTag");
      final TaskPoint _result;
      // Only the first row of the ascending order is converted; the rest of the cursor is ignored.
      if (_cursor.moveToFirst()) {
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final boolean _tmpProcessed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfProcessed);
        _tmpProcessed = _tmp_1 != 0;
        final String _tmpPointTag;
        if (_cursor.isNull(_cursorIndexOfPointTag)) {
          _tmpPointTag = null;
        } else {
          _tmpPointTag = _cursor.getString(_cursorIndexOfPointTag);
        }
        _result = new TaskPoint(_tmpLatitude,_tmpLongitude,_tmpPosition,_tmpTaskId,_tmpUpdateTime,_tmpProcessed,_tmpPointTag);
      } else {
        // An empty result gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Works like activePoint without the processed filter. It returns the point with the smallest
   * updateTime in the whole table, or null when the table is empty.
   */
  @Override
  public TaskPoint defaultPointPoint() {
    final String _sql = "Select * from taskpoint  order by updateTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfPosition = CollectionUtils.columnIndex(_cursor, "position");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfUpdateTime = CollectionUtils.columnIndex(_cursor, "updateTime");
      final int _cursorIndexOfProcessed = CollectionUtils.columnIndex(_cursor, "processed");
      final int _cursorIndexOfPointTag = CollectionUtils.columnIndex(_cursor, "pointTag");
      final TaskPoint _result;
      if (_cursor.moveToFirst()) {
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final boolean _tmpProcessed;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfProcessed);
        _tmpProcessed = _tmp != 0;
        final String _tmpPointTag;
        if (_cursor.isNull(_cursorIndexOfPointTag)) {
          _tmpPointTag = null;
        } else {
          _tmpPointTag = _cursor.getString(_cursorIndexOfPointTag);
        }
        _result = new TaskPoint(_tmpLatitude,_tmpLongitude,_tmpPosition,_tmpTaskId,_tmpUpdateTime,_tmpProcessed,_tmpPointTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to limit samples for the status that have a polyLine, ordered newest first by time.
   * A limit of 0 returns an empty list, and in SQLite a negative limit removes the bound.
   */
  @Override
  public List<TaskLocation> directionApiList(final String taskStatus, final int limit) {
    final String _sql = "Select * from tasklocation where taskStatus=? and polyLine not null order by time DESC limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (taskStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskStatus);
    }
    _argIndex = 2;
    // limit is bound like any other value, so LIMIT ? takes it when the query runs rather than
    // when the text is written.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      final List<TaskLocation> _result = new ArrayList<TaskLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskLocation _item;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        _item = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every sample whose status is in taskStatusList and whose dataTag matches, with or
   * without a polyLine and in no set order.
   */
  @Override
  public List<TaskLocation> distanceCovered(final List<String> taskStatusList, final String dataTag) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("Select * from tasklocation where    taskStatus in (");
    final int _inputSize = taskStatusList.size();
    StringFormatter.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(") and dataTag=");
    _stringBuilder.append("?");
    _stringBuilder.append("  ");
    final String _sql = _stringBuilder.toString();
    // Here the list comes first and dataTag last. With two statuses, they take indices 1 and 2 and
    // dataTag takes 3, for an argument count of 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : taskStatusList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The index is set explicitly to 1 plus the list size, which equals the value the loop left
    // behind, so dataTag lands on the final placeholder.
    _argIndex = 1 + _inputSize;
    if (dataTag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataTag);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      final List<TaskLocation> _result = new ArrayList<TaskLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskLocation _item_1;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        _item_1 = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the newest sample at exactly these coordinates with this status, or null if there is
   * none.
   */
  @Override
  public TaskLocation hasData(final double latitude, final double longitude,
      final String taskStatus) {
    // Descending time order puts the newest sample first, and only that first row is read.
    final String _sql = "Select * from tasklocation where  latitude=? and longitude=? and taskStatus=? order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Coordinates are compared by exact double equality, so a value that differs even in its last
    // bit from the stored one does not match.
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, longitude);
    _argIndex = 3;
    if (taskStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      final TaskLocation _result;
      // moveToFirst returns false on an empty cursor, and that is the only path to a null result.
      if (_cursor.moveToFirst()) {
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        _result = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the sample with the largest time across every task and status, including samples
   * without a polyLine, or null when the table is empty. When several rows share that time, the
   * query does not fix which one comes first.
   */
  @Override
  public TaskLocation lastLocation() {
    // With no WHERE clause, every row is sorted, although only the first is read.
    final String _sql = "Select * from tasklocation order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      final TaskLocation _result;
      if (_cursor.moveToFirst()) {
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        _result = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the newest sample for the status that has a polyLine, or null. Unlike
   * lastPolyLocationFlow, it does not filter by taskId.
   */
  @Override
  public TaskLocation lastPolyLocation(final String taskStatus) {
    final String _sql = "Select * from tasklocation where taskStatus=? and polyLine not null order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (taskStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      final TaskLocation _result;
      if (_cursor.moveToFirst()) {
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        _result = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Flow counterpart of lastPolyLocation, restricted to one taskId. Each change to the
   * tasklocation table re-runs the query and emits the newest polyLine sample, or null when none
   * matches.
   */
  @Override
  public Flow lastPolyLocationFlow(final String taskStatus, final Integer taskId) {
    final String _sql = "Select * from tasklocation where taskId=? and taskStatus=? and polyLine not null order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in polyListFlow, taskId is bound first even though it is the second method argument.
    if (taskId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, taskId);
    }
    _argIndex = 2;
    if (taskStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskStatus);
    }
    // The Callable produces one TaskLocation and is marked @Nullable because an empty cursor
    // yields null, which the Flow emits as is.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tasklocation"}, new Callable<TaskLocation>() {
      @Override
      @Nullable
      public TaskLocation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
          final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
          final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
          final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
          final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
          final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
          final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
          final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
          final TaskLocation _result;
          if (_cursor.moveToFirst()) {
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final float _tmpSpeed;
            _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            final String _tmpTaskStatus;
            if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
              _tmpTaskStatus = null;
            } else {
              _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
            }
            final String _tmpPolyLine;
            if (_cursor.isNull(_cursorIndexOfPolyLine)) {
              _tmpPolyLine = null;
            } else {
              _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
            }
            final Integer _tmpUserActivity;
            if (_cursor.isNull(_cursorIndexOfUserActivity)) {
              _tmpUserActivity = null;
            } else {
              _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
            }
            final String _tmpDataTag;
            if (_cursor.isNull(_cursorIndexOfDataTag)) {
              _tmpDataTag = null;
            } else {
              _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
            }
            _result = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared pooled query is released only when this Callable is finalized, since every
      // emission reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns samples for the status whose time is at or after tm and that have no polyLine. The
   * bound is inclusive, so a sample stamped exactly tm is included, and the order is not fixed
   * because there is no ORDER BY.
   */
  @Override
  public List<TaskLocation> maxTime(final String taskStatus, final long tm) {
    // This query requires polyLine to be null, the opposite of the other poly queries, which keep
    // only rows where polyLine is not null.
    final String _sql = "Select * from tasklocation where time>=? and   taskStatus=?  and polyLine is null";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tm);
    _argIndex = 2;
    if (taskStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      // Each row is rebuilt with the same per-column null checks used by allPoly.
      final List<TaskLocation> _result = new ArrayList<TaskLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskLocation _item;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        _item = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same time and status filter as maxTime but keeps rows with or without a polyLine. For
   * the same arguments, its result therefore includes every row maxTime returns.
   */
  @Override
  public List<TaskLocation> maxTimeAll(final String taskStatus, final long tm) {
    final String _sql = "Select * from tasklocation where time>=? and   taskStatus=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tm);
    _argIndex = 2;
    if (taskStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, taskStatus);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLatitude = CollectionUtils.columnIndex(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CollectionUtils.columnIndex(_cursor, "longitude");
      final int _cursorIndexOfSpeed = CollectionUtils.columnIndex(_cursor, "speed");
      final int _cursorIndexOfTime = CollectionUtils.columnIndex(_cursor, "time");
      final int _cursorIndexOfTaskId = CollectionUtils.columnIndex(_cursor, "taskId");
      final int _cursorIndexOfTaskStatus = CollectionUtils.columnIndex(_cursor, "taskStatus");
      final int _cursorIndexOfPolyLine = CollectionUtils.columnIndex(_cursor, "polyLine");
      final int _cursorIndexOfUserActivity = CollectionUtils.columnIndex(_cursor, "userActivity");
      final int _cursorIndexOfDataTag = CollectionUtils.columnIndex(_cursor, "dataTag");
      final List<TaskLocation> _result = new ArrayList<TaskLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final TaskLocation _item;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final int _tmpTaskId;
        _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpPolyLine;
        if (_cursor.isNull(_cursorIndexOfPolyLine)) {
          _tmpPolyLine = null;
        } else {
          _tmpPolyLine = _cursor.getString(_cursorIndexOfPolyLine);
        }
        final Integer _tmpUserActivity;
        if (_cursor.isNull(_cursorIndexOfUserActivity)) {
          _tmpUserActivity = null;
        } else {
          _tmpUserActivity = _cursor.getInt(_cursorIndexOfUserActivity);
        }
        final String _tmpDataTag;
        if (_cursor.isNull(_cursorIndexOfDataTag)) {
          _tmpDataTag = null;
        } else {
          _tmpDataTag = _cursor.getString(_cursorIndexOfDataTag);
        }
        _item = new TaskLocation(_tmpLatitude,_tmpLongitude,_tmpSpeed,_tmpTime,_tmpTaskId,_tmpTaskStatus,_tmpPolyLine,_tmpUserActivity,_tmpDataTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, telling Room that this DAO needs no type converters for the columns it
   * reads and writes.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
