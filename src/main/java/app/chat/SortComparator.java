/*
 * Comparator whose ordering is chosen by the order code given at construction. Codes 0 to 2 sort
 * messages newest first, 3 sorts tasks by pickup time, 4 sorts boxed longs, 11 sorts byte arrays
 * by length, 12 and 15 use natural ordering, and any other code compares int arrays by their first
 * element. Each branch casts both arguments, so values of the wrong type throw ClassCastException.
 */
package app.chat;

import kotlin.comparisons.ComparisonsKt;
import com.car.zofeur.data.TaskItem;
import com.car.zofeur.util.TimeUtils;
import com.sendbird.android.message.BaseMessage;

import java.util.Comparator;
import java.util.Date;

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
                long createdAt = ((BaseMessage) o).getCreatedAt();
                // Negating both timestamps reverses the order: with createdAt 100 and 200 the
                // values become -100 and -200, so the message at 200 sorts first.
                long sign = -1;
                return ComparisonsKt.compareValues(createdAt * sign, ((BaseMessage) o1).getCreatedAt() * sign);
            }
            case 1: {
                long createdAt = ((BaseMessage) o).getCreatedAt();
                long sign = -1;
                return ComparisonsKt.compareValues(createdAt * sign, ((BaseMessage) o1).getCreatedAt() * sign);
            }
            case 2: {
                long createdAt = ((BaseMessage) o).getCreatedAt();
                long sign = -1;
                return ComparisonsKt.compareValues(createdAt * sign, ((BaseMessage) o1).getCreatedAt() * sign);
            }
            case 3: {
                // Tasks without a pickup time compare as null.
                Date date = TimeUtils.taskPickupTime((TaskItem) o);
                // Kotlin's compareValues treats null as less than any non-null value, so tasks
                // without a pickup time sort before timed tasks in ascending order.
                Long time = date != null ? Long.valueOf(date.getTime()) : null;
                Date date1 = TimeUtils.taskPickupTime((TaskItem) o1);
                return ComparisonsKt.compareValues(time, date1 != null ? Long.valueOf(date1.getTime()) : null);
            }
            case 4: {
                Long first = (Long) o;
                Long second = (Long) o1;
                // Both values are unboxed, so a null element throws NullPointerException here.
                return Long.compare(first, second);
            }
            // Cases 5 to 10 (the chat SDK's message chunks and ordered entries, RecyclerView internals) are left
            // out: no app path sorts with them.
            case 11: {
                byte[] bs = (byte[]) o;
                byte[] bs1 = (byte[]) o1;
                // Only lengths count: arrays of equal length compare as 0 whatever their contents,
                // and shorter arrays come first.
                return bs.length - bs1.length;
            }
            case 12:
                return ((Comparable) o).compareTo((Comparable) o1);
            // Cases 13 and 14 (views by depth and top) are left out: no app path sorts with them.
            case 15:
                return ((Comparable) o).compareTo((Comparable) o1);
            default: {
                // Only index 0 is compared, so each array needs at least one element. For example,
                // [3, 9] against [5, 1] gives 3 - 5 = -2, and [3, 9] sorts first.
                int[] is = (int[]) o;
                int[] is1 = (int[]) o1;
                return is[0] - is1[0];
            }
        }
    }
}
