/*
 * Immutable holder that bundles the context, an optional name, a callback and two boolean flags
 * used when a database is set up.
 */
package app.database

import android.content.Context
import app.callback.DatabaseCallback

class DatabaseConfiguration(
    val context: Context,
    val name: String?,
    val callback: DatabaseCallback,
    val multiInstanceInvalidation: Boolean,
    val requireMigration: Boolean
)
