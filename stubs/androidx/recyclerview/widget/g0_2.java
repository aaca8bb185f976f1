// Forwards to androidx.recyclerview.widget.RecyclerView.LayoutManager.getPosition (recyclerview 1.4.0): H() is the view's layout position.
package androidx.recyclerview.widget;

import android.view.View;

public final class g0_2 {
    private g0_2() {
    }

    public static int H(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
