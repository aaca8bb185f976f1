package com.car.zofeur.data;

import O8.a_2;

import com.car.zofeur.server.ApiRepository;

/**
 * Each get() builds a new ApiController; SyncData is requested before ApiRepository.
 */
public final class ApiController_Factory implements a_2 {
  private final a_2 syncDataProvider;

  private final a_2 apiRepositoryProvider;

  /**
   * Both parameters share one type; swapping them compiles but fails at get().
   */
  public ApiController_Factory(a_2 syncDataProvider, a_2 apiRepositoryProvider) {
    this.syncDataProvider = syncDataProvider;
    this.apiRepositoryProvider = apiRepositoryProvider;
  }

  @Override
  public ApiController get() {
    return newInstance((SyncData) syncDataProvider.get(), (ApiRepository) apiRepositoryProvider.get());
  }

  public static ApiController_Factory create(a_2 syncDataProvider,
      a_2 apiRepositoryProvider) {
    return new ApiController_Factory(syncDataProvider, apiRepositoryProvider);
  }

  public static ApiController newInstance(SyncData syncData, ApiRepository apiRepository) {
    return new ApiController(syncData, apiRepository);
  }
}
