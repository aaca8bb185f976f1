// Forwards to kotlin.text.contains(other, ignoreCase).
package g9

fun CharSequence?.M(other: CharSequence, ignoreCase: Boolean): Boolean = this != null && contains(other, ignoreCase)
