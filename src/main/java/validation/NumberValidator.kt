package validation

/**
 * Checks typed amounts before they are parsed: an optional minus sign, digits, and an optional
 * decimal part, such as "12" or "12.5".
 */
object NumberValidator {
    fun isNumeric(text: String): Boolean = text.matches(Regex("-?\\d+(\\.\\d+)?"))
}
