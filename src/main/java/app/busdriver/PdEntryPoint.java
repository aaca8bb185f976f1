package app.busdriver;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface PdEntryPoint {
}
