// Forwards to kotlin string concatenation (Intrinsics.stringPlus): concatTwo.
package strings

object StringUtils {
    @JvmStatic fun concatTwo(first: Any?, second: Any?): String = "$first$second"
}
