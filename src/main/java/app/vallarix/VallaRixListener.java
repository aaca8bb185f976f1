package app.vallarix;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface VallaRixListener {
}
