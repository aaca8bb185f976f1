package app.handlers;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface HandlersListener {
}
