package app.booking.sketch;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface InjectTarget2 {
}
