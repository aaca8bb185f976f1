package com.car.zofeur.util;

import android.content.Context;

/**
 * Each get() asks contextProvider once and builds a fresh InternetUtils. A result that is not a
 * Context fails the cast in get().
 */
public final class InternetUtils_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  public InternetUtils_Factory(O8.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetUtils get() {
    return newInstance((Context) contextProvider.get());
  }

  public static InternetUtils_Factory create(O8.a_2 contextProvider) {
    return new InternetUtils_Factory(contextProvider);
  }

  public static InternetUtils newInstance(Context context) {
    return new InternetUtils(context);
  }
}
