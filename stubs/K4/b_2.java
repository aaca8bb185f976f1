// Forwards to dagger.internal.Preconditions.checkNotNullFromProvides (dagger 2.56.2).
package K4;

public final class b_2 {
    public static <T> T d(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
