// Forwards to com.car.zofeur.R: the app's one R class (LayoutIdLookup names its layouts through app.dev.R).
package app.dev;

public final class R {
  private R() {}

  public static final class layout extends com.car.zofeur.R.layout { private layout() {} }
}
