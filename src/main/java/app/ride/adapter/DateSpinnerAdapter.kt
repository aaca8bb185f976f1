/*
 * Backs one year or month Spinner with count consecutive integers starting at startValue, and
 * registers itself as that spinner's selection listener. Each number is parsed as text with
 * inFormat and shown again with outFormat, both in the English locale. When the user picks a new
 * value, it is written into the first or second half of a copy of selectedDate, chosen by the
 * spinner's id, and the copy is then published. selectedDate must hold a non-null pair before the
 * first selection.
 */
package app.ride.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.BaseAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.car.zofeur.R
import com.car.zofeur.data.PairData

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow

class DateSpinnerAdapter(
    fragment: Fragment,
    countrySpinner: Spinner,
    private val startValue: Int,
    private val count: Int,
    outFormat: String,
    inFormat: String,
    val selectedDate: MutableStateFlow<PairData<Int?, Int?>?>,
) : BaseAdapter(), OnItemSelectedListener {

    private val spinner: Spinner = countrySpinner
    private val outFormatter = SimpleDateFormat(outFormat, Locale.ENGLISH)
    private val inFormatter = SimpleDateFormat(inFormat, Locale.ENGLISH)

    /**
     * Starts at -1 so that the first selection is always treated as a change, unless an item's
     * value is itself -1.
     */
    private var selectedValue: Int = -1

    private val inflater: LayoutInflater = fragment.layoutInflater

    init {
        spinner.onItemSelectedListener = this
    }

    override fun getCount(): Int {
        return count
    }

    override fun getItem(position: Int): Int {
        // Items are computed, not stored: with startValue 2020, position 3 yields 2023.
        return startValue + position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        var view: View? = convertView
        // Reuses a recycled row when the spinner passes one in, and inflates a new one only
        // otherwise.
        view ?: kotlin.run {
            view = inflater.inflate(R.layout.selected_spinner_item, parent, false)
        }
        val textView = view!!.findViewById<TextView>(R.id.spinner_text)
        // With inFormat "M" and outFormat "MMM", item 3 parses as March and is shown as "Mar".
        textView.text = outFormatter.format(inFormatter.parse("${getItem(position)}"))
        return view!!
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        var view: View? = convertView
        view ?: kotlin.run {
            // The drop-down list uses its own row layout, but it must contain the same
            // spinner_text view.
            view = inflater.inflate(R.layout.country_dropdown_item, parent, false)
        }
        val textView = view!!.findViewById<TextView>(R.id.spinner_text)
        textView.text = outFormatter.format(inFormatter.parse("${getItem(position)}"))
        return view!!
    }

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        if (selectedValue != getItem(position)) {
            selectedValue = getItem(position)
            // Works on a copy instead of changing the current pair in place, so the assignment
            // below hands the flow a different object. The !! throws if the flow still holds null.
            val list = selectedDate.value!!.copy()
            // The spinner id picks the half: yearSpinner writes first, monthSpinner writes second, and any
            // other id publishes nothing.
            when (spinner.id) {
                R.id.yearSpinner -> {
                    // Returns without publishing when this half already holds the value, for
                    // example when the spinner's first automatic selection matches a preset year.
                    if (list.first == null || list.first != selectedValue) {
                        list.first = selectedValue
                    } else return
                }
                R.id.monthSpinner -> {
                    if (list.second == null || list.second != selectedValue) {
                        list.second = selectedValue
                    } else return
                }
                else -> return
            }
            // Assigning the copy notifies everything collecting selectedDate.
            selectedDate.value = list
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
