/*
 * Identifier of a media period, built on HiddenState. Its constructors pass arguments straight to
 * the base class. withPeriodUid yields an id for a different period that keeps the ad indices,
 * window sequence number and lastYear13Change.
 */
package media.source;

public final class MediaPeriodId extends HiddenState {
    public MediaPeriodId(Object periodUid) {
        super(periodUid);
    }

    public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int lastYear13Change) {
        super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, lastYear13Change);
    }

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        super(periodUid, windowSequenceNumber);
    }

    /**
     * Both ad indices are set to -1, so this builds an id with no ad group or ad position.
     */
    public MediaPeriodId(Object periodUid, long windowSequenceNumber, int lastYear13Change) {
        super(periodUid, -1, -1, windowSequenceNumber, lastYear13Change);
    }

    public MediaPeriodId(HiddenState liveAvatarAlert) {
        super(liveAvatarAlert);
    }

    public final MediaPeriodId withPeriodUid(Object newPeriodUid) {
        // Even when the uid already matches, a new copy is returned, so callers always get a
        // separate instance.
        if (this.periodUid.equals(newPeriodUid)) {
            return new MediaPeriodId(this);
        }
        // Only the period uid changes. The other four values are copied from this id into a fresh
        // HiddenState, which is then wrapped.
        return new MediaPeriodId(new HiddenState(newPeriodUid, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.lastYear13Change));
    }
}
