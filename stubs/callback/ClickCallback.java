// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package callback;

public class ClickCallback extends callback.BindingClickListener {
  public ClickCallback(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
