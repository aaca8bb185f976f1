/*
 * Dagger factory for LoginDataOperations. It stores three providers, and on each get() it reads
 * them and hands a Context, an AppDatabase and a BookingChatChannel to newInstance, which calls
 * the constructor.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import app.chat.BookingChatChannel;

import android.content.Context;

import com.car.zofeur.database.AppDatabase;

public final class LoginDataOperations_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider appDatabaseProvider;

  /**
   * Its value is cast to BookingChatChannel and passed as the third constructor argument.
   */
  private final Provider sendBirdControllerProvider;

  public LoginDataOperations_Factory(Provider contextProvider,
      Provider appDatabaseProvider,
      Provider sendBirdControllerProvider) {
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sendBirdControllerProvider = sendBirdControllerProvider;
  }

  @Override
  public LoginDataOperations get() {
    return newInstance((Context) contextProvider.get(), (AppDatabase) appDatabaseProvider.get(), (BookingChatChannel) sendBirdControllerProvider.get());
  }

  public static LoginDataOperations_Factory create(Provider contextProvider,
      Provider appDatabaseProvider,
      Provider sendBirdControllerProvider) {
    return new LoginDataOperations_Factory(contextProvider, appDatabaseProvider, sendBirdControllerProvider);
  }

  /**
   * get() uses this, and callers can also use it directly to build LoginDataOperations without
   * providers.
   */
  public static LoginDataOperations newInstance(Context context, AppDatabase appDatabase,
      BookingChatChannel sendBirdController) {
    return new LoginDataOperations(context, appDatabase, sendBirdController);
  }
}
