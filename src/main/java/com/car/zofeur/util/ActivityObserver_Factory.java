/*
 * Produces ActivityObserver objects for dependency injection. get resolves a Context, a
 * DataContainer, a LoginData and a PermissionUtil from stored providers, in that order, and passes
 * them through newInstance to the constructor.
 */
package com.car.zofeur.util;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.DataContainer;
import com.car.zofeur.data.LoginData;

public final class ActivityObserver_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider appDataProvider;

  private final Provider loginDataProvider;

  /**
   * PermissionUtil needs no import because it lives in this package; PermissionUtil_Factory
   * produces that type.
   */
  private final Provider permissionUtilProvider;

  public ActivityObserver_Factory(Provider contextProvider,
      Provider appDataProvider, Provider loginDataProvider,
      Provider permissionUtilProvider) {
    this.contextProvider = contextProvider;
    this.appDataProvider = appDataProvider;
    this.loginDataProvider = loginDataProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  /**
   * Each call resolves all four providers again and builds a new ActivityObserver; a mistyped
   * provider value throws ClassCastException here.
   */
  @Override
  public ActivityObserver get() {
    return newInstance((Context) contextProvider.get(), (DataContainer) appDataProvider.get(), (LoginData) loginDataProvider.get(), (PermissionUtil) permissionUtilProvider.get());
  }

  public static ActivityObserver_Factory create(Provider contextProvider,
      Provider appDataProvider, Provider loginDataProvider,
      Provider permissionUtilProvider) {
    return new ActivityObserver_Factory(contextProvider, appDataProvider, loginDataProvider, permissionUtilProvider);
  }

  public static ActivityObserver newInstance(Context context, DataContainer appData,
      LoginData loginUtils, PermissionUtil permissionUtil) {
    return new ActivityObserver(context, appData, loginUtils, permissionUtil);
  }
}
