// Forwards to callback.AfterTextChangedCallback (the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged)).
package callback;

public class InverseTextListener extends callback.AfterTextChangedCallback {
  public InverseTextListener(callback.BindingTextCallbacks listener, int sourceId) {
    super(listener, sourceId);
  }
}
