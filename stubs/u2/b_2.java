// Forwards to androidx.sqlite.db.SupportSQLiteDatabase (r = execSQL).
package u2;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class b_2 {
  private final SupportSQLiteDatabase db;

  public b_2(SupportSQLiteDatabase db) {
    this.db = db;
  }

  public void r(String sql) {
    db.execSQL(sql);
  }
}
