// Forwards to kotlin string concatenation (Intrinsics.stringPlus): concat.
package text

object StringUtil {
    @JvmStatic fun concat(first: Any?, second: Any?): String = "$first$second"
}
