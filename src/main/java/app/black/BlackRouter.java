package app.black;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface BlackRouter {
}
