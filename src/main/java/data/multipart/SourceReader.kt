package data.multipart

import okhttp3.internal.readBomAsCharset
import okio.BufferedSource
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset

/**
 * Reads a BufferedSource, decoding it with the charset that [readBomAsCharset] picks for the
 * source with [charset] as its default. The decoder is opened on the first read.
 */
class SourceReader(
  private val source: BufferedSource,
  private val charset: Charset,
) : Reader() {
  private var closed: Boolean = false
  private var streamReader: InputStreamReader? = null

  @Throws(IOException::class)
  override fun read(cbuf: CharArray, off: Int, len: Int): Int {
    // Reads after close throw instead of reopening a decoder on a closed source.
    if (closed) throw IOException("Stream closed")

    // The decoder is created on the first read, so the byte order mark is consumed only once
    // reading starts and the charset is fixed from then on.
    val streamReader = this.streamReader ?: InputStreamReader(source.inputStream(),
      source.readBomAsCharset(charset)).apply {
      this@SourceReader.streamReader = this
    }

    return streamReader.read(cbuf, off, len)
  }

  @Throws(IOException::class)
  override fun close() {
    closed = true
    // If nothing was read, no decoder exists and the source is closed directly.
    streamReader?.close() ?: source.close()
  }
}
