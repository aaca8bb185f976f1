package com.car.zofeur.twillio;

import O8.a_2;

import android.content.Context;

import com.car.zofeur.data.ApiController;
import com.car.zofeur.data.LoginData;
import com.car.zofeur.data.SyncData;

/**
 * Creates a new TwilioClient on each get() call from the context, SyncData, ApiController and
 * LoginData.
 */
public final class TwilioClient_Factory implements a_2 {
  private final a_2 contextProvider;

  private final a_2 syncDataProvider;

  private final a_2 apiControllerProvider;

  private final a_2 loginDataProvider;

  public TwilioClient_Factory(a_2 contextProvider, a_2 syncDataProvider,
      a_2 apiControllerProvider, a_2 loginDataProvider) {
    this.contextProvider = contextProvider;
    this.syncDataProvider = syncDataProvider;
    this.apiControllerProvider = apiControllerProvider;
    this.loginDataProvider = loginDataProvider;
  }

  @Override
  public TwilioClient get() {
    // The casts follow newInstance's parameter order. Because every provider has the same declared
    // type, passing syncDataProvider and apiControllerProvider in swapped order still compiles and
    // fails only here.
    return newInstance((Context) contextProvider.get(), (SyncData) syncDataProvider.get(), (ApiController) apiControllerProvider.get(), (LoginData) loginDataProvider.get());
  }

  public static TwilioClient_Factory create(a_2 contextProvider,
      a_2 syncDataProvider, a_2 apiControllerProvider,
      a_2 loginDataProvider) {
    return new TwilioClient_Factory(contextProvider, syncDataProvider, apiControllerProvider, loginDataProvider);
  }

  public static TwilioClient newInstance(Context context, SyncData syncUtils,
      ApiController apiController, LoginData loginUtils) {
    return new TwilioClient(context, syncUtils, apiController, loginUtils);
  }
}
