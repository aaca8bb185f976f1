/*
 * Dagger factory for MetaDataUtils, which needs only a Context. Each get() reads the context
 * provider and returns a new MetaDataUtils built by newInstance.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import android.content.Context;

public final class MetaDataUtils_Factory implements Provider {
  private final Provider contextProvider;

  public MetaDataUtils_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MetaDataUtils get() {
    return newInstance((Context) contextProvider.get());
  }

  public static MetaDataUtils_Factory create(Provider contextProvider) {
    return new MetaDataUtils_Factory(contextProvider);
  }

  public static MetaDataUtils newInstance(Context context) {
    return new MetaDataUtils(context);
  }
}
