package app.di;

import flow.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class ConfigHolder {
  /**
   * Starts out holding null, so readers must handle a config that is not yet set.
   */
  public static final MutableStateFlow config = FlowUtils.observableOf(null);
}
