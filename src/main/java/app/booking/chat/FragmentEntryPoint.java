package app.booking.chat;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface FragmentEntryPoint {
}
