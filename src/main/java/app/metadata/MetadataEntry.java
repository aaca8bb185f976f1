/*
 * Parcelable metadata entry whose defaults report no wrapped format and no payload, and leave the
 * media metadata builder unchanged.
 */
package app.metadata;

import android.os.Parcelable;

import player.FlowStateFactory;
import player.MediaMetadataBuilder;

public interface MetadataEntry extends Parcelable {
    default FlowStateFactory getFormat() {
        return null;
    }

    default byte[] getPayload() {
        return null;
    }

    default void populateMediaMetadata(MediaMetadataBuilder builder) {
    }
}
