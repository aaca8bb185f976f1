// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package app.callback;

public class OnClickListener extends callback.BindingClickListener {
  public OnClickListener(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
