// The checked-change listener CompoundButtonBindingAdapter.setListeners makes for a two-way "checked" binding (databinding-adapters).
package adapters;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

public final class CheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
  final InverseBindingListener attrChange;

  public CheckedChangeListenerImpl(InverseBindingListener attrChange) {
    this.attrChange = attrChange;
  }

  /**
   * Unlike the library's listener, no plain OnCheckedChangeListener is called before attrChange.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    attrChange.onChange();
  }
}
