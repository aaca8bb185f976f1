// Forwards to callback.BindingCallbackListener (the Listener of the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package app.callback;

public interface OnClickCallback extends callback.BindingCallbackListener {
}
