// Stands for appcompat's package-private SuggestionsAdapter (SearchView's suggestion list), which the merged SearchFilter's second mode names; the app builds none.
package app.widget

import android.app.SearchableInfo
import android.content.Context
import android.database.Cursor
import androidx.appcompat.widget.SearchView
import app.cursor.BaseCursorAdapter
import app.cursor.CursorClient

abstract class SearchSuggestionsAdapter(
    context: Context,
    layout: Int,
    val searchView: SearchView,
    val searchable: SearchableInfo?,
) : BaseCursorAdapter(context, layout), CursorClient {
    abstract fun getSuggestions(searchable: SearchableInfo?, query: String): Cursor?
}
