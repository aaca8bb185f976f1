/*
 * Runnable that delivers a load error, with its IOException and canceled flag, to a listener when
 * it runs. In mode 0 the source is an IndexedValue and the target is the MediaSourceEventListener.
 * In any other mode the listener is found by casting through the source's fields, and the target
 * is a Pair that supplies the window index and the period id.
 */
package media.source;

import analytics.ShareController;
import android.util.Pair;

import com.google.android.gms.internal.measurement.P1_2;

import holder.IndexedValue;
import player.PlayerCore;

import java.io.IOException;

public final class EventDispatchTask implements Runnable {

    public final int mode;

    /**
     * Its type depends on mode: an IndexedValue in mode 0, otherwise a P1_2.
     */
    public final Object source;

    public final boolean wasCanceled;

    public final PushTriggerOptionCompanion loadEventInfo;

    public final IOException error;

    /**
     * In mode 0 this is the MediaSourceEventListener; otherwise it is a Pair of Integer window
     * index and MediaPeriodId.
     */
    public final Object target;

    public final ImageSelectViewHolder mediaLoadData;

    public EventDispatchTask(Object obj, Object obj2, PushTriggerOptionCompanion eventInfo, ImageSelectViewHolder loadData, IOException iOException, boolean z, int i) {
        this.mode = i;
        this.source = obj;
        this.target = obj2;
        this.loadEventInfo = eventInfo;
        this.mediaLoadData = loadData;
        this.error = iOException;
        this.wasCanceled = z;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Object obj = this.source;
                IndexedValue indexedValue = (IndexedValue) obj;
                int i = indexedValue.index;
                Object obj2 = indexedValue.value;
                ((MediaSourceEventListener) this.target).onLoadError(i, (MediaPeriodId) obj2, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
                return;
            default:
                // The source's Z field is cast to PlayerCore, and its eventListener must be a
                // ShareController, or the cast throws.
                ShareController shareController = (ShareController) ((PlayerCore) ((P1_2) this.source).Z).eventListener;
                Pair pair = (Pair) this.target;
                shareController.onLoadError(((Integer) pair.first).intValue(), (MediaPeriodId) pair.second, this.loadEventInfo, this.mediaLoadData, this.error, this.wasCanceled);
                return;
        }
    }
}
