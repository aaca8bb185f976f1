/*
 * Media period wrapper that shifts every position by offsetUs. Positions going into the wrapped
 * period have the offset subtracted, and positions coming out have it added. It also stands in as
 * the wrapped period's callback, so prepare and continue-loading events reach the parent with this
 * wrapper as the period. selectTracks moves sample streams between the two views, wrapping inner
 * streams in OffsetSampleStream.
 */
package media.source;

import player.SeekSettings;
import selection.TrackSelectionStrategy;

/** Wraps a media period whose positions are shifted by a fixed offset. */
public final class OffsetMediaPeriod implements MediaPeriod, MediaPeriodCallback {

    /**
     * Wrapped period. It is given positions with the offset removed.
     */
    public final MediaPeriod source;

    /**
     * Set by prepare, so the callback methods below need prepare to have been called first.
     */
    public MediaPeriodCallback parent;

    /**
     * Amount added to every position the wrapped period reports, and subtracted from every
     * position sent to it.
     */
    public final long offsetUs;

    public OffsetMediaPeriod(MediaPeriod mediaPeriod, long j) {
        this.source = mediaPeriod;
        this.offsetUs = j;
    }

    @Override
    public final boolean isLoading() {
        return this.source.isLoading();
    }

    @Override
    public final void onPrepared(MediaPeriod mediaPeriod) {
        MediaPeriodCallback callback = this.parent;
        // getClass() throws NullPointerException when parent is still null, which happens before
        // prepare has been called.
        callback.getClass();
        // The parent sees this wrapper, not the inner period, as the prepared period.
        callback.onPrepared(this);
    }

    @Override
    public final long adjustSeekPosition(long j, SeekSettings seekSettings) {
        long j2 = this.offsetUs;
        // For example, with an offset of 1000 a request for 5000 reaches the inner period as 4000.
        // An inner answer of 3900 is returned as 4900.
        return j2 + this.source.adjustSeekPosition(j - j2, seekSettings);
    }

    @Override
    public final void onContinueLoadingRequested(SequenceableLoader loader) {
        MediaPeriod period = (MediaPeriod) loader;
        SequenceableLoaderCallback callback = this.parent;
        callback.getClass();
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public final void prepare(MediaPeriodCallback callback, long j) {
        this.parent = callback;
        // Passing this as the callback routes the inner period's onPrepared and continue-loading
        // events through the wrapper.
        this.source.prepare(this, j - this.offsetUs);
    }

    @Override
    public final long getBufferedPosition() {
        long h = this.source.getBufferedPosition();
        // Long.MIN_VALUE is passed through unchanged instead of having the offset added to it.
        if (h != Long.MIN_VALUE) {
            return this.offsetUs + h;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long readDiscontinuity() {
        long i = this.source.readDiscontinuity();
        // This reserved value from the inner period is returned unshifted. Any other value has the
        // offset added.
        if (i != -9223372036854775807L) {
            return this.offsetUs + i;
        }
        return -9223372036854775807L;
    }

    @Override
    public final TrackGroupArray getTrackGroups() {
        return this.source.getTrackGroups();
    }

    @Override
    public final long getNextLoadPosition() {
        long l = this.source.getNextLoadPosition();
        // As with the buffered position, Long.MIN_VALUE is returned without adding the offset.
        if (l != Long.MIN_VALUE) {
            return this.offsetUs + l;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.source.maybeThrowPrepareError();
    }

    @Override
    public final long selectTracks(TrackSelectionStrategy[] selections, boolean[] zArr, SampleStream[] streams, boolean[] zArr2, long j) {
        // Non-null entries in streams must be OffsetSampleStream, or the cast below throws. Each
        // is unwrapped to its inner stream, and null slots stay null.
        SampleStream[] innerStreams = new SampleStream[streams.length];
        int i = 0;
        int i2 = 0;
        while (true) {
            int length = streams.length;
            SampleStream stream = null;
            if (i2 >= length) {
                break;
            }
            OffsetSampleStream offsetStream = (OffsetSampleStream) streams[i2];
            if (offsetStream != null) {
                stream = offsetStream.sampleStream;
            }
            innerStreams[i2] = stream;
            i2++;
        }
        long j2 = this.offsetUs;
        // The inner period may replace, clear or keep each entry of innerStreams, and it gets the
        // start position with the offset removed.
        long n = this.source.selectTracks(selections, zArr, innerStreams, zArr2, j - j2);
        while (true) {
            int length2 = streams.length;
            if (i >= length2) {
                break;
            }
            SampleStream innerStream = innerStreams[i];
            if (innerStream == null) {
                // The inner period cleared this slot, so the outer slot is cleared too.
                streams[i] = null;
            } else {
                SampleStream existing = streams[i];
                // A slot is wrapped again only when its inner stream changed, so the caller keeps
                // the same OffsetSampleStream object for streams that did not change.
                if (existing == null || ((OffsetSampleStream) existing).sampleStream != innerStream) {
                    streams[i] = new OffsetSampleStream(innerStream, j2);
                }
            }
            i++;
        }
        // The position the inner period chose is shifted back into outer time.
        return j2 + n;
    }

    @Override
    public final long seekTo(long j) {
        long j2 = this.offsetUs;
        return j2 + this.source.seekTo(j - j2);
    }

    @Override
    public final void discardBuffer(long j) {
        // Like the two methods below, this only subtracts the offset and forwards the call.
        // Nothing comes back that needs shifting.
        this.source.discardBuffer(j - this.offsetUs);
    }

    @Override
    public final boolean continueLoading(long j) {
        return this.source.continueLoading(j - this.offsetUs);
    }

    @Override
    public final void reevaluateBuffer(long j) {
        this.source.reevaluateBuffer(j - this.offsetUs);
    }
}
