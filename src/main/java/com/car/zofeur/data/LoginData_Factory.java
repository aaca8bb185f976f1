/*
 * Dagger factory for LoginData. get() reads the Context, AppDatabase and ApiRepository providers
 * in that order and passes their values to newInstance, which builds a new LoginData each time.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.database.AppDatabase;
import com.car.zofeur.server.ApiRepository;

public final class LoginData_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider appDatabaseProvider;

  private final Provider apiRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public LoginData_Factory(Provider contextProvider,
      Provider appDatabaseProvider, Provider apiRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public LoginData get() {
    return newInstance((Context) contextProvider.get(), (AppDatabase) appDatabaseProvider.get(), (ApiRepository) apiRepositoryProvider.get());
  }

  public static LoginData_Factory create(Provider contextProvider,
      Provider appDatabaseProvider, Provider apiRepositoryProvider) {
    return new LoginData_Factory(contextProvider, appDatabaseProvider, apiRepositoryProvider);
  }

  /**
   * get() builds through this method rather than calling the constructor itself, so the argument
   * order here must match LoginData's constructor.
   */
  public static LoginData newInstance(Context context, AppDatabase appDatabase,
      ApiRepository apiRepository) {
    return new LoginData(context, appDatabase, apiRepository);
  }
}
