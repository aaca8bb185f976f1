/*
 * Creates ApiController from a SyncData and an ApiRepository, both resolved from stored providers
 * only when get() runs.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;
import com.car.zofeur.server.ApiRepository;

public final class ApiController_Factory implements Provider {
  private final Provider syncDataProvider;

  private final Provider apiRepositoryProvider;

  public ApiController_Factory(Provider syncDataProvider, Provider apiRepositoryProvider) {
    this.syncDataProvider = syncDataProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ApiController get() {
    // The order matches newInstance and the ApiController constructor, with SyncData first and
    // then ApiRepository. Each call yields a new ApiController.
    return newInstance((SyncData) syncDataProvider.get(), (ApiRepository) apiRepositoryProvider.get());
  }

  public static ApiController_Factory create(Provider syncDataProvider,
      Provider apiRepositoryProvider) {
    return new ApiController_Factory(syncDataProvider, apiRepositoryProvider);
  }

  public static ApiController newInstance(SyncData syncData, ApiRepository apiRepository) {
    return new ApiController(syncData, apiRepository);
  }
}
