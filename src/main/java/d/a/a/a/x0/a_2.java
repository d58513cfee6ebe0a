package d.a.a.a.x0;

/**
 * Argument checks.
 */
public final class a_2 {

    public static <T> T i(final T value, final String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return value;
    }

    public static void a(final boolean condition, final String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
