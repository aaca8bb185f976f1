/*
 * Holds a window-open flag and the current screen as observable state flows.
 */
package com.car.zofeur.data

import kotlinx.coroutines.flow.MutableStateFlow

class WindowUiData {
    var windowStatus = MutableStateFlow(false)
    /**
     * Typed Any? so any screen key fits, and it starts as null.
     */
    val currentScreen = MutableStateFlow<Any?>(null)
}
