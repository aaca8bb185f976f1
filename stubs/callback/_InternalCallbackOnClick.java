// Forwards to callback.BindingClickListener (the data-binding click callback AGP generates (<app>.generated.callback.OnClickListener)).
package callback;

public class _InternalCallbackOnClick extends callback.BindingClickListener {
  public _InternalCallbackOnClick(callback.BindingCallbackListener listener, int sourceId) {
    super(listener, sourceId);
  }
}
