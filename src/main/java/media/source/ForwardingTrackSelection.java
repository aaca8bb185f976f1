/*
 * TrackSelectionStrategy decorator that forwards every selection call to a wrapped strategy but
 * reports its own TrackGroup. Indices and formats pass through unchanged in both directions, with
 * no remapping between the wrapped strategy's group and the one held here. Equality and hashing
 * combine both fields, so two wrappers match only if they hold equal strategies and equal groups.
 */
package media.source;

import chunk.ChunkIterator;
import chunk.LoadableChunk;
import player.TrackFormat;
import selection.TrackSelectionStrategy;

import java.util.List;

public final class ForwardingTrackSelection implements TrackSelectionStrategy {

    /**
     * Target of every forwarded call. Its state, such as the selected index and excluded tracks,
     * is the state this wrapper reports.
     */
    public final TrackSelectionStrategy trackSelection;

    /**
     * Returned by getTrackGroup in place of the wrapped strategy's own group.
     */
    public final TrackGroup trackGroup;

    public ForwardingTrackSelection(TrackSelectionStrategy strategy, TrackGroup trackGroup2) {
        this.trackSelection = strategy;
        this.trackGroup = trackGroup2;
    }

    @Override
    public final boolean shouldCancelChunkLoad(long j, LoadableChunk chunk, List list) {
        return this.trackSelection.shouldCancelChunkLoad(j, chunk, list);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z) {
        this.trackSelection.onPlayWhenReadyChanged(z);
    }

    @Override
    public final boolean excludeTrack(int i, long j) {
        return this.trackSelection.excludeTrack(i, j);
    }

    @Override
    public final void updateSelectedTrack(long j, long j2, long j3, List list, ChunkIterator[] iterators) {
        // The iterator array is passed on as given, so chunk positions reach the wrapped strategy
        // unchanged.
        this.trackSelection.updateSelectedTrack(j, j2, j3, list, iterators);
    }

    @Override
    public final TrackFormat getFormat(int i) {
        return this.trackSelection.getFormat(i);
    }

    @Override
    public final void enable() {
        this.trackSelection.enable();
    }

    @Override
    public final int getIndexInTrackGroup(int i) {
        // The index comes straight from the wrapped strategy, so it refers to that strategy's view
        // of the group, not to any remapped position in trackGroup.
        return this.trackSelection.getIndexInTrackGroup(i);
    }

    @Override
    public final int indexOf(TrackFormat format) {
        return this.trackSelection.indexOf(format);
    }

    @Override
    public final int evaluateQueueSize(long j, List list) {
        return this.trackSelection.evaluateQueueSize(j, list);
    }

    @Override
    public final void disable() {
        this.trackSelection.disable();
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return this.trackSelection.getSelectedIndexInTrackGroup();
    }

    /**
     * This is the only method that does not consult the wrapped strategy.
     */
    @Override
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final int length() {
        return this.trackSelection.length();
    }

    @Override
    public final TrackFormat getSelectedFormat() {
        return this.trackSelection.getSelectedFormat();
    }

    @Override
    public final int getSelectedIndex() {
        return this.trackSelection.getSelectedIndex();
    }

    @Override
    public final int getSelectionReason() {
        return this.trackSelection.getSelectionReason();
    }

    @Override
    public final boolean isTrackExcluded(int i, long j) {
        return this.trackSelection.isTrackExcluded(i, j);
    }

    @Override
    public final void onPlaybackSpeed(float f) {
        this.trackSelection.onPlaybackSpeed(f);
    }

    @Override
    public final Object getSelectionData() {
        return this.trackSelection.getSelectionData();
    }

    @Override
    public final void onDiscontinuity() {
        this.trackSelection.onDiscontinuity();
    }

    @Override
    public final void onRebuffer() {
        this.trackSelection.onRebuffer();
    }

    @Override
    public final int indexOfTrack(int i) {
        return this.trackSelection.indexOfTrack(i);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForwardingTrackSelection)) {
            return false;
        }
        ForwardingTrackSelection forwardingTrackSelection = (ForwardingTrackSelection) obj;
        // Both fields must be equal. A wrapper is never equal to the bare strategy it wraps,
        // because the instanceof check above fails first.
        if (!this.trackSelection.equals(forwardingTrackSelection.trackSelection) || !this.trackGroup.equals(forwardingTrackSelection.trackGroup)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hash code = strategy hash + 31 * (527 + group hash). For example, a strategy hash of 1
        // and a group hash of 2 give 1 + 31 * 529 = 16400. It stays consistent with equals because
        // both use the same two fields.
        return this.trackSelection.hashCode() + ((this.trackGroup.hashCode() + 527) * 31);
    }
}
