// Forwards to kotlin.text (R, M = String.equals(other, ignoreCase), L = String.endsWith(suffix)).
package g9

object i_2 {
    @JvmStatic fun R(value: String?, other: String?, ignoreCase: Boolean): Boolean = value.equals(other, ignoreCase)
    @JvmStatic fun M(value: String?, other: String?, ignoreCase: Boolean): Boolean = value.equals(other, ignoreCase)
    @JvmStatic fun L(value: String, suffix: String): Boolean = value.endsWith(suffix)
}
