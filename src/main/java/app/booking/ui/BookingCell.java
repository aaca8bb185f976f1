package app.booking.ui;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface BookingCell {
}
