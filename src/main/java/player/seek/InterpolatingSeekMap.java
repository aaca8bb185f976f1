/*
 * Seek map that linearly interpolates between sampled points held in two parallel arrays. Lookups
 * from time pass the clamped time, in ms, along the positions array as x with timesUs as y. The
 * reverse lookup swaps the two arrays and converts the result from ms to µs. Both arrays must be
 * sorted for the floor search and of equal length.
 */
package player.seek;

import android.util.Pair;

import util.SeekUtil;

import extractor.SeekPointPair;
import extractor.SeekPoint;

public final class InterpolatingSeekMap implements SeekMap {

    public final long[] positions;
    public final long durationUs;
    public final long[] timesUs;

    public InterpolatingSeekMap(long durationUs, long[] times, long[] positions) {
        this.timesUs = times;
        this.positions = positions;
        // When durationUs equals Long.MIN_VALUE + 1, the duration comes from the last element of
        // positions converted from ms to µs. In that case positions must not be empty.
        this.durationUs = durationUs == -9223372036854775807L ? SeekUtil.msToUs(positions[positions.length - 1]) :
                durationUs;
    }

    /**
     * Linearly interpolates y at the given x.
     *
     * @return The pair (x, interpolated y), or the last point when x lies at or beyond it
     */
    public static Pair<Long, Long> interpolate(long timeUs, long[] x, long[] y) {
        int currIndex = SeekUtil.binarySearchFloor(x, timeUs, true);
        long currX = x[currIndex];
        long currY = y[currIndex];
        int nextIndex = currIndex + 1;
        if (nextIndex == x.length) {
            return Pair.create(currX, currY);
        } else {
            long nextX = x[nextIndex];
            long nextY = y[nextIndex];

            // Equal neighbouring x values would divide by zero, so the ratio falls back to 0 and
            // the current y is kept. Example: x from 1000 to 2000 with y from 0 to 500 gives ratio
            // 0.5 and y 250 at x 1500.
            double ratio = nextX == currX ? 0 : ((double) timeUs - currX) / (nextX - currX);
            // The long cast truncates the interpolated offset toward zero.
            long pairedY = currY + (long) (ratio * (nextY - currY));
            return Pair.create(timeUs, pairedY);
        }
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return -1L;
    }

    @Override
    public final SeekPointPair getSeekPoints(long time) {
        // The requested time is clamped to the range 0 to durationUs, then converted to ms before
        // the lookup.
        long timeUs = SeekUtil.usToMs(SeekUtil.constrain(time, 0, durationUs));
        Pair<Long, Long> timeUsToPosition = interpolate(timeUs, positions, timesUs);
        // Interpolation returns the input time itself, or the last sample's x when the floor is
        // the final entry. Either way it is converted back to µs for the seek point.
        long firstTimeUs = SeekUtil.msToUs(timeUsToPosition.first);
        long firstPosition = timeUsToPosition.second;
        SeekPoint point = new SeekPoint(firstTimeUs, firstPosition);
        // Only one interpolated point exists, so it fills both slots of the pair.
        return new SeekPointPair(point, point);
    }

    @Override
    public final long getTimeUs(long position) {
        // Here timesUs acts as x and positions as y, the reverse of getSeekPoints.
        return SeekUtil.msToUs(interpolate(position, timesUs, positions).second);
    }

    @Override
    public final long getLastTimeUs() {
        // Returns the bound used to clamp seek times, while getDurationUs reports -1.
        return durationUs;
    }
}
