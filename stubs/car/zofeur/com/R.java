// Forwards to com.car.zofeur.R: the app's one R class (DocumentPhotoBinding names its ids through car.zofeur.com.R).
package car.zofeur.com;

public final class R {
  private R() {}

  public static final class id extends com.car.zofeur.R.id { private id() {} }
}
