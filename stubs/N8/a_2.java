// Forwards to dagger.internal.DoubleCheck (dagger 2.56.2): a() is DoubleCheck.provider.
package N8;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class a_2 {
    private a_2() {
    }

    public static <T> O8.a_2<T> a(O8.a_2<T> delegate) {
        Provider<T> provider = DoubleCheck.provider(delegate);
        return provider::get;
    }
}
