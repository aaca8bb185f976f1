/*
 * Holds one shared MutableStateFlow of Boolean, starting as false.
 */
package app.di;

import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class StateFlags {
    public static final MutableStateFlow enabledFlag = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
