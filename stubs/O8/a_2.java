// Forwards to dagger.internal.Provider (javax.inject.Provider) of dagger 2.56.2.
package O8;

public interface a_2<T> extends dagger.internal.Provider<T> {
}
