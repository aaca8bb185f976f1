// Forwards to kotlin string concatenation (Intrinsics.stringPlus): concat.
package strings

object Concat {
    @JvmStatic fun concat(first: Any?, second: Any?): String = "$first$second"
}
