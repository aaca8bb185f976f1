// Forwards to string concatenation (Intrinsics.stringPlus): concat.
package app.camera;

public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
