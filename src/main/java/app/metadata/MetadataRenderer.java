/*
 * Reads metadata samples from the source, decodes them, and releases each decoded batch to the
 * player once playback reaches its time. render pulls a buffer only while no batch is pending,
 * decodes it with the decoder made in onStreamChanged, flattens wrapped entries through
 * extractEntries and stores the result in pendingMetadata; once due, the batch is dispatched
 * directly when no looper was given, or through the handler otherwise. dispatchMetadata merges the
 * entries into the player's current metadata and queues listener events. onStreamChanged must run
 * before decoding, because toRendererTime rejects an unset stream offset.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import decoders.NavigationHelper;

import java.util.ArrayList;

import media.ActiveTaskCombiner;

import player.ChannelListener;
import player.FlowStateFactory;
import player.MediaMetadataBuilder;
import player.OpenChannel;
import player.PdEntryPoint;
import player.PreviewSurfaceTarget;

import util.AudioPlayerBindingBase;
import util.Checks;
import util.SeekUtil;

public final class MetadataRenderer extends ChannelListener implements Handler.Callback {
    public final MetadataDecoderFactory decoderFactory;
    /**
     * Created per stream in onStreamChanged and cleared in onDisable; render uses it without a
     * null check.
     */
    public NavigationHelper decoder;
    public boolean inputStreamEnded;
    public final MetadataBuffer inputBuffer;
    public final Handler handler;
    public final PreviewSurfaceTarget output;
    public boolean outputStreamEnded;
    /**
     * Holds at most one decoded batch, timed in renderer time; render reads no new input while it
     * is set.
     */
    public Metadata pendingMetadata;
    /**
     * Taken from the last format read and copied into each buffer before it is decoded.
     */
    public long pendingSubsampleOffsetUs;
    /**
     * Stays at the unset marker until onStreamChanged supplies an offset, and returns to it in
     * onDisable.
     */
    public long streamOffsetUs;

    public MetadataRenderer(PreviewSurfaceTarget previewSurfaceTarget, Looper looper) {
        super(5);
        this.output = previewSurfaceTarget;
        // With no looper there is no handler, and render dispatches on its own thread.
        this.handler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = MetadataDecoderFactory.DEFAULT;
        // One buffer serves both sample reads in render and payload decoding in extractEntries, so
        // each use clears it first.
        this.inputBuffer = new MetadataBuffer(1);
        this.streamOffsetUs = -9223372036854775807L;
    }

    // Unwraps entries that carry their own decodable payload; all other entries are collected as they are.
    public final void extractEntries(Metadata metadata, ArrayList arrayList) {
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = metadata.entries;
            if (i >= metadataEntryArr.length) {
                return;
            }
            FlowStateFactory wrappedMetadataFormat = metadataEntryArr[i].getFormat();
            MetadataDecoderFactory decoderFactory;
            if (wrappedMetadataFormat != null && (decoderFactory = this.decoderFactory).canDecode(wrappedMetadataFormat)) {
                NavigationHelper entryDecoder = decoderFactory.createDecoder(wrappedMetadataFormat);
                byte[] payload = metadataEntryArr[i].getPayload();
                // Throws NullPointerException when a decodable entry has no payload.
                payload.getClass();
                MetadataBuffer metadataBuffer = this.inputBuffer;
                metadataBuffer.clear();
                metadataBuffer.ensureSpaceForWrite(payload.length);
                metadataBuffer.data.put(payload);
                // Flipped so the decoder reads the payload from its start.
                metadataBuffer.flip();
                Metadata decoded = entryDecoder.decode(metadataBuffer);
                if (decoded != null) {
                    // Recursion flattens nested wrapping depth-first in order: [A, W, D] where W
                    // decodes to [B, C] yields [A, B, C, D]; a null decode drops the entry.
                    extractEntries(decoded, arrayList);
                }
            } else {
                arrayList.add(metadataEntryArr[i]);
            }
            i++;
        }
    }

    public final void dispatchMetadata(Metadata metadata) {
        int i;
        PreviewSurfaceTarget previewSurfaceTarget = this.output;
        OpenChannel openChannel = previewSurfaceTarget.player;
        // Starts from a builder of the player's current metadata, so fields no entry touches are
        // kept.
        MediaMetadataBuilder builder = openChannel.currentMetadata.toBuilder();
        int i2 = 0;
        while (true) {
            i = metadata.size();
            if (i2 >= i) {
                break;
            }
            // Entries apply in array order, each seeing what earlier ones wrote to the builder.
            metadata.get(i2).populateMediaMetadata(builder);
            i2++;
        }
        openChannel.currentMetadata = new PdEntryPoint(builder);
        PdEntryPoint updated = openChannel.buildMetadata();
        // The change event is queued only when the rebuilt metadata differs from what was last
        // published.
        if (!updated.equals(openChannel.publishedMetadata)) {
            openChannel.publishedMetadata = updated;
            openChannel.listeners.queueEvent(14, new com.car.zofeur.booking_util.DispatchCallback(previewSurfaceTarget, 14));
        }
        AudioPlayerBindingBase audioPlayerBindingBase = previewSurfaceTarget.player.listeners;
        // The raw batch is reported every time, and flushEvents then sends everything queued.
        audioPlayerBindingBase.queueEvent(28, new com.car.zofeur.booking_util.DispatchCallback(metadata, 15));
        audioPlayerBindingBase.flushEvents();
    }

    /**
     * Example: stream offset 1_000_000 and time 1_250_000 give 250_000; if either value is unset,
     * checkState fails.
     */
    public final long toRendererTime(long timeUs) {
        Checks.checkState(timeUs != -9223372036854775807L);
        Checks.checkState(this.streamOffsetUs != -9223372036854775807L);
        return timeUs - this.streamOffsetUs;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public final boolean isReady() {
        // Reports ready at all times, whether or not a batch is pending.
        return true;
    }

    @Override
    public final void onDisable() {
        this.pendingMetadata = null;
        // With the decoder and offset dropped, render cannot decode again until the next
        // onStreamChanged.
        this.decoder = null;
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // A position reset discards the waiting batch and clears both end flags so reading
        // resumes; the decoder and offset are kept.
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void onStreamChanged(FlowStateFactory[] flowStateFactoryArr, long startUs, long offsetUs) {
        // Only the first format chooses the decoder.
        FlowStateFactory flowStateFactory = flowStateFactoryArr[0];
        this.decoder = this.decoderFactory.createDecoder(flowStateFactory);
        Metadata metadata = this.pendingMetadata;
        if (metadata != null) {
            long previousOffsetUs = this.streamOffsetUs;
            long timeUs = metadata.presentationTimeUs;
            // Rebases the pending time so its absolute time holds: previous offset 1000, time 500
            // and new offset 1200 give 300, still 1500 overall.
            long shiftedTimeUs = (previousOffsetUs + timeUs) - offsetUs;
            if (timeUs != shiftedTimeUs) {
                metadata = new Metadata(shiftedTimeUs, metadata.entries);
            }
            this.pendingMetadata = metadata;
        }
        // Set only after rebasing, which needs the old offset.
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedUs) {
        boolean z = true;
        // Loops while batches are being released, so several due batches can go out in one call.
        while (z) {
            if (!this.inputStreamEnded && this.pendingMetadata == null) {
                MetadataBuffer metadataBuffer = this.inputBuffer;
                metadataBuffer.clear();
                ActiveTaskCombiner activeTaskCombiner = formatHolder;
                activeTaskCombiner.reset();
                int result = readSource(activeTaskCombiner, metadataBuffer, 0);
                // On -4 the buffer is handled as read: flag 4 ends the input, anything else is
                // decoded.
                if (result == -4) {
                    if (metadataBuffer.hasFlag(4)) {
                        this.inputStreamEnded = true;
                    } else {
                        metadataBuffer.subsampleOffsetUs = this.pendingSubsampleOffsetUs;
                        metadataBuffer.flip();
                        NavigationHelper decoder = this.decoder;
                        int i = SeekUtil.sdkVersion;
                        Metadata decoded = decoder.decode(metadataBuffer);
                        if (decoded != null) {
                            ArrayList arrayList = new ArrayList(decoded.entries.length);
                            extractEntries(decoded, arrayList);
                            // A batch that flattens to nothing is dropped, and no batch becomes
                            // pending.
                            if (!arrayList.isEmpty()) {
                                // Stamped with the buffer time converted to renderer time.
                                this.pendingMetadata = new Metadata(toRendererTime(metadataBuffer.timeUs), (MetadataEntry[]) arrayList.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    FlowStateFactory flowStateFactory = (FlowStateFactory) activeTaskCombiner.format;
                    flowStateFactory.getClass();
                    this.pendingSubsampleOffsetUs = flowStateFactory.subsampleOffsetUs;
                }
            }
            Metadata metadata = this.pendingMetadata;
            // Example: position 2_000_000 with offset 1_000_000 gives 1_000_000, so a batch at
            // 900_000 is released and one at 1_100_000 waits for a later call.
            if (metadata == null || metadata.presentationTimeUs > toRendererTime(positionUs)) {
                z = false;
            } else {
                Metadata metadata2 = this.pendingMetadata;
                Handler handler = this.handler;
                if (handler != null) {
                    handler.obtainMessage(0, metadata2).sendToTarget();
                } else {
                    dispatchMetadata(metadata2);
                }
                // Cleared so the next pass may read input again.
                this.pendingMetadata = null;
                z = true;
            }
            // Output ends only once input has ended and nothing remains pending.
            if (this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        }
    }

    @Override
    public final int supportsFormat(FlowStateFactory flowStateFactory) {
        if (this.decoderFactory.canDecode(flowStateFactory)) {
            // Decodable formats report 4 when protectionType is 0 and 2 otherwise; formats the
            // factory cannot decode report 0.
            return ChannelListener.capabilities(flowStateFactory.protectionType == 0 ? 4 : 2, 0, 0);
        }
        return ChannelListener.capabilities(0, 0, 0);
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Only message 0, posted by render, is expected; any other message throws
        // IllegalStateException.
        if (message.what == 0) {
            dispatchMetadata((Metadata) message.obj);
            return true;
        }
        throw new IllegalStateException();
    }
}
