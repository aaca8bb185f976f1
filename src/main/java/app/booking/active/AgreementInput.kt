/*
 * Holds one entry of the agreement form, which may nest child entries in inputList, and lets form
 * code use its own field names through a second constructor and read-only aliases.
 */
package app.booking.active

data class AgreementInput(
    val viewType: Int = -1,
    val text: String? = null,
    var inputList: List<AgreementInput>? = null,
    val multipe: Boolean = false,
    val inputType: Int? = 1,
    val textKey: String? = null,
    val textPlaceHolder: String? = null
) {
    /** The agreement form names the same fields name, key, info, nextViewType and isMulti. */
    constructor(viewType: Int = -1, name: String?, key: String? = null, info: String? = null, nextViewType: List<AgreementInput>? = null, isMulti: Boolean = false) :
        this(viewType, name, nextViewType, isMulti, textKey = key, textPlaceHolder = info)
    /**
     * Aliases read the primary properties, so replacing inputList also changes nextViewType.
     */
    val name: String? get() = text
    val key: String? get() = textKey
    val nextViewType: List<AgreementInput>? get() = inputList
    val isMulti: Boolean get() = multipe
}
