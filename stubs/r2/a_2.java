// Forwards to androidx.room.migration.Migration, handing the database on as u2.b_2.
package r2;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import u2.b_2;

public abstract class a_2 extends Migration {
  public a_2(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  public abstract void migrate(b_2 database);

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    migrate(new b_2(db));
  }
}
