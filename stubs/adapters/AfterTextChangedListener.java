// Forwards to callback.AfterTextChangedCallback (the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged)).
package adapters;

public class AfterTextChangedListener extends callback.AfterTextChangedCallback {
  public AfterTextChangedListener(callback.BindingTextCallbacks listener, int sourceId) {
    super(listener, sourceId);
  }
}
