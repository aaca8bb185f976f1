// Forwards to kotlin string concatenation (Intrinsics.stringPlus): concat.
package support

object StringUtils {
    @JvmStatic fun concat(first: Any?, second: Any?): String = "$first$second"
}
