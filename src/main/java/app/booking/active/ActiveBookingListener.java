package app.booking.active;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface ActiveBookingListener {
}
