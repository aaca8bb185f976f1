// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package handlers;

public class ClickHandler extends callback.BindingClickListener {
  public ClickHandler(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
