// Forwards to callback.BindingCallbackListener (the Listener of the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package app.booking;

public interface BindingCallbackListener extends callback.BindingCallbackListener {
}
