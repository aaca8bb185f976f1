/*
 * Builds the app's dependency graph lazily through ApplicationComponentManager. It injects the
 * application's own fields once, before super.onCreate, so they are set before the base onCreate
 * runs. Other Hilt classes reach the same graph through generatedComponent().
 */
package com.car.zofeur

import android.app.Application
import app.di.AppComponent
import app.di.LogApplicationInjector
import com.car.zofeur.data.DataContainer
import com.car.zofeur.util.VibrationUtils
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import modules.ComponentModule

@HiltAndroidApp
class LogApplication : Application(), GeneratedComponentManagerHolder {

    /**
     * Hilt fills these fields in onCreate, before super.onCreate runs.
     */
    lateinit var appData: DataContainer
    lateinit var vibrationUtils: VibrationUtils

    var injected: Boolean = false

    /**
     * The lambda runs on the first generatedComponent() call, and the manager then keeps that
     * AppComponent and its module, which hold this application.
     */
    val componentManager = ApplicationComponentManager { AppComponent(ComponentModule(this)) }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        hiltInternalInject()
        super.onCreate()
    }

    fun hiltInternalInject() {
        if (!injected) {
            // The flag is set before injecting, so a second call from onCreate or elsewhere does
            // nothing.
            injected = true
            (generatedComponent() as LogApplicationInjector).injectLogApplication(this)
        }
    }
}
