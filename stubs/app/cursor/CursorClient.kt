// Stands for androidx.cursoradapter's package-private CursorFilter.CursorFilterClient, which the merged SearchFilter names.
package app.cursor

import android.database.Cursor

interface CursorClient {
    fun changeCursor(cursor: Cursor?)
}
