// Forwards to callback.BindingCallbackListener (the Listener of the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package callback;

public interface _internalCallbackOnClickListener extends callback.BindingCallbackListener {
}
