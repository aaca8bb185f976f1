/*
 * Packs three one-argument actions into one function object chosen by action: 1 and 2 return the
 * truncated square root of a number, and any other value removes a Polyline and returns true.
 */
package app.black

import com.google.android.gms.maps.model.Polyline
import kotlin.math.sqrt

class ItemFunctionLambda(val action: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        when (action) {
            1 -> {
                val value = (it as Number).toInt()
                // For example, 10 gives a square root of 3.16, which truncates to 3.
                return sqrt(value.toFloat()).toInt()
            }

            2 -> {
                val value = (it as Number).toInt()
                return sqrt(value.toFloat()).toInt()
            }

            else -> { // 0
                val item = it as Polyline
                item.remove()
                return true
            }
        }
    }

    companion object {
        val clearItemAction = ItemFunctionLambda(0)
        val sqrtAction = ItemFunctionLambda(1)
        val sqrtAltAction = ItemFunctionLambda(2)
    }

}
