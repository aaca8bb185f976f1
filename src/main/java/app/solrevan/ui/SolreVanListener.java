package app.solrevan.ui;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface SolreVanListener {
}
