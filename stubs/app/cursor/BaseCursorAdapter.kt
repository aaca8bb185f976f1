// Forwards to androidx.cursoradapter.widget.ResourceCursorAdapter (currentCursor = getCursor), as the merged SearchFilter names it.
package app.cursor

import android.content.Context
import android.database.Cursor
import androidx.cursoradapter.widget.ResourceCursorAdapter

abstract class BaseCursorAdapter(context: Context, layout: Int) : ResourceCursorAdapter(context, layout, null, true) {
    val currentCursor: Cursor? get() = cursor
}
