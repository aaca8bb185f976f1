// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package callback;

public class _internalCallbackOnClick extends callback.BindingClickListener {
  public _internalCallbackOnClick(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
