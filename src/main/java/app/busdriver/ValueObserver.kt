package app.busdriver

import androidx.lifecycle.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive

/** Observers for [RequestListFragment]: branch 0 enables the submit button, any other branch fills the reason list. */
class ValueObserver(private val owner: RequestListFragment, private val branch: Int) : Observer<Any?> {
    override fun onChanged(t1: Any?) {
        when (branch) {
            0 -> {
                val s1 = t1 as String
                val viewbtn = owner.button
                val reason2 = owner.reasonText.value
                // If s1 equals "other" ignoring case, the button needs non-empty typed text;
                // otherwise any non-empty s1 enables it.
                viewbtn.isEnabled = if (s1.equals("other", true)) !reason2.isNullOrEmpty() else s1.length != 0
            }
            else -> {
                val jarry = t1 as JsonArray
                val list = ArrayList<com.car.zofeur.data.PairData<String, String>>()
                var m = 0
                // Only primitive elements become entries, keyed by array index, so skipped ones
                // leave gaps: ["a", {}, "b"] gives ("0","a") and ("2","b").
                while (m < jarry.size()) {
                    val temp = jarry.get(m)
                    if (temp is JsonPrimitive) {
                        val pdata = com.car.zofeur.data.PairData(m.toString(), temp.asString)
                        list.add(pdata)
                    }
                    m = m + 1
                }
                // The same list object goes to the adapter and the fragment.
                owner.adapter.submitList(list)
                owner.adapter.reasonList = list
                owner.requests = list
            }
        }
    }
}
