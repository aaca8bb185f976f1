// Forwards to kotlin.text.toIntOrNull (I).
package g9

object h {
    @JvmStatic fun I(value: String): Int? = value.toIntOrNull()
    // J = kotlin.text.toLongOrNull
    @JvmStatic fun J(value: String): Long? = value.toLongOrNull()
}
