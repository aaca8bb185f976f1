// Forwards to androidx.recyclerview.widget.PagerSnapHelper (recyclerview 1.4.0): a() is attachToRecyclerView.
package androidx.recyclerview.widget;

public class K_2 extends PagerSnapHelper {
    public K_2(int kind) {
    }

    public void a(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
