package app.busdriver

import com.car.zofeur.util.DataUtils
import com.google.gson.JsonArray

/** Turns a stored JSON string into a JsonArray; an empty one when the string is missing or DataUtils gives none. */
class ToJsonArrayLambda : Function1<String?, JsonArray> {
    /**
     * A missing string, or one DataUtils turns into null, gives an empty array.
     */
    override fun invoke(s: String?): JsonArray {
        return if (s == null) JsonArray()
        else DataUtils.toJSONARRAY(s) ?: JsonArray()
    }

    companion object {
        /**
         * One shared instance; the mapper keeps no state.
         */
        val instance = ToJsonArrayLambda()
    }
}
