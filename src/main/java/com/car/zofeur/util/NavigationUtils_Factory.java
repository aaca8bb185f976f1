/*
 * Creates NavigationUtils objects for dependency injection from a Context provider and a
 * BookingChatChannel provider, resolved on each get and passed through newInstance to the
 * constructor.
 */
package com.car.zofeur.util;

import dagger.internal.Provider;
import app.chat.BookingChatChannel;

import android.content.Context;

public final class NavigationUtils_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider bookingChannelProvider;

  public NavigationUtils_Factory(Provider contextProvider,
      Provider bookingChannelProvider) {
    this.contextProvider = contextProvider;
    this.bookingChannelProvider = bookingChannelProvider;
  }

  /**
   * Both providers are read on every call, so each NavigationUtils gets whatever channel the
   * provider returns then.
   */
  @Override
  public NavigationUtils get() {
    return newInstance((Context) contextProvider.get(), (BookingChatChannel) bookingChannelProvider.get());
  }

  public static NavigationUtils_Factory create(Provider contextProvider,
      Provider bookingChannelProvider) {
    return new NavigationUtils_Factory(contextProvider, bookingChannelProvider);
  }

  public static NavigationUtils newInstance(Context context,
      BookingChatChannel bookingChannel) {
    return new NavigationUtils(context, bookingChannel);
  }
}
