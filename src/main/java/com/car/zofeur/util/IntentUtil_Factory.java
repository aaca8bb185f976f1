/*
 * Supplies IntentUtil objects for dependency injection. Each get resolves a Context from the one
 * stored provider and constructs a new IntentUtil from it through newInstance.
 */
package com.car.zofeur.util;

import dagger.internal.Provider;
import android.content.Context;

public final class IntentUtil_Factory implements Provider {
  private final Provider contextProvider;

  public IntentUtil_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentUtil get() {
    return newInstance((Context) contextProvider.get());
  }

  public static IntentUtil_Factory create(Provider contextProvider) {
    return new IntentUtil_Factory(contextProvider);
  }

  public static IntentUtil newInstance(Context context) {
    return new IntentUtil(context);
  }
}
