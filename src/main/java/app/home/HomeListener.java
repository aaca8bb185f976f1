package app.home;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface HomeListener {
}
