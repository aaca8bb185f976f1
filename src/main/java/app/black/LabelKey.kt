/*
 * A value key for a labelled item. Equality and hash use only sortOrder, colorIndex and label, so
 * two keys whose valueState differs still compare equal.
 */
package app.black

import kotlinx.coroutines.flow.MutableStateFlow

class LabelKey(val sortOrder: Int = 0, val colorIndex: Int, val label: String? = null) {
    val valueState = MutableStateFlow<Any?>(null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelKey) return false
        return sortOrder == other.sortOrder &&
                colorIndex == other.colorIndex &&
                label == other.label
    }

    override fun hashCode(): Int {
        var result = sortOrder.hashCode()
        result = 31 * result + colorIndex
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val stateValue = valueState.value
        // This includes the current state value and repeats the label. For example, colorIndex 2,
        // sortOrder 1, label "a" and state 5 give "21 _aa5".
        return "$colorIndex$sortOrder _$label$label$stateValue"
    }
}
