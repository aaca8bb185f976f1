/*
 * Supplies NotificationsOperations objects for dependency injection. Each get resolves a Context
 * from the single stored provider and constructs a new NotificationsOperations through
 * newInstance.
 */
package com.car.zofeur.util;

import dagger.internal.Provider;
import android.content.Context;

public final class NotificationsOperations_Factory implements Provider {
  private final Provider contextProvider;

  public NotificationsOperations_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsOperations get() {
    return newInstance((Context) contextProvider.get());
  }

  public static NotificationsOperations_Factory create(Provider contextProvider) {
    return new NotificationsOperations_Factory(contextProvider);
  }

  public static NotificationsOperations newInstance(Context context) {
    return new NotificationsOperations(context);
  }
}
