/*
 * Lists SearchInput items in a RecyclerView for a LanguageListFragment, with changes diffed by
 * DataDiffUtil. Every row's LanguageItemBinding shares the fragment's selectedLanguage state and
 * this adapter. On creation the adapter also watches the stored language preference, parses it
 * with JsonParser.OBJECT_PARSER and passes each parsed value to an ActionCallback in mode 5.
 */
package app.handlers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.map
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.car.zofeur.data.APIKEYS
import com.car.zofeur.data.SearchInput
import com.car.zofeur.data.getUpdatePref
import com.car.zofeur.databinding.LanguageItemBinding
import com.car.zofeur.util.DataDiffUtil

import app.callbacks.ActionCallback
import app.dialog.LanguageListFragment
import kotlinx.coroutines.flow.MutableStateFlow
import app.booking.chat.FunctionObserver

class SearchAdapter(fragment: LanguageListFragment) :
    ListAdapter<SearchInput, RecyclerView.ViewHolder>(DataDiffUtil()) {

    @JvmField
    val fragment: LanguageListFragment

    @JvmField
    val inflater: LayoutInflater

    @JvmField
    val viewModel: MutableStateFlow<Any?>

    init {
        this.fragment = fragment
        val layoutInflater = fragment.layoutInflater
        this.inflater = layoutInflater
        // The cast requires selectedLanguage to be a MutableStateFlow; this single flow is given
        // to every row.
        this.viewModel = fragment.selectedLanguage as MutableStateFlow<Any?>

        // With the fragment as lifecycle owner, values arrive only while it is at least started,
        // and the observer is removed when the fragment is destroyed.
        val language = getUpdatePref(
            fragment,
            APIKEYS.LanguageKey
        ).map(JsonParser.OBJECT_PARSER)

        val callback = ActionCallback(this, 5)
        language.observe(
            fragment,
            FunctionObserver(12, callback)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LanguageItemBinding
            .inflate(this.inflater, parent, false)
            .apply {
                setData(viewModel)
                setAdapter(this@SearchAdapter)
                // Rows follow the view lifecycle, so bindings stop with the fragment's view;
                // viewLifecycleOwner throws if the view does not exist yet.
                setLifecycleOwner(fragment.viewLifecycleOwner)
            }

        return LanguageItemHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is LanguageItemHolder) {
            val item = getItem(position)
            val binding = holder.binding
            binding.setItem(item)
            // Applies the binding at once, so the row shows the new item before RecyclerView
            // measures it.
            binding.executePendingBindings()
        }
    }
}
