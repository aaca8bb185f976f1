/*
 * Supplies ApiRepository objects to dependency injection. On each get it resolves an application
 * Context and an ApiCallTime from two providers and passes them through newInstance to the
 * constructor.
 */
package com.car.zofeur.server;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.ApiCallTime;

public final class ApiRepository_Factory implements Provider {
  private final Provider applicationProvider;

  private final Provider apiTimeProvider;

  public ApiRepository_Factory(Provider applicationProvider,
      Provider apiTimeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiTimeProvider = apiTimeProvider;
  }

  /**
   * Each call constructs a new ApiRepository, and a provider value of the wrong type fails here
   * with ClassCastException.
   */
  @Override
  public ApiRepository get() {
    return newInstance((Context) applicationProvider.get(), (ApiCallTime) apiTimeProvider.get());
  }

  public static ApiRepository_Factory create(Provider applicationProvider,
      Provider apiTimeProvider) {
    return new ApiRepository_Factory(applicationProvider, apiTimeProvider);
  }

  public static ApiRepository newInstance(Context application, ApiCallTime apiTime) {
    return new ApiRepository(application, apiTime);
  }
}
