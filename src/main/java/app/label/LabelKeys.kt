package app.label

import app.black.LabelKey
import com.google.gson.JsonArray

/**
 * The array's strings as option rows of [colorIndex], keyed by their index; a non-null [title]
 * adds a header row first when the array is not empty.
 */
fun JsonArray.toLabelKeys(colorIndex: Int, title: String?): List<LabelKey> {
    val keys = ArrayList<LabelKey>()
    if (title != null && size() != 0) keys.add(LabelKey(-1, 0, title))
    forEachIndexed { index, json -> keys.add(LabelKey(index, colorIndex, json.asString)) }
    return keys
}
