// Forwards to kotlin string concatenation (Intrinsics.stringPlus): concat.
package strings

object StringHelper {
    @JvmStatic fun concat(first: Any?, second: Any?): String = "$first$second"
}
