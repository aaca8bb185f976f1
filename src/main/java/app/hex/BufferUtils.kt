package app.hex

import L9.e_2
import L9.n_2
import L9.q_2

val HEX_DIGIT_BYTES = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * [newline] is the index of the '\n' byte; a '\r' just before it is dropped as well. For "ab\r\n",
 * newline is 3: two bytes are read and two skipped.
 */
fun e_2.readUtf8Line(newline: Long): String {
    return when {
        // The newline > 0 check keeps a line break at index 0 from probing the byte before it.
        newline > 0 && R(newline - 1L) == '\r'.code.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = q0(newline - 1L, Charsets.UTF_8)
            c(2L)
            result
        }

        else -> {
            // Read everything until '\n', then skip the '\n'.
            val result = q0(newline, Charsets.UTF_8)
            c(1L)
            result
        }
    }
}

/**
 * Returns the index of the option in [options] that the next data matches. If no option matches,
 * the last matching prefix option or -1 is returned; if the data runs out and [selectTruncated] is
 * true, -2 is returned.
 *
 * This method does not consume any data from [this].
 */
fun e_2.selectOption(options: n_2, selectTruncated: Boolean): Int {
    // An empty buffer matches nothing, or counts as truncated.
    val head = X ?: return if (selectTruncated) -2 else -1
    var s: q_2? = head
    var data = s.a
    var pos = s.b
    var limit = s.c

    var result = -1
    var trieIndex = 0

    val trie = options.Z

    navigateTrie@ while (true) {
        // Each node opens with two ints. The first is negative for a literal scan of that many
        // bytes, otherwise it counts single-byte choices. The second is the option ending here, or
        // -1.
        val nodeOptions = trie[trieIndex++]
        val commonPrefixLen = trie[trieIndex++]
        if (commonPrefixLen != -1) {
            result = commonPrefixLen
        }
        if (s == null) break@navigateTrie
        if (nodeOptions < 0) {
            val trieLimit = trieIndex + (nodeOptions * -1)
            while (true) {
                val byte = data[pos++].toInt() and 0xff
                if (byte != trie[trieIndex++]) return result // Fail 1
                val scanComplete = trieIndex == trieLimit
                if (pos == limit) {
                    s = s!!.f!!
                    pos = s.b
                    limit = s.c
                    data = s.a
                    // Reaching head again means the circular segment list is used up.
                    if (s === head) {
                        if (!scanComplete) break@navigateTrie // Fail 2
                        s = null // We were exhausted at the end of the scan.
                    }
                }
                if (scanComplete) {
                    val nextStep = trie[trieIndex]
                    if (nextStep >= 0) return nextStep // Success 1
                    // A negative step is the negated offset of the next node in the trie.
                    trieIndex = -nextStep
                    continue@navigateTrie
                }
            }
        } else {
            val selectByte = data[pos++].toInt() and 0xff
            val selectChoiceCount = nodeOptions
            for (i in 0 until selectChoiceCount) {
                if (selectByte == trie[trieIndex + i]) {
                    val nextStep = trie[trieIndex + i + selectChoiceCount]
                    if (pos == limit) {
                        s = s.f!!
                        pos = s.b
                        limit = s.c
                        data = s.a
                        if (s === head) {
                            s = null // No more segments! The next trie node will be our last.
                        }
                    }
                    if (nextStep >= 0) return nextStep // Success 2
                    trieIndex = -nextStep
                    continue@navigateTrie
                }
            }
            return result // Fail 3 (no selection matched)
        }
    }

    // We ran out of data.

    // If the caller has indicated that we can return a truncated match, return -2.
    if (selectTruncated) return -2

    // Otherwise return the last matching prefix, or -1.
    return result
}
