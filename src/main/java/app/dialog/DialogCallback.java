package app.dialog;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface DialogCallback {
}
