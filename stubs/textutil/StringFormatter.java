// Forwards to androidx.room.util.StringUtil.newStringBuilder (Room 2.6.1), started with the given text.
package textutil;

import androidx.room.util.StringUtil;

public final class StringFormatter {
  private StringFormatter() {
  }

  public static StringBuilder builderOf(String start) {
    return StringUtil.newStringBuilder().append(start);
  }
}
