/*
 * Supplies SearchInput choices to a MaterialAutoCompleteTextView. The choices are loaded from the
 * preference stored under keyName. The init block registers the adapter as the view's click
 * listener and observes that preference, mapped through JsonParser.ELEMENT_PARSER. Each new JSON
 * value goes through apply, which replaces inputs, refreshes the views and, on the first value
 * only, posts a ScrollToSelectedTask for a preselected key. A click publishes the chosen item to
 * selectionCallback. getFilter hands back a new mode-0 SearchFilter that writes its matches into
 * filteredInputs.
 */
package app.handlers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.booking.chat.FunctionObserver
import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.SearchInput
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.databinding.NameLabelBinding
import com.car.zofeur.util.ConstantKeys
import com.car.zofeur.util.DataUtils
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class SearchInputAdapter(
    private val keyName: String,
    private val fragment: Fragment,
    private val textView: MaterialAutoCompleteTextView,
    private val selectionCallback: MutableLiveData<SearchInput>,
    private val selectedKey: String?
) : BaseAdapter(),
    Filterable, AdapterView.OnItemClickListener {
    /**
     * Guards the preselection so it happens at most once, on the first JSON value apply handles.
     */
    private var initialized = false

    @JvmField
    var inputs: List<SearchInput> = emptyList()

    /**
     * Filled from the JSON array in selectedKey, taking each element's VEHICLE_TRANSMISSION_ID as
     * a string.
     */
    private val selectedKeys = ArrayList<String>()

    /**
     * Rebuilt by SearchFilter.publishResults.
     */
    @JvmField
    val filteredInputs: ArrayList<SearchInput>
    private val inflater: LayoutInflater


    /**
     * Reuses the binding attached to a recycled view when one exists, and otherwise inflates a new
     * NameLabelBinding.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var binding: NameLabelBinding? = null
        if (convertView != null) {
            binding = DataBindingUtil.getBinding(convertView)
        }
        if (binding == null) {
            binding = NameLabelBinding.inflate(this.inflater, parent, false)
        }
        binding!!.lblName.text = this.inputs.get(position).text
        return binding.getRoot()
    }

    init {
        if (selectedKey != null) {
            // If toJSONARRAY returns null, selectedKeys stays empty and only the raw selectedKey
            // can drive preselection.
            val array = DataUtils.toJSONARRAY(selectedKey)
            if (array != null) {
                for (jsonElement in array) {
                    val key =
                        jsonElement.asJsonObject.get(APIKEYS.VEHICLE_TRANSMISSION_ID)
                            .asString
                    this.selectedKeys.add(key)
                }
            }
        }
        this.textView.setOnItemClickListener(this)
        (getUpdatePref(
                this.fragment,
                this.keyName
            ).map(JsonParser.ELEMENT_PARSER))
            .observe(this.fragment, FunctionObserver(14, { apply(it as JsonElement?) }))
        // Copies inputs as they stand at this point in init.
        this.filteredInputs = this.inputs.toCollection(ArrayList())
        this.inflater = this.fragment.getLayoutInflater()
    }

    override fun getCount(): Int {
        return this.inputs.size
    }

    override fun getItem(i: Int): Any {
        return this.inputs.get(i)
    }

    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    override fun getFilter(): Filter {
        return SearchFilter(this)
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, i1: Int, l: Long) {
        val input: SearchInput = this.inputs.get(i1)
        // setValue must run on the main thread, which is where item clicks are delivered.
        this.selectionCallback.value = input
    }

    private fun apply(json: JsonElement?) {
        if (json != null) {

            var list: ArrayList<SearchInput>
            var selectedKey: String? = this.selectedKey
            // For a JSON object, each entry's value string and key become one SearchInput. Any
            // other JSON is parsed as an array of SearchInput, and a null parse gives an empty
            // list.
            if (json is JsonObject) {
                list = ArrayList()
                for (entry in json.asJsonObject.entrySet()) {
                    list.add(
                        SearchInput(entry.value.asString, entry.key)
                    )
                }
            } else {
                val result =
                    DataUtils.fromString(json.toString(), Array<SearchInput>::class.java)
                list = if (result != null) ArrayList(result.asList()) else ArrayList()
            }


            val si = list




            si.also { this@SearchInputAdapter.inputs = it }
            notifyDataSetChanged()
            // The last loaded input whose key is in selectedKeys wins. For example, with keys
            // ["2","5"] and inputs keyed 1, 2 and 5, selectedKey becomes "5".
            if (!this.selectedKeys.isEmpty()) {
                for (input in si) {
                    if (this.selectedKeys.contains(input.key)) {
                        selectedKey = input.key

                        if (input.text.equals(
                                ConstantKeys.ManualDrivingLiscence,
                                true
                            )
                        ) {
                        }
                    }
                }
            }
            // Pre-select the chosen input once, after the first data arrives
            if (!this.initialized && selectedKey != null) {
                // indexOfFirst returns -1 when no input has that key, and no scroll is posted in
                // that case.
                val preSelectedPosition: Int = si.indexOfFirst {
                    it.key == selectedKey
                }
                if (preSelectedPosition >= 0) {
                    // Posting defers the scroll until the view handles its queued work, after the
                    // notifyDataSetChanged above.
                    this.textView.post(
                        ScrollToSelectedTask(
                            preSelectedPosition, 0, this@SearchInputAdapter
                        )
                    )
                }
                // The flag is set even when the key was not found, so later data never retries the
                // preselection.
                this.initialized = true
            }
        }
    }
}
