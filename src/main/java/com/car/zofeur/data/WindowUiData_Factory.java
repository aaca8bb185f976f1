/*
 * Dagger factory for WindowUiData, which needs no dependencies, so every get() simply returns a
 * new WindowUiData.
 */
package com.car.zofeur.data;

import dagger.internal.Provider;

public final class WindowUiData_Factory implements Provider {
  @Override
  public WindowUiData get() {
    return newInstance();
  }

  public static WindowUiData_Factory create() {
    // Returns one shared factory instead of making a new one on each call.
    return InstanceHolder.INSTANCE;
  }

  public static WindowUiData newInstance() {
    return new WindowUiData();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is loaded only when create() first touches it, so the shared factory is
     * made lazily and just once.
     */
    private static final WindowUiData_Factory INSTANCE = new WindowUiData_Factory();

    private InstanceHolder() {}
  }
}
