/*
 * Builds SettingUtils objects from nine injected providers. get() pulls one value from each
 * provider, casts it to the matching parameter type and passes them all to newInstance, which
 * calls the SettingUtils constructor. create() and the constructor only store the providers, so
 * nothing is resolved until get() runs, and each get() call yields a new SettingUtils.
 */
package com.car.zofeur.util;

import app.booking.sketch.OverlayController;
import app.task.TaskStatusHelper;

import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.DataContainer;
import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.location.LocationUtils;

public final class SettingUtils_Factory implements inject.Provider {
    private final inject.Provider contextProvider;
    private final inject.Provider permissionUtilProvider;
    private final inject.Provider appDataProvider;
    private final inject.Provider locationUtilsProvider;
    private final inject.Provider bookingUtilsProvider;
    private final inject.Provider taskUtilProvider;
    private final inject.Provider internetUtilsProvider;
    private final inject.Provider overlayPopupProvider;
    private final inject.Provider metaDataUtilsProvider;

    /**
     * Providers are taken by position: the first supplies the Context and the ninth the
     * MetaDataUtils, in the same order as newInstance's parameters. Swapping two arguments still
     * compiles but makes get() fail with a ClassCastException.
     */
    public SettingUtils_Factory(inject.Provider provider, inject.Provider provider2, inject.Provider provider3, inject.Provider provider4, inject.Provider provider5, inject.Provider provider6, inject.Provider provider7, inject.Provider provider8, inject.Provider provider9) {
        this.contextProvider = provider;
        this.permissionUtilProvider = provider2;
        this.appDataProvider = provider3;
        this.locationUtilsProvider = provider4;
        this.bookingUtilsProvider = provider5;
        this.taskUtilProvider = provider6;
        this.internetUtilsProvider = provider7;
        this.overlayPopupProvider = provider8;
        this.metaDataUtilsProvider = provider9;
    }

    @Override // inject.Provider
    public SettingUtils get() {
        // Each provider's get() is called once per call, in parameter order. If a provider builds
        // new objects, every SettingUtils therefore gets its own instance of that dependency.
        return newInstance((Context) this.contextProvider.get(), (PermissionUtil) this.permissionUtilProvider.get(), (DataContainer) this.appDataProvider.get(), (LocationUtils) this.locationUtilsProvider.get(), (BookingUtils) this.bookingUtilsProvider.get(), (TaskStatusHelper) this.taskUtilProvider.get(), (InternetUtils) this.internetUtilsProvider.get(), (OverlayController) this.overlayPopupProvider.get(), (MetaDataUtils) this.metaDataUtilsProvider.get());
    }

    public static SettingUtils_Factory create(inject.Provider provider, inject.Provider provider2, inject.Provider provider3, inject.Provider provider4, inject.Provider provider5, inject.Provider provider6, inject.Provider provider7, inject.Provider provider8, inject.Provider provider9) {
        return new SettingUtils_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Lets callers that already hold the nine dependencies build a SettingUtils directly, without
     * any providers.
     */
    public static SettingUtils newInstance(Context context, PermissionUtil permissionUtil, DataContainer dataContainer, LocationUtils locationUtils, BookingUtils bookingUtils, TaskStatusHelper taskStatusHelper, InternetUtils internetUtils, OverlayController overlayController, MetaDataUtils metaDataUtils) {
        return new SettingUtils(context, permissionUtil, dataContainer, locationUtils, bookingUtils, taskStatusHelper, internetUtils, overlayController, metaDataUtils);
    }
}
