// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package callback;

public class OnClickCallback extends callback.BindingClickListener {
  public OnClickCallback(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
