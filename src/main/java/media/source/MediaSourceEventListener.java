/*
 * Callback set for media source loading. Each event carries the window index and the period id,
 * and load events also carry load event info and media load data. ChunkLoadTask and
 * EventDispatchTask call these methods from Runnables.
 */
package media.source;

import java.io.IOException;

public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, ImageSelectViewHolder mediaLoadData);

    void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, PushTriggerOptionCompanion loadEventInfo, ImageSelectViewHolder mediaLoadData);

    void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, PushTriggerOptionCompanion loadEventInfo, ImageSelectViewHolder mediaLoadData);

    /**
     * The error variant is the only one that also carries the IOException and a flag saying
     * whether the load was canceled.
     */
    void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, PushTriggerOptionCompanion loadEventInfo, ImageSelectViewHolder mediaLoadData, IOException error, boolean wasCanceled);

    void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, PushTriggerOptionCompanion loadEventInfo, ImageSelectViewHolder mediaLoadData);

    void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, ImageSelectViewHolder mediaLoadData);
}
