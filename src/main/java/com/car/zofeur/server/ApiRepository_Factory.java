package com.car.zofeur.server;

import O8.a_2;

import android.content.Context;

import com.car.zofeur.data.ApiCallTime;

/**
 * Each get() constructs a new ApiRepository from the application context and ApiCallTime, so
 * holding this factory does not make the repository shared.
 */
public final class ApiRepository_Factory implements a_2 {
  private final a_2 applicationProvider;

  private final a_2 apiTimeProvider;

  public ApiRepository_Factory(a_2 applicationProvider,
      a_2 apiTimeProvider) {
    this.applicationProvider = applicationProvider;
    this.apiTimeProvider = apiTimeProvider;
  }

  @Override
  public ApiRepository get() {
    // A provider of the wrong type fails here with ClassCastException.
    return newInstance((Context) applicationProvider.get(), (ApiCallTime) apiTimeProvider.get());
  }

  public static ApiRepository_Factory create(a_2 applicationProvider,
      a_2 apiTimeProvider) {
    return new ApiRepository_Factory(applicationProvider, apiTimeProvider);
  }

  public static ApiRepository newInstance(Context application, ApiCallTime apiTime) {
    return new ApiRepository(application, apiTime);
  }
}
