// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates), for the binding classes that name the click class BindingCallbackListener.
package callback.click;

public class BindingCallbackListener extends callback.BindingClickListener {
  public BindingCallbackListener(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
