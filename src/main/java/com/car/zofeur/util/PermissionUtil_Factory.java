package com.car.zofeur.util;

import android.content.Context;

import com.car.zofeur.data.DataContainer;

/**
 * Each get() creates a new PermissionUtil from a Context and the DataContainer returned by
 * appDataProvider. The two providers are passed by position, context first.
 */
public final class PermissionUtil_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 appDataProvider;

  public PermissionUtil_Factory(O8.a_2 contextProvider,
      O8.a_2 appDataProvider) {
    this.contextProvider = contextProvider;
    this.appDataProvider = appDataProvider;
  }

  @Override
  public PermissionUtil get() {
    return newInstance((Context) contextProvider.get(), (DataContainer) appDataProvider.get());
  }

  public static PermissionUtil_Factory create(O8.a_2 contextProvider,
      O8.a_2 appDataProvider) {
    return new PermissionUtil_Factory(contextProvider, appDataProvider);
  }

  public static PermissionUtil newInstance(Context context, DataContainer appData) {
    return new PermissionUtil(context, appData);
  }
}
