/*
 * Lists SDK variants, and getValue appends the shortcut, so "x" on Core gives "xc".
 */
package app.sync.connect

enum class SdkVariant(
    private val key: String,
    private val shortCut: String
) {
    None("none", ""), Core("core", "c"), UIKit("sb_uikit", "u");

    companion object {

    }

    fun getValue(value: String): String {
        return "$value$shortCut"
    }
}
