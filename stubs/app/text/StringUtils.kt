// Forwards to kotlin.text.equals(other, ignoreCase) and kotlin.text.contains(other, ignoreCase).
package app.text

object StringUtils {
    @JvmStatic fun equals(first: String?, second: String?, ignoreCase: Boolean): Boolean = first.equals(second, ignoreCase)
    @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
