// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package bindingcallback;

public class BindingClickListener extends callback.BindingClickListener {
  public BindingClickListener(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
