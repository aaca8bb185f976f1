// Forwards to callback.AfterTextChangedCallback (the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged)).
package callback;

public class TextChangedCallback extends textadapter.AfterTextChangedListener {
  public TextChangedCallback(callback.BindingTextCallbacks listener, int sourceId) {
    super(listener, sourceId);
  }
}
