// Forwards to kotlinx.coroutines.flow.Flow (h() = distinctUntilChanged).
package l9

import kotlinx.coroutines.flow.distinctUntilChanged

typealias h<T> = kotlinx.coroutines.flow.Flow<T>

fun <T> kotlinx.coroutines.flow.Flow<T>.h(): kotlinx.coroutines.flow.Flow<T> = distinctUntilChanged()
