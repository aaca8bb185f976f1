/*
 * Creates TwilioClient objects for dependency injection. create or the constructor stores four
 * providers; get resolves them, casts them to Context, SyncData, ApiController and LoginData in
 * that order, and hands them to newInstance, which runs the TwilioClient constructor.
 */
package com.car.zofeur.twillio;

import dagger.internal.Provider;
import android.content.Context;

import com.car.zofeur.data.ApiController;
import com.car.zofeur.data.LoginData;
import com.car.zofeur.data.SyncData;

public final class TwilioClient_Factory implements Provider {
  private final Provider contextProvider;

  private final Provider syncDataProvider;

  private final Provider apiControllerProvider;

  private final Provider loginDataProvider;

  /**
   * All four parameters share the raw Provider type, so their order is checked only at run time,
   * when get casts each value.
   */
  public TwilioClient_Factory(Provider contextProvider, Provider syncDataProvider,
      Provider apiControllerProvider, Provider loginDataProvider) {
    this.contextProvider = contextProvider;
    this.syncDataProvider = syncDataProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.loginDataProvider = loginDataProvider;
  }

  /**
   * Providers are read at call time, so each get builds a new TwilioClient from whatever the
   * providers return at that moment.
   */
  @Override
  public TwilioClient get() {
    return newInstance((Context) contextProvider.get(), (SyncData) syncDataProvider.get(), (ApiController) apiControllerProvider.get(), (LoginData) loginDataProvider.get());
  }

  public static TwilioClient_Factory create(Provider contextProvider,
      Provider syncDataProvider, Provider apiControllerProvider,
      Provider loginDataProvider) {
    return new TwilioClient_Factory(contextProvider, syncDataProvider, apiControllerProvider, loginDataProvider);
  }

  public static TwilioClient newInstance(Context context, SyncData syncUtils,
      ApiController apiController, LoginData loginUtils) {
    return new TwilioClient(context, syncUtils, apiController, loginUtils);
  }
}
