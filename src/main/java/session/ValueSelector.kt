/*
 * Function objects chosen by kind. Kind 0 returns the value of a ServiceEntry, and the companion
 * exposes three shared instances.
 */
package session

import app.service.ServiceEntry
import kotlin.jvm.internal.Lambda

class ValueSelector(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // An argument that is not a ServiceEntry fails this cast.
            0 -> return (o as ServiceEntry).value
            else -> {
                // The argument type of these variants is not available, so invoking them always fails.
                com.google.android.libraries.places.internal.b_2.r(o)
                throw NullPointerException()
            }
        }
    }

    companion object {
        @JvmField
        val SERVICE_VALUE = ValueSelector(1, 0)

        /**
         * Kinds 1 and 2 both take the else branch of invoke.
         */
        @JvmField
        val LISTENER_ACTION = ValueSelector(1, 1)

        @JvmField
        val SESSION_LISTENER_ACTION = ValueSelector(1, 2)
    }
}
