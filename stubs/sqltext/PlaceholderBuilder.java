// Forwards to androidx.room.util.StringUtil.appendPlaceholders (Room 2.6.1).
package sqltext;

import androidx.room.util.StringUtil;

public final class PlaceholderBuilder {
  private PlaceholderBuilder() {
  }

  /**
   * Count comes first here, while Room's StringUtil.appendPlaceholders takes the builder first.
   */
  public static void appendPlaceholders(int count, StringBuilder builder) {
    StringUtil.appendPlaceholders(builder, count);
  }
}
