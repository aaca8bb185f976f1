/*
 * Runnable that delivers one load event to a MediaSourceEventListener when it runs. The mode
 * chooses started (0), completed (1) or canceled (any other value). The IndexedValue supplies the
 * window index and the period id, and the load event info and media load data are passed through
 * unchanged.
 */
package media.source;

import holder.IndexedValue;

public final class ChunkLoadTask implements Runnable {

    public final int mode;

    public final PushTriggerOptionCompanion loadEventInfo;

    /**
     * Index is the window index, and value must be a MediaPeriodId, which is cast when the task
     * runs.
     */
    public final IndexedValue state;

    public final MediaSourceEventListener listener;

    public final ImageSelectViewHolder mediaLoadData;

    public ChunkLoadTask(IndexedValue target, MediaSourceEventListener eventListener, PushTriggerOptionCompanion eventInfo, ImageSelectViewHolder loadData, int i) {
        this.mode = i;
        this.state = target;
        this.listener = eventListener;
        this.loadEventInfo = eventInfo;
        this.mediaLoadData = loadData;
    }

    @Override
    public final void run() {
        // No case sends onLoadError. That event goes through EventDispatchTask, which also carries
        // the IOException and the canceled flag.
        switch (this.mode) {
            case 0:
                IndexedValue target = this.state;
                this.listener.onLoadStarted(target.index, (MediaPeriodId) target.value, this.loadEventInfo, this.mediaLoadData);
                return;
            case 1:
                IndexedValue target2 = this.state;
                this.listener.onLoadCompleted(target2.index, (MediaPeriodId) target2.value, this.loadEventInfo, this.mediaLoadData);
                return;
            default:
                IndexedValue target3 = this.state;
                this.listener.onLoadCanceled(target3.index, (MediaPeriodId) target3.value, this.loadEventInfo, this.mediaLoadData);
                return;
        }
    }
}
