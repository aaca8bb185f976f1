/*
 * Lists reason strings with a single selection kept in slectedReason, plus an optional free-text
 * row bound to reasonText. A pair whose second value is empty becomes the text row. Every other
 * pair becomes a clickable text row, highlighted when it equals slectedReason. Clicking refreshes
 * the old and new rows. A reason starting with "other" (any case) appends an empty pair for the
 * text row, while any other choice removes such pairs. reasonList is the list given to submitList,
 * so it is edited in place and reported through notify calls.
 */
package adapter

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.car.zofeur.R
import com.car.zofeur.data.PairData
import com.car.zofeur.databinding.OtherReasonBinding
import com.car.zofeur.util.DataDiffUtil
import app.booking.sketch.BorderDrawable

class ReasonAdapter(
    val fragment: Fragment,
    val recyclerView: RecyclerView?,
    var reasonList: ArrayList<PairData<String, String>>,
    val slectedReason: MutableLiveData<Any?>,
    val reasonText: MutableLiveData<Any?>
) : ListAdapter<PairData<String, String>, RecyclerView.ViewHolder>(DataDiffUtil()), View.OnClickListener,
    View.OnKeyListener {

    val inflator = fragment.layoutInflater

    init {
        submitList(reasonList)
    }

    private val cornerRadius = fragment.resources.getDimension(R.dimen.card_corner_radius)
    private val highlightColor = fragment.resources.getColor(R.color.colorPrimary)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == 1) {
            OtherReasonHolder(this, OtherReasonBinding.inflate(inflator, parent, false))
        } else {
            TextViewHolder(inflator.inflate(R.layout.reason_item, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null second value gives type 2, so only an empty string yields the text row.
        return if ((getItem(position).second as String?)?.equals("", true) == true) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        if (holder is OtherReasonHolder) {

            // Replaces the holder's Enter listener with onKey below, which passes every key on.
            holder.binding.otherReasonText.setOnKeyListener(this)

        } else if (holder is TextViewHolder) {

            holder.itemView.setOnClickListener(this)
            // Selection is matched by value, so duplicate reason strings would both highlight.
            holder.itemView.isSelected = item.second == slectedReason.value
            holder.textView.text = item.second as CharSequence?
        }

        holder.itemView.background = BorderDrawable(highlightColor).apply {
            bottomBorder = cornerRadius
        }
    }

    override fun onClick(view: View) {

        // Without a RecyclerView, clicks are ignored.
        val holder = recyclerView?.findContainingViewHolder(view) ?: return

        // A negative position means the holder is no longer tied to an adapter item.
        if (holder.adapterPosition < 0) {
            return
        }

        val selectedItem = getItem(holder.adapterPosition)
        // Clicking the current selection does nothing, so a reason cannot be deselected.
        if (selectedItem.second == slectedReason.value) return

        val value = (selectedItem.second as String?)

        // The previously selected row is found by value in reasonList so it can redraw
        // unhighlighted.
        reasonList.indexOfFirst { slectedReason.value == it.second }.let {
            notifyItemChanged(it)
        }

        slectedReason.value = value
        notifyItemChanged(holder.adapterPosition)

        // For example, "Other reason" matches. A pair is added only if no entry has a null or
        // empty second, so repeated clicks keep one text row.
        if((slectedReason.value as String?)?.startsWith("other", true) == true) {
            var otherReasonString : Any? = null
            reasonList.forEach {if((it.second as CharSequence?)?.isEmpty() != false ) otherReasonString = it }
            if(otherReasonString == null) {
                reasonList.add(PairData("",""))
                notifyItemInserted(itemCount-1)
            }
        }
        else {
            // remove the other reason
            if(reasonList.removeAll(ReasonPredicates.EMPTY_SECOND_FILTER as (PairData<String, String>) -> Boolean)) {
                notifyItemRemoved(itemCount)
            }
        }
    }

    /**
     * Returns false, so no key is consumed and the field handles every key itself.
     */
    override fun onKey(view: View?, key: Int, ent: KeyEvent?): Boolean {
        return false
    }
}
