// Forwards to androidx.room.util.DBUtil (Room 2.6.1).
package dbutil;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class ServiceLocator {
  private ServiceLocator() {
  }

  public static Cursor query(RoomDatabase db, SupportSQLiteQuery sqLiteQuery) {
    return DBUtil.query(db, sqLiteQuery, false, null);
  }

  public static void prepare(SupportSQLiteDatabase db) {
    DBUtil.dropFtsSyncTriggers(db);
  }
}
