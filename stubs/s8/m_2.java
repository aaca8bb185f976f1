// Forwards to kotlin.collections.ArraysKt.plus (v).
package s8;

import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> T[] v(T[] array, T[] elements) {
        return ArraysKt.plus(array, elements);
    }
}
