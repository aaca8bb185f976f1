package com.car.zofeur.data;

import O8.a_2;

import android.content.Context;

/**
 * Each get() builds a new ApiCallTime from the context provider.
 */
public final class ApiCallTime_Factory implements a_2 {
  private final a_2 contextProvider;

  public ApiCallTime_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiCallTime get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ApiCallTime_Factory create(a_2 contextProvider) {
    return new ApiCallTime_Factory(contextProvider);
  }

  public static ApiCallTime newInstance(Context context) {
    return new ApiCallTime(context);
  }
}
