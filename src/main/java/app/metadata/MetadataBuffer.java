/*
 * Decoder input buffer with an extra subsample time offset, which the renderer fills before each
 * decode.
 */
package app.metadata;

import buffers.ComponentImpl;

public final class MetadataBuffer extends ComponentImpl {
    public long subsampleOffsetUs;

    public MetadataBuffer(int i) {
        super(i);
    }
}
