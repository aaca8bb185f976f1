/*
 * Callback that forwards its stored key and value to the given component's onMessage.
 */
package app.network.connect

internal class WebSocketStateLambda(
    private val key: String,
    private val value: String,
    private val kind: Int
) : Function1<ActivityComponentImpl, Unit> {
    override fun invoke(component: ActivityComponentImpl) = component.onMessage(key, value)
}
