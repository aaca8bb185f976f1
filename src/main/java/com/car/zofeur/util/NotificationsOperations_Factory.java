package com.car.zofeur.util;

import android.content.Context;

/**
 * Only a Context is needed. Every get() call creates a separate NotificationsOperations rather
 * than reusing one.
 */
public final class NotificationsOperations_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  public NotificationsOperations_Factory(O8.a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsOperations get() {
    return newInstance((Context) contextProvider.get());
  }

  public static NotificationsOperations_Factory create(O8.a_2 contextProvider) {
    return new NotificationsOperations_Factory(contextProvider);
  }

  public static NotificationsOperations newInstance(Context context) {
    return new NotificationsOperations(context);
  }
}
