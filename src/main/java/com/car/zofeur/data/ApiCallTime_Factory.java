/*
 * Builds ApiCallTime from a single Context provider. get() resolves the Context on each call and
 * constructs a new instance through newInstance.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import android.content.Context;

public final class ApiCallTime_Factory implements Provider {
  private final Provider contextProvider;

  public ApiCallTime_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiCallTime get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ApiCallTime_Factory create(Provider contextProvider) {
    return new ApiCallTime_Factory(contextProvider);
  }

  public static ApiCallTime newInstance(Context context) {
    return new ApiCallTime(context);
  }
}
