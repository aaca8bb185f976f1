package com.car.zofeur.data;

import android.content.Context;

public final class UserActions_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  public UserActions_Factory(O8.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserActions get() {
    // Each call asks the source again and returns a new UserActions.
    return newInstance((Context) contextProvider.get());
  }

  public static UserActions_Factory create(O8.a_2 contextProvider) {
    return new UserActions_Factory(contextProvider);
  }

  public static UserActions newInstance(Context context) {
    return new UserActions(context);
  }
}
