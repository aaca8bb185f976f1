// Forwards to dagger.internal.Provider (javax.inject.Provider) of dagger 2.56.2.
package inject;

public interface Provider<T> extends dagger.internal.Provider<T> {
}
