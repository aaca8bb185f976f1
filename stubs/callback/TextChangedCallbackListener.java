// Forwards to callback.BindingTextCallbacks (the Listener of the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged)).
package callback;

public interface TextChangedCallbackListener extends callback.BindingTextCallbacks {
}
