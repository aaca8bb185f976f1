/*
 * Builds ShiftAlarmManagement objects from eight injected providers. The constructor and create()
 * only store the providers. Each get() resolves all of them, casts the results and passes them to
 * newInstance, which calls the ShiftAlarmManagement constructor, so every call returns a new
 * object.
 */
package com.car.zofeur.util;

import app.task.TaskStatusHelper;

import android.content.Context;

import com.car.zofeur.booking_util.BookingUtils;
import com.car.zofeur.data.LoginData;
import com.car.zofeur.data.MetaDataUtils;
import com.car.zofeur.data.ShiftManagement;
import com.car.zofeur.data.SyncData;
import com.car.zofeur.database.AppDatabase;

public final class ShiftAlarmManagement_Factory implements inject.Provider {
    private final inject.Provider appDatabaseProvider;
    private final inject.Provider bookingUtilsProvider;
    private final inject.Provider contextProvider;
    private final inject.Provider loginDataProvider;
    private final inject.Provider metaDataUtilsProvider;
    private final inject.Provider shiftManagementProvider;
    private final inject.Provider syncDataProvider;
    private final inject.Provider taskUtilsProvider;

    /**
     * Fields are declared in a different order from this parameter list. The positional mapping
     * here, context first through loginData eighth, is what get() relies on, and it matches
     * newInstance's parameter order.
     */
    public ShiftAlarmManagement_Factory(inject.Provider provider, inject.Provider provider2, inject.Provider provider3, inject.Provider provider4, inject.Provider provider5, inject.Provider provider6, inject.Provider provider7, inject.Provider provider8) {
        this.contextProvider = provider;
        this.appDatabaseProvider = provider2;
        this.shiftManagementProvider = provider3;
        this.metaDataUtilsProvider = provider4;
        this.syncDataProvider = provider5;
        this.bookingUtilsProvider = provider6;
        this.taskUtilsProvider = provider7;
        this.loginDataProvider = provider8;
    }

    @Override // inject.Provider
    public ShiftAlarmManagement get() {
        // Resolves all eight providers on every call and returns a fresh ShiftAlarmManagement. A
        // provider that yields the wrong type throws ClassCastException here, not when the factory
        // is created.
        return newInstance((Context) this.contextProvider.get(), (AppDatabase) this.appDatabaseProvider.get(), (ShiftManagement) this.shiftManagementProvider.get(), (MetaDataUtils) this.metaDataUtilsProvider.get(), (SyncData) this.syncDataProvider.get(), (BookingUtils) this.bookingUtilsProvider.get(), (TaskStatusHelper) this.taskUtilsProvider.get(), (LoginData) this.loginDataProvider.get());
    }

    public static ShiftAlarmManagement_Factory create(inject.Provider provider, inject.Provider provider2, inject.Provider provider3, inject.Provider provider4, inject.Provider provider5, inject.Provider provider6, inject.Provider provider7, inject.Provider provider8) {
        return new ShiftAlarmManagement_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Builds the object directly from already-resolved dependencies, with no providers involved.
     */
    public static ShiftAlarmManagement newInstance(Context context, AppDatabase appDatabase, ShiftManagement shiftManagement, MetaDataUtils metaDataUtils, SyncData syncData, BookingUtils bookingUtils, TaskStatusHelper taskStatusHelper, LoginData loginData) {
        return new ShiftAlarmManagement(context, appDatabase, shiftManagement, metaDataUtils, syncData, bookingUtils, taskStatusHelper, loginData);
    }
}
