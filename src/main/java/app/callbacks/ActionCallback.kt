package app.callbacks

import app.handlers.SearchAdapter
import com.car.zofeur.data.SearchInput
import com.google.gson.JsonObject

/** Observer functions told apart by kind: 5 shows the stored language list in SearchAdapter. */
class ActionCallback(val owner: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            5 -> (owner as SearchAdapter).submitList(
                (value as JsonObject?)?.entrySet()?.map { SearchInput(it.value.asString, it.key) })
        }
    }
}
