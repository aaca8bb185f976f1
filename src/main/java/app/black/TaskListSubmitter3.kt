/*
 * Ignores the emitted list and submits the adapter's current dataList value instead.
 */
package app.black

class TaskListSubmitter3(val adapter: TaskListAdapter4) : suspend (List<*>) -> Unit {

    override suspend fun invoke(list: List<*>) {
        adapter.submitList(adapter.dataList.value)
    }
}
