// Forwards to dagger.hilt.internal.Preconditions (hilt-android 2.56.2).
package app.checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessage, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessage, args);
    }
}
