package media.source;

import app.adapter.FormatHolder;
import decoder.InputBuffer;

/** Sample stream whose buffer timestamps are shifted by a fixed offset. */
public final class OffsetSampleStream implements SampleStream {

    public final SampleStream sampleStream;

    public final long offsetUs;

    public OffsetSampleStream(SampleStream stream, long j) {
        this.sampleStream = stream;
        this.offsetUs = j;
    }

    @Override
    public final void maybeThrowError() {
        this.sampleStream.maybeThrowError();
    }

    @Override
    public final int skipData(long j) {
        // The position is converted to inner time before skipping, matching how reads are shifted
        // outward.
        return this.sampleStream.skipData(j - this.offsetUs);
    }

    @Override
    public final int readData(FormatHolder formatHolder, InputBuffer buffer, int i) {
        int result = this.sampleStream.readData(formatHolder, buffer, i);
        // Timestamps are shifted only when the read returns -4. The shifted time is clamped at
        // zero: with offset -500 and timeUs 300, timeUs becomes 0.
        if (result == -4) {
            buffer.timeUs = Math.max(0L, buffer.timeUs + this.offsetUs);
        }
        return result;
    }

    @Override
    public final boolean isReady() {
        return this.sampleStream.isReady();
    }
}
