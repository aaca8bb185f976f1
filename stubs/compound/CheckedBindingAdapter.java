// Forwards to androidx.databinding.adapters.CompoundButtonBindingAdapter.
package compound;

import android.widget.CompoundButton;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public final class CheckedBindingAdapter {
  private CheckedBindingAdapter() {}

  public static void setChecked(CompoundButton view, boolean checked) {
    CompoundButtonBindingAdapter.setChecked(view, checked);
  }
}
