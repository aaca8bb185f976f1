package com.car.zofeur.util;

import android.content.Context;

import com.car.zofeur.data.DataContainer;
import com.car.zofeur.data.LoginData;

/**
 * Produces a new ActivityObserver on each get(). PermissionUtil is in this package, so only the
 * data classes are imported.
 */
public final class ActivityObserver_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 appDataProvider;

  private final O8.a_2 loginDataProvider;

  private final O8.a_2 permissionUtilProvider;

  public ActivityObserver_Factory(O8.a_2 contextProvider,
      O8.a_2 appDataProvider, O8.a_2 loginDataProvider,
      O8.a_2 permissionUtilProvider) {
    this.contextProvider = contextProvider;
    this.appDataProvider = appDataProvider;
    this.loginDataProvider = loginDataProvider;
    this.permissionUtilProvider = permissionUtilProvider;
  }

  @Override
  public ActivityObserver get() {
    // appDataProvider must yield a DataContainer and permissionUtilProvider a PermissionUtil. A
    // mismatch is caught only by this cast, at runtime.
    return newInstance((Context) contextProvider.get(), (DataContainer) appDataProvider.get(), (LoginData) loginDataProvider.get(), (PermissionUtil) permissionUtilProvider.get());
  }

  public static ActivityObserver_Factory create(O8.a_2 contextProvider,
      O8.a_2 appDataProvider, O8.a_2 loginDataProvider,
      O8.a_2 permissionUtilProvider) {
    return new ActivityObserver_Factory(contextProvider, appDataProvider, loginDataProvider, permissionUtilProvider);
  }

  public static ActivityObserver newInstance(Context context, DataContainer appData,
      LoginData loginUtils, PermissionUtil permissionUtil) {
    return new ActivityObserver(context, appData, loginUtils, permissionUtil);
  }
}
