// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package callback;

public class CallbackClickListener extends callback.BindingClickListener {
  public CallbackClickListener(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
