/*
 * Holds four fixed arrays of resource attribute ids, each kept in ascending order.
 */
package app.di;

// Attribute id arrays for styleable resources.
public abstract class StyleableIds {
  public static final int[] pageAttrs = {
      2130968764,
      2130968765,
  };

  public static final int[] cardAttrs = {
      2130968823,
      2130968826,
      2130968827,
      2130968828,
      2130969363,
      2130969365,
  };

  /**
   * A set with only one attribute.
   */
  public static final int[] badgeAttrs = {
      2130969705,
  };

  /**
   * These public static arrays are shared, so changing an element affects every reader.
   */
  public static final int[] iconAttrs = {
      2130968786,
      2130969679,
      2130969682,
  };
}
