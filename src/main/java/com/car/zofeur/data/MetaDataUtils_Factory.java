package com.car.zofeur.data;

import android.content.Context;

public final class MetaDataUtils_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  public MetaDataUtils_Factory(O8.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MetaDataUtils get() {
    // Each call asks the source again and builds a separate MetaDataUtils.
    return newInstance((Context) contextProvider.get());
  }

  public static MetaDataUtils_Factory create(O8.a_2 contextProvider) {
    return new MetaDataUtils_Factory(contextProvider);
  }

  public static MetaDataUtils newInstance(Context context) {
    return new MetaDataUtils(context);
  }
}
