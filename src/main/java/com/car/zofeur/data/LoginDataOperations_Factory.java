package com.car.zofeur.data;

import app.chat.BookingChatChannel;

import android.content.Context;

import com.car.zofeur.database.AppDatabase;

public final class LoginDataOperations_Factory implements O8.a_2 {
  private final O8.a_2 contextProvider;

  private final O8.a_2 appDatabaseProvider;

  private final O8.a_2 sendBirdControllerProvider;

  /**
   * Only stores the three sources; none of them is called until get().
   */
  public LoginDataOperations_Factory(O8.a_2 contextProvider,
      O8.a_2 appDatabaseProvider,
      O8.a_2 sendBirdControllerProvider) {
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.sendBirdControllerProvider = sendBirdControllerProvider;
  }

  @Override
  public LoginDataOperations get() {
    // sendBirdControllerProvider must give a BookingChatChannel. Any other type throws
    // ClassCastException at this point, not when the factory is made. Every call returns a new
    // LoginDataOperations.
    return newInstance((Context) contextProvider.get(), (AppDatabase) appDatabaseProvider.get(), (BookingChatChannel) sendBirdControllerProvider.get());
  }

  public static LoginDataOperations_Factory create(O8.a_2 contextProvider,
      O8.a_2 appDatabaseProvider,
      O8.a_2 sendBirdControllerProvider) {
    return new LoginDataOperations_Factory(contextProvider, appDatabaseProvider, sendBirdControllerProvider);
  }

  public static LoginDataOperations newInstance(Context context, AppDatabase appDatabase,
      BookingChatChannel sendBirdController) {
    return new LoginDataOperations(context, appDatabase, sendBirdController);
  }
}
