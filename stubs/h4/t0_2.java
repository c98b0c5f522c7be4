// Stands in for outside code: the sign-in SDK's preconditions.
package h4;

public final class t0_2 {
    public static void o(Object value) {
        app.callback.Checks.checkNotNull(value);
    }

    public static void k(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
