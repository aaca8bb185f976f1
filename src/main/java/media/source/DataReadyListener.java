/*
 * Callback that receives a source together with the MediaTimeline it reports.
 */
package media.source;

import player.MediaTimeline;

public interface DataReadyListener {
    void onDataReady(MainDrawerBindingBase source, MediaTimeline timeline);
}
