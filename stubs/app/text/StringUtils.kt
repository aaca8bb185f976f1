// Forwards to kotlin.text.equals(other, ignoreCase).
package app.text

object StringUtils {
    @JvmStatic fun equals(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
}
