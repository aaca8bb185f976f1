package app.booking.active

/**
 * inputList is var so loaders can swap nested entries in place.
 */
data class AgreementInput(
    val viewType: Int = -1,
    val text: String? = null,
    var inputList: List<AgreementInput>? = null,
    val multipe: Boolean = false,
    val inputType: Int? = 1,
    val textKey: String? = null,
    val textPlaceHolder: String? = null
)
