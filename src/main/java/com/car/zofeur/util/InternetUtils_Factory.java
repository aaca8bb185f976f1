/*
 * Supplies InternetUtils objects for dependency injection. Each get resolves a Context from the
 * one stored provider and builds a new InternetUtils through newInstance.
 */
package com.car.zofeur.util;

import dagger.internal.Provider;
import android.content.Context;

public final class InternetUtils_Factory implements Provider {
  private final Provider contextProvider;

  public InternetUtils_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetUtils get() {
    return newInstance((Context) contextProvider.get());
  }

  public static InternetUtils_Factory create(Provider contextProvider) {
    return new InternetUtils_Factory(contextProvider);
  }

  public static InternetUtils newInstance(Context context) {
    return new InternetUtils(context);
  }
}
