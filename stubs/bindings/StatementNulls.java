// Forwards to androidx.sqlite.db.SupportSQLiteStatement.bindNull, once per index.
package bindings;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementNulls {
  private StatementNulls() {
  }

  public static void bindNulls(SupportSQLiteStatement statement, int a, int b, int c, int d) {
    statement.bindNull(a);
    statement.bindNull(b);
    statement.bindNull(c);
    statement.bindNull(d);
  }
}
