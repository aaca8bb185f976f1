package com.car.zofeur.util;

import app.chat.BookingChatChannel;

import android.content.Context;

/**
 * Each get() builds a new NavigationUtils from a Context and a BookingChatChannel, in that
 * argument order. A provider returning another type fails the cast in get().
 */
public final class NavigationUtils_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 bookingChannelProvider;

  public NavigationUtils_Factory(O8.a_2 contextProvider,
      O8.a_2 bookingChannelProvider) {
    this.contextProvider = contextProvider;
    this.bookingChannelProvider = bookingChannelProvider;
  }

  @Override
  public NavigationUtils get() {
    return newInstance((Context) contextProvider.get(), (BookingChatChannel) bookingChannelProvider.get());
  }

  public static NavigationUtils_Factory create(O8.a_2 contextProvider,
      O8.a_2 bookingChannelProvider) {
    return new NavigationUtils_Factory(contextProvider, bookingChannelProvider);
  }

  public static NavigationUtils newInstance(Context context,
      BookingChatChannel bookingChannel) {
    return new NavigationUtils(context, bookingChannel);
  }
}
