package strings

/** Turns a selected language id into the number the profile request sends. */
object StringConverter {
    @JvmStatic
    fun convert(value: String): Int = value.toInt()
}
