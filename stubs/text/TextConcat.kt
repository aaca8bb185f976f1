// Forwards to kotlin string concatenation (Intrinsics.stringPlus): join.
package text

object TextConcat {
    @JvmStatic fun join(first: Any?, second: Any?): String = "$first$second"
}
