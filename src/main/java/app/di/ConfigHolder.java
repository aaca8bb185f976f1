/*
 * Shares one static, observable config value through a Kotlin state flow.
 */
package app.di;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ConfigHolder {
  /**
   * Holds null until something first sets it.
   */
  public static final MutableStateFlow config = StateFlowKt.MutableStateFlow(null);
}
