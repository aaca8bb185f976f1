/*
 * Reruns the repository's task conflict check on each emission, ignoring the value itself.
 */
package app.task

class PairCollector(private val repository: TaskStatusHelper) : suspend (Pair<*, *>?) -> Unit {
    override suspend fun invoke(value: Pair<*, *>?) {
        repository.checkTaskConflicts()
    }
}
