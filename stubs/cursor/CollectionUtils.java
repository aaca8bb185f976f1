// Forwards to androidx.room.util.CursorUtil (Room 2.6.1).
package cursor;

import android.database.Cursor;
import androidx.room.util.CursorUtil;

public final class CollectionUtils {
  private CollectionUtils() {
  }

  public static int getColumnIndexOrThrow(Cursor c, String name) {
    return CursorUtil.getColumnIndexOrThrow(c, name);
  }

  public static int getColumnIndex(Cursor c, String name) {
    return CursorUtil.getColumnIndex(c, name);
  }

  public static int columnIndex(Cursor c, String name) {
    return CursorUtil.getColumnIndexOrThrow(c, name);
  }
}
