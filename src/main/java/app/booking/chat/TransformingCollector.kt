/*
 * Converts each value a flow emits into another form chosen by caseIndex, then emits the result to
 * delegate, so one instance applies one conversion for its whole life. Some cases filter, emitting
 * nothing for certain inputs, so downstream may see fewer values than upstream. A value whose type
 * differs from what its case expects fails the cast and throws from emit.
 */
package app.booking.chat

import com.car.zofeur.data.ChurfferItem
import com.car.zofeur.data.HourlyBooking
import com.car.zofeur.data.LoginUser
import com.car.zofeur.data.MetaConfig
import com.car.zofeur.data.TaskLocation
import com.car.zofeur.data.TaskMember
import com.car.zofeur.util.DataUtils
import com.google.gson.JsonArray
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that converts each value according to [caseIndex]
 * and passes the result on to [delegate].
 */
class TransformingCollector(
    /** The downstream collector */
    val delegate: FlowCollector<Any?>,
    /** Selects the conversion applied to each value */
    val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any index outside 0 to 12 falls through to the payment-source branch.
        when (caseIndex) {
            0 -> {
                    // A null value is dropped rather than forwarded, so this case never emits
                    // null.
                    if (value != null) {
                        val outcome = value as String
                        delegate.emit(outcome)
                    }
            }
            1 -> {
                    delegate.emit((value as LoginUser?)?.let { DataUtils.homeAddress(it) })
            }
            2 -> {
                    // A null config and a flag other than 1 both give false: flag 0 gives false,
                    // flag 1 gives true.
                    delegate.emit((value as MetaConfig?)?.enableUserProfileUpdate == 1)
            }
            3 -> {
                    delegate.emit(value?.let { DataUtils.fromString(it as String, HourlyBooking::class.java) })
            }
            4 -> {
                    // Unwraps the DataStore state: errors are rethrown, data is passed on
                    val state = value as J0.H_2
                    if (state is J0.k_2) {
                        throw state.a
                    }
                    if (state is J0.j_2) {
                        throw state.a
                    }
                    // A c_2 state is the only kind whose a is emitted; an I_2 state or any
                    // unlisted kind throws instead.
                    if (state !is J0.c_2) {
                        if (state is J0.I_2) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    delegate.emit(state.a)
            }
            5 -> {
                    // Each member id becomes its string form, keeping list order and size.
                    delegate.emit((value as List<TaskMember>).map { it.id.toString() })
            }
            6 -> {
                    delegate.emit((value as List<ChurfferItem>).map { it.sendbirdIdentity })
            }
            7 -> {
                    delegate.emit((value as TaskLocation?)?.polyLine?.let { poly ->
                        DataUtils.getGoogleRoute(poly)
                    })
            }
            // The output lines up index by index with the input: a location without a polyline, or
            // a route with no routes, gives null at that position.
            8 -> {
                    val routes = (value as List<TaskLocation>).map { loc ->
                        loc.polyLine?.let { poly ->
                            DataUtils.getGoogleRoute(poly)
                        }
                    }
                    delegate.emit(routes.map { route ->
                        route?.routes?.let { items ->
                            items.firstOrNull()
                        }
                    })
            }
            9 -> {
                    // Only true passes through; false and null are swallowed.
                    if ((value as Boolean?) == true) {
                        delegate.emit(value)
                    }
            }
            10 -> {
                delegate.emit((value as String?)?.let { DataUtils.toJSONARRAY(it) })
            }
            11 -> {
                delegate.emit((value as String?)?.let { DataUtils.toJSONOBject(it) })
            }
            12 -> {
                // Unlike cases 10 and 11, a null value here fails the non-null cast and throws.
                delegate.emit(DataUtils.fromString(value as String, Array<String>::class.java))
            }
            else -> {
                    // paymentSource reaches downstream only when it is a JsonArray; any other
                    // type, or a null config, emits null.
                    val outcome = value as MetaConfig?
                    delegate.emit(outcome?.paymentSource as? JsonArray)
            }
        }
    }
}
