// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package callback;

public class BindingClickCallback extends callback.BindingClickListener {
  public BindingClickCallback(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
