/*
 * Lists location search results in a RecyclerView. The view model's search list is observed for
 * the fragment's lifecycle and submitted to this ListAdapter, which diffs it with DataDiffUtil.
 * Each item's own type decides whether it is shown as the no-result placeholder, whose text names
 * the current query, or as a data-bound result row.
 */
package app.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.booking.chat.FunctionObserver
import app.vallarix.LocationItem
import com.car.zofeur.databinding.SearchPickDropBinding
import com.car.zofeur.fragment.home.SearchPdPickDropViewModel
import com.car.zofeur.util.DataDiffUtil
import com.car.zofeur.util.ViewUtils.EmptyHolder
import com.car.zofeur.R

class SearchPdPickDropAdapter(
    private val fragment: Fragment,
    recyclerView: RecyclerView,
    private val pdModel: SearchPdPickDropViewModel
) : ListAdapter<LocationItem, RecyclerView.ViewHolder>(DataDiffUtil()) {

    private val layoutInflater: LayoutInflater = fragment.layoutInflater
    private val searchQuery: MutableLiveData<String?> = pdModel.searchQuery

    init {
        // With the fragment as owner, LiveData stops delivering updates once the fragment is
        // destroyed. A null list clears the adapter, and the cast assumes every element is a
        // LocationItem.
        pdModel.searchList.observe(fragment, FunctionObserver(2) { list ->
            @Suppress("UNCHECKED_CAST") submitList(list as List<LocationItem>?)
        })
    }

    /**
     * Each item carries its view type. Only items whose type equals the placeholder constant below
     * get the empty-result layout; every other value gets a result row.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = this.layoutInflater
        // View type of the "no results" placeholder row
        if (viewType == 2131427328) {
            val itemView = inflater.inflate(R.layout.empty_list, parent, false)
            // The query is read when the holder is created, and a null query is passed to
            // getString as is.
            val message: String = fragment.getString(R.string.no_result_for_query, searchQuery.value)
            return EmptyHolder(itemView, message)
        } else {
            val binding = SearchPickDropBinding.inflate(inflater, parent, false)
            return SearchPickDropHolder(this, binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SearchPickDropHolder) {
            val item = getItem(position)
            val binding = holder.binding
            // executePendingBindings applies the new item immediately, so a recycled row does not
            // briefly show its previous item.
            binding.item = item
            binding.executePendingBindings()
        } else if (holder is EmptyHolder) {
            // The query is read again on every bind, so a recycled placeholder does not keep the
            // query it was created with. A holder without a text view is left unchanged.
            val textView = holder.emptyText
            if (textView != null) {
                val message: String = fragment.getString(R.string.no_result_for_query, searchQuery.value)
                textView.text = message
            }
        }
    }
}
