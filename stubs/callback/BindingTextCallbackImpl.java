// Forwards to callback.AfterTextChangedCallback (the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged)).
package callback;

public class BindingTextCallbackImpl extends callback.AfterTextChangedCallback {
  public BindingTextCallbackImpl(callback.BindingTextCallbacks listener, int sourceId) {
    super(listener, sourceId);
  }
}
