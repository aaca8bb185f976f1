/*
 * Seek map for constant-bitrate data that passes the frame layout to BaseSeekMap and derives a
 * time from a byte position using the inherited bitrate. It reports -1 as its duration.
 */
package player.seek;

import extractor.BaseSeekMap;

public final class ConstantBitrateSeekMap extends BaseSeekMap implements SeekMap {

  public ConstantBitrateSeekMap(
      long firstFrameBytePosition,
      long inputLength,
      int averageByteRate,
      int frameSize,
      boolean hasGaplessInfo) {
    super(firstFrameBytePosition, inputLength, averageByteRate, frameSize, hasGaplessInfo);
  }

  // Converts a byte offset past the first frame into microseconds at the bitrate.
  @Override
  public final long getTimeUs(long timeUs) {
    long positionOffset = Math.max(0, timeUs - firstFrameBytePosition);
    // Positions before the first frame are clamped to zero. Multiplying before dividing keeps
    // precision. Example: first frame at byte 100, bitrate 128000, position 16100 gives
    // 16000*8*1000000/128000 = 1000000 µs.
    return (positionOffset * 8 * 1_000_000L) / bitrate;
  }

  @Override
  public final long getDurationUs() {
    return -1L;
  }
}
