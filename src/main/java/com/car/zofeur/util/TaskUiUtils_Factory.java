/*
 * Builds TaskUiUtils objects from five injected providers. The constructor only stores the
 * providers. Each get() resolves all five, casts them and passes them to newInstance, so every
 * call constructs a new TaskUiUtils.
 */
package com.car.zofeur.util;

import app.task.TaskStatusHelper;

import android.content.Context;

import com.car.zofeur.data.LoginData;
import com.car.zofeur.data.SyncData;
import com.car.zofeur.server.ApiRepository;

public final class TaskUiUtils_Factory implements inject.Provider {
    private final inject.Provider apiRepositoryProvider;
    private final inject.Provider contextProvider;
    private final inject.Provider loginDataProvider;
    private final inject.Provider syncDataProvider;
    private final inject.Provider taskUtilsProvider;

    /**
     * Arguments map by position: context, task status helper, sync data, login data, then API
     * repository. This order must match newInstance's parameters.
     */
    public TaskUiUtils_Factory(inject.Provider provider, inject.Provider provider2, inject.Provider provider3, inject.Provider provider4, inject.Provider provider5) {
        this.contextProvider = provider;
        this.taskUtilsProvider = provider2;
        this.syncDataProvider = provider3;
        this.loginDataProvider = provider4;
        this.apiRepositoryProvider = provider5;
    }

    @Override // inject.Provider
    public TaskUiUtils get() {
        // Providers are resolved on every call, never cached here. A wrong type from any provider
        // surfaces as a ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (TaskStatusHelper) this.taskUtilsProvider.get(), (SyncData) this.syncDataProvider.get(), (LoginData) this.loginDataProvider.get(), (ApiRepository) this.apiRepositoryProvider.get());
    }

    public static TaskUiUtils_Factory create(inject.Provider provider, inject.Provider provider2, inject.Provider provider3, inject.Provider provider4, inject.Provider provider5) {
        return new TaskUiUtils_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static TaskUiUtils newInstance(Context context, TaskStatusHelper taskStatusHelper, SyncData syncData, LoginData loginData, ApiRepository apiRepository) {
        return new TaskUiUtils(context, taskStatusHelper, syncData, loginData, apiRepository);
    }
}
