package com.car.zofeur.data;

import android.content.Context;

public final class UseActivityUtils_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  public UseActivityUtils_Factory(O8.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UseActivityUtils get() {
    // Each call asks the source again and builds a separate UseActivityUtils.
    return newInstance((Context) contextProvider.get());
  }

  public static UseActivityUtils_Factory create(O8.a_2 contextProvider) {
    return new UseActivityUtils_Factory(contextProvider);
  }

  public static UseActivityUtils newInstance(Context context) {
    return new UseActivityUtils(context);
  }
}
