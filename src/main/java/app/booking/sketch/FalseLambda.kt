/*
 * Private singleton function object that returns false on every call.
 */
package app.booking.sketch

private object FalseLambda : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
