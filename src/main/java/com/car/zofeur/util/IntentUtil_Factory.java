package com.car.zofeur.util;

import android.content.Context;

/**
 * Wraps a single context provider, and each get() constructs a new IntentUtil. The provider must
 * return a Context.
 */
public final class IntentUtil_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  public IntentUtil_Factory(O8.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentUtil get() {
    return newInstance((Context) contextProvider.get());
  }

  public static IntentUtil_Factory create(O8.a_2 contextProvider) {
    return new IntentUtil_Factory(contextProvider);
  }

  public static IntentUtil newInstance(Context context) {
    return new IntentUtil(context);
  }
}
