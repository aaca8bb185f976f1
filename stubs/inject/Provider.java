// Forwards to dagger.internal.Provider (javax.inject.Provider) of dagger 2.56.2, as O8.a_2.
package inject;

public interface Provider<T> extends O8.a_2<T> {
}
