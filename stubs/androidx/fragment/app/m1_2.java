// Forwards to androidx.fragment.app.FragmentManager.findFragment (b).
package androidx.fragment.app;

import android.view.View;

public final class m1_2 {
  private m1_2() {}

  public static <F extends Fragment> F b(View view) {
    return FragmentManager.findFragment(view);
  }
}
