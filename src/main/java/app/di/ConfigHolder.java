package app.di;

import flow.FlowUtils;
import flow.ObservableValue2;

public abstract class ConfigHolder {
  /**
   * Starts out holding null, so readers must handle a config that is not yet set.
   */
  public static final ObservableValue2 config = FlowUtils.observableOf(null);
}
