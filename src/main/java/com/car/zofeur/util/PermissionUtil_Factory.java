/*
 * Produces PermissionUtil objects for dependency injection. get resolves a Context and a
 * DataContainer and passes them through newInstance to the constructor.
 */
package com.car.zofeur.util;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.DataContainer;

public final class PermissionUtil_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider appDataProvider;

  public PermissionUtil_Factory(Provider contextProvider,
      Provider appDataProvider) {
    this.contextProvider = contextProvider;
    this.appDataProvider = appDataProvider;
  }

  /**
   * Each call builds a new PermissionUtil; a provider value of the wrong type throws
   * ClassCastException here.
   */
  @Override
  public PermissionUtil get() {
    return newInstance((Context) contextProvider.get(), (DataContainer) appDataProvider.get());
  }

  public static PermissionUtil_Factory create(Provider contextProvider,
      Provider appDataProvider) {
    return new PermissionUtil_Factory(contextProvider, appDataProvider);
  }

  public static PermissionUtil newInstance(Context context, DataContainer appData) {
    return new PermissionUtil(context, appData);
  }
}
