package app.chat;

import android.view.View;
import androidx.recyclerview.widget.A_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import app.adapter.TextBindingAdapter;
import app.chat.work.MessageChunk;
import app.views.ViewDepth;
import app.views.ViewRegistry;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.util.TimeUtils;
import message.BaseMessage;
import ordering.OrderedEntry;

import java.util.Comparator;
import java.util.Date;
import java.util.WeakHashMap;

/**
 * One comparator class serving many element types. The order value picks the case, and elements
 * must be of the type that case casts to, or compare throws ClassCastException.
 */
public final class SortComparator implements Comparator {

    public final int order;

    public SortComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object o, Object o1) {
        int i = 1;
        int i1 = 0;
        switch (this.order) {
            case 0: {
                // Newest message first.
                long createdAt = ((BaseMessage) o).createdAt;
                // Negating both timestamps turns an ascending compare into a descending one. For
                // example, 100 and 200 become -100 and -200, so 200 sorts first.
                long sign = -1;
                return TextBindingAdapter.compareValues(createdAt * sign, ((BaseMessage) o1).createdAt * sign);
            }
            // Cases 1 and 2 give the same newest-first order as case 0.
            case 1: {
                long createdAt = ((BaseMessage) o).createdAt;
                long sign = -1;
                return TextBindingAdapter.compareValues(createdAt * sign, ((BaseMessage) o1).createdAt * sign);
            }
            case 2: {
                long createdAt = ((BaseMessage) o).createdAt;
                long sign = -1;
                return TextBindingAdapter.compareValues(createdAt * sign, ((BaseMessage) o1).createdAt * sign);
            }
            case 3: {
                // Tasks without a pickup time compare as null.
                Date date = TimeUtils.taskPickupTime((TaskItem) o);
                Long time = date != null ? Long.valueOf(date.getTime()) : null;
                Date date1 = TimeUtils.taskPickupTime((TaskItem) o1);
                return TextBindingAdapter.compareValues(time, date1 != null ? Long.valueOf(date1.getTime()) : null);
            }
            case 4: {
                // Unboxing throws on a null element.
                Long first = (Long) o;
                Long second = (Long) o1;
                return Long.compare(first, second);
            }
            case 5:
                // Earliest start first.
                return TextBindingAdapter.compareValues(((MessageChunk) o).startTs, ((MessageChunk) o1).startTs);
            case 6:
                // Latest end first.
                return TextBindingAdapter.compareValues(((MessageChunk) o1).endTs, ((MessageChunk) o).endTs);
            case 7: {
                OrderedEntry entry = (OrderedEntry) o;
                OrderedEntry other = (OrderedEntry) o1;
                return entry.order - other.order;
            }
            case 8:
                com.google.android.libraries.places.internal.b_2.r(o);
                com.google.android.libraries.places.internal.b_2.r(o1);
                throw null;
            case 9: {
                q_2 item = (q_2) o;
                q_2 other = (q_2) o1;
                return item.a - other.a;
            }
            // Non-null d sorts before null d. Then a true sorts before a false. Then b is
            // descending and c is ascending, and ties return 0.
            case 10: {
                A_2 task = (A_2) o;
                A_2 other = (A_2) o1;
                RecyclerView recyclerView = task.d;
                if ((recyclerView == null ? 1 : 0) != (other.d == null ? 1 : 0)) {
                    if (recyclerView != null) {
                        i = -1;
                    }
                } else {
                    boolean flag = task.a;
                    if (flag == other.a) {
                        // Reversed operands give larger b first.
                        int diff = other.b - task.b;
                        if (diff != 0) {
                            return diff;
                        }
                        int diff2 = task.c - other.c;
                        if (diff2 != 0) {
                            i1 = diff2;
                        }
                        return i1;
                    }
                    if (flag) {
                        i = -1;
                    }
                }
                i1 = i;
                return i1;
            }
            case 11: {
                byte[] bs = (byte[]) o;
                byte[] bs1 = (byte[]) o1;
                // Sorts only by length, shortest first, so equal-length arrays tie whatever their
                // contents.
                return bs.length - bs1.length;
            }
            case 12:
                // Natural ordering. Elements must implement Comparable.
                return ((Comparable) o).compareTo((Comparable) o1);
            case 13: {
                // Highest z first.
                View view = (View) o;
                View view1 = (View) o1;
                WeakHashMap views = ViewRegistry.views;
                float z = ViewDepth.getZ(view);
                float z1 = ViewDepth.getZ(view1);
                // Equal depths return 0. A NaN depth also returns 0, since neither comparison
                // holds.
                if (z > z1) {
                    i = -1;
                } else if (!(z < z1)) {
                    i = 0;
                }
                return i;
            }
            case 14: {
                View view = (View) o;
                View view1 = (View) o1;
                // Topmost view first.
                return view.getTop() - view1.getTop();
            }
            case 15:
                return ((Comparable) o).compareTo((Comparable) o1);
            default: {
                int[] is = (int[]) o;
                int[] is1 = (int[]) o1;
                // Sorts by first element only. An empty array throws
                // ArrayIndexOutOfBoundsException.
                return is[0] - is1[0];
            }
        }
    }
}
