// Forwards to kotlinx.coroutines.flow.distinctUntilChanged.
package l9

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

fun <T> v_2(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
