/*
 * Dagger factory for UseActivityUtils, which is built from a Context alone. get() reads the
 * context provider each time and returns a new instance through newInstance.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import android.content.Context;

public final class UseActivityUtils_Factory implements Provider {
  private final Provider contextProvider;

  public UseActivityUtils_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UseActivityUtils get() {
    return newInstance((Context) contextProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static UseActivityUtils_Factory create(Provider contextProvider) {
    return new UseActivityUtils_Factory(contextProvider);
  }

  public static UseActivityUtils newInstance(Context context) {
    return new UseActivityUtils(context);
  }
}
