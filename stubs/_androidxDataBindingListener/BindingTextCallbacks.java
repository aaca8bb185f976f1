// Forwards to callback.BindingTextCallbacks (the Listener of the data-binding text callback AGP generates (<app>.generated.callback.AfterTextChanged)).
package _androidxDataBindingListener;

public interface BindingTextCallbacks extends callback.BindingTextCallbacks {
}
