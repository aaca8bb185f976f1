// Forwards to dagger.hilt.internal.Preconditions.checkState (d), com.google.common.base.Strings.lenientFormat (m) and androidx.databinding.adapters.SeekBarBindingAdapter.setProgress (p).
package F9;

import android.widget.SeekBar;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import com.google.common.base.Strings;
import dagger.hilt.internal.Preconditions;

public final class l_2 {
    private l_2() {
    }

    public static void d(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static String m(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }

    public static void p(SeekBar view, int progress) {
        SeekBarBindingAdapter.setProgress(view, progress);
    }
}
