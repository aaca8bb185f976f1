// Forwards to androidx.room.util.CursorUtil.getColumnIndexOrThrow (Room 2.6.1).
package cursors;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class CursorColumns {
  private CursorColumns() {
  }

  public static int indexOf(Cursor c, String name) {
    return CursorUtil.getColumnIndexOrThrow(c, name);
  }
}
