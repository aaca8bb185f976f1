// Forwards to androidx.room.util.TableInfo.Column (Room 2.6.1); the call form takes the primary key position first and notNull last.
package schema

import androidx.room.util.TableInfo

typealias ColumnSchema = TableInfo.Column

fun ColumnSchema(primaryKeyPosition: Int, createdFrom: Int, name: String, type: String, defaultValue: String?, notNull: Boolean): TableInfo.Column =
    TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
