/*
 * Runs the given Runnable immediately on the calling thread.
 */
package app.sync.connect

internal object RunnableRunner : (Runnable) -> Unit {
    override fun invoke(runnable: Runnable) {
        runnable.run()
    }
}
