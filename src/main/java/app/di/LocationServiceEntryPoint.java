package app.di;

/**
 * Injector interface of the generated component; it declares no members.
 */
public interface LocationServiceEntryPoint {
}
