/*
 * Android Filter with two modes fixed by the constructor. Mode 0 matches a SearchInputAdapter's
 * inputs by case-insensitive substring and rebuilds its filteredInputs. Mode 1 runs a suggestion
 * query through a SearchSuggestionsAdapter, but only while its search view is shown, and swaps the
 * adapter's cursor when a different one returns. performFiltering runs on the Filter's worker
 * thread and publishResults runs on the UI thread. The no-argument constructor leaves target null,
 * so target must be set before filtering, or the casts throw.
 */
package app.handlers

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import app.cursor.BaseCursorAdapter
import app.cursor.CursorClient
import app.widget.SearchSuggestionsAdapter
import com.car.zofeur.data.SearchInput
import java.util.Locale

class SearchFilter : Filter {
    // 0 filters the inputs of a SearchInputAdapter, 1 runs search suggestion queries
    @JvmField
    val mode: Int

    constructor(adapter: SearchInputAdapter) {
        mode = 0
        target = adapter
    }

    constructor() {
        mode = 1
    }

    /**
     * In mode 0 this is a SearchInputAdapter. In mode 1 it is a SearchSuggestionsAdapter, which
     * publishing also casts to CursorClient and BaseCursorAdapter.
     */
    @JvmField
    var target: Any? = null
    override fun convertResultToString(resultValue: Any?): CharSequence? {
        return when (mode) {
            0 -> (resultValue as SearchInput).text
            else -> {
                val cursor = resultValue as Cursor
                (target as SearchSuggestionsAdapter).convertToString(cursor)
            }
        }
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        when (mode) {
            0 -> {
                val results = FilterResults()
                // A null constraint skips matching and leaves count 0 with null values, which
                // publishResults treats as a request to show every input.
                constraint?.let { it ->
                    val items: MutableList<SearchInput?> = ArrayList()
                    val searchInputs = (target as SearchInputAdapter).inputs
                    for (input in searchInputs) {
                        val textLower = input.text.lowercase(Locale.getDefault())
                        // Both sides use the default locale, so the query "auto" matches the text
                        // "Automatic".
                        val queryStr = it.toString().lowercase(Locale.getDefault())
                        if (textLower.contains(queryStr, false)) {
                            items.add(input)
                        }
                    }
                    results.values = items
                    results.count = items.size
                }
                return results
            }
            else -> {
                val adapter = target as SearchSuggestionsAdapter

                // A null constraint becomes an empty query rather than skipping the query.
                val query = constraint?.toString() ?: ""

                // Safety check before performing the query
                val cursor: Cursor? = if (adapter.searchView.visibility == View.VISIBLE &&
                    adapter.searchView.windowVisibility == View.VISIBLE
                ) {
                    try {
                        // Reading count makes the cursor do its query work here on the filtering
                        // thread, not later on the UI thread.
                        adapter.getSuggestions(adapter.searchable, query)?.also { it.count }
                    } catch (e: RuntimeException) {
                        // A failing query is only logged, so the filter reports no results instead
                        // of crashing.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                        null
                    }
                } else {
                    null // avoid performing the query or returning any results
                }

                val results = FilterResults()
                cursor?.let {
                    results.count = it.count
                    results.values = it
                } ?: run {
                    results.count = 0
                    results.values = null
                }

                return results
            }
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults) {
        when (mode) {
            0 -> {
                val adapter = target as SearchInputAdapter
                // Clearing first means each publish replaces the previous matches instead of
                // adding to them.
                adapter.filteredInputs.clear()

                if (results.count > 0) {
                    val resultList = results.values as List<*>
                    for (item in resultList) {
                        if (item is SearchInput) {
                            adapter.filteredInputs.add(item)
                        }
                    }
                    adapter.notifyDataSetChanged()
                } else if (constraint == null) {
                    adapter.filteredInputs.addAll(adapter.inputs)
                    adapter.notifyDataSetInvalidated()
                }
            }
            else -> {
                val adapter = target as CursorClient
                val oldCursor = (adapter as BaseCursorAdapter).currentCursor
                val newCursor = results.values

                // Null values or the same cursor leave the adapter untouched, so an empty or
                // repeated result never replaces the current cursor.
                if (newCursor != null && newCursor !== oldCursor) {
                    (adapter as SearchSuggestionsAdapter).changeCursor(newCursor as Cursor)
                }
            }
        }


    }
}
