/*
 * Seek map backed by two parallel index lists, one of times and one of byte positions, seeded with
 * time 0 at firstOffset. A seek finds the floor entry for the target time and, when the match is
 * not exact and a later entry exists, pairs it with that next entry. The reverse lookup maps a
 * byte position to the time of its floor entry. Both lists must stay in step and ascending for
 * these searches to hold.
 */
package player.seek;

import util.SeekUtil;

import extractor.SeekPointPair;
import extractor.SeekPoint;

import collection.InverseTextListener;

public final class IndexSeekMap implements SeekMap {

    public final long durationUs;
    public final InverseTextListener timesUs;
    public final InverseTextListener positions;
    public long lastTimeUs;

    public IndexSeekMap(long lastTimeUs, long firstOffset, long durationUs) {
        this.lastTimeUs = lastTimeUs;
        this.durationUs = durationUs;
        this.timesUs = new InverseTextListener(9);
        this.positions = new InverseTextListener(9);
        timesUs.add(0L);
        positions.add(firstOffset);
    }

    public final boolean isNearEnd(long timeUs) {
        // True when timeUs lies less than 100000 µs past the last indexed time. Times before that
        // entry give a negative difference and also count as near. With only the seed entry, any
        // time below 100000 qualifies.
        return timeUs - timesUs.get(timesUs.size - 1) < 100000L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final long getLastTimeUs() {
        return lastTimeUs;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // A binary search needs timesUs sorted ascending. The same index also selects the matching
        // byte position.
        int index = SeekUtil.binarySearchListFloor(timesUs, timeUs);
        long seekTimeUs = timesUs.get(index);
        SeekPoint seekPoint1 = new SeekPoint(seekTimeUs, positions.get(index));
        // An exact match, or a match on the last entry, returns one point twice because there is
        // nothing to bracket. Otherwise the next entry is added. Example: times 0 and 1000000 with
        // target 500000 give the entries at indices 0 and 1.
        if (seekTimeUs != timeUs && index != timesUs.size - 1) {
            SeekPoint seekPoint2 = new SeekPoint(timesUs.get(index + 1), positions.get(index + 1));
            return new SeekPointPair(seekPoint1, seekPoint2);
        } else {
            return new SeekPointPair(seekPoint1, seekPoint1);
        }
    }

    @Override
    public final long getTimeUs(long position) {
        // Positions are searched the same way, so they must also be ascending. The result is the
        // indexed time itself, with no interpolation between entries.
        int index = SeekUtil.binarySearchListFloor(positions, position);
        return timesUs.get(index);
    }
}
