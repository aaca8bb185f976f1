// Forwards to androidx.room.util.StringUtil.appendPlaceholders (Room 2.6.1).
package text;

import androidx.room.util.StringUtil;

public final class StringFormatter {
  private StringFormatter() {
  }

  public static void appendPlaceholders(int count, StringBuilder builder) {
    StringUtil.appendPlaceholders(builder, count);
  }
}
