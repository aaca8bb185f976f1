/*
 * Collects the adapter's metaData with collectLatest, so each new config cancels any unfinished
 * DamageTypeLoader pass.
 */
package app.booking.ui

import kotlinx.coroutines.flow.collectLatest

class DamageTypeCollector(
    private val damageTypeCollector: DamageTypeAdapter
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val metaFlow = damageTypeCollector.metaData
        return metaFlow.collectLatest(DamageTypeLoader(damageTypeCollector))
    }
}
