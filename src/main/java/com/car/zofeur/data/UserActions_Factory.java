/*
 * Dagger factory for UserActions. Each get() reads the Context provider and builds a new
 * UserActions through newInstance.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import android.content.Context;

public final class UserActions_Factory implements Provider {
  private final Provider contextProvider;

  public UserActions_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserActions get() {
    // The provider is queried on every call and never cached.
    return newInstance((Context) contextProvider.get());
  }

  public static UserActions_Factory create(Provider contextProvider) {
    return new UserActions_Factory(contextProvider);
  }

  public static UserActions newInstance(Context context) {
    return new UserActions(context);
  }
}
