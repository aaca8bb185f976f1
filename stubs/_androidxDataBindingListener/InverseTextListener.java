// Forwards to callback.AfterTextChangedCallback (the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged)).
package _androidxDataBindingListener;

public class InverseTextListener extends adapters.AfterTextChangedListener {
  public InverseTextListener(callback.BindingTextCallbacks listener, int sourceId) {
    super(listener, sourceId);
  }
}
