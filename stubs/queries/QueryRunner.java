// Forwards to androidx.room.util.DBUtil.query (Room 2.6.1).
package queries;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryRunner {
  private QueryRunner() {
  }

  public static Cursor query(RoomDatabase db, SupportSQLiteQuery sqLiteQuery) {
    return DBUtil.query(db, sqLiteQuery, false, null);
  }
}
