// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package callback;

public class _BindingCallbackImpl extends callback.BindingClickListener {
  public _BindingCallbackImpl(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
