// Forwards to androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged.
package seekbar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

public interface ProgressChangedListener extends SeekBarBindingAdapter.OnProgressChanged {
}
