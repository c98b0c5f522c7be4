// Stands in for outside code: Kotlin's require and check helpers.
package io.sentry.android.core.internal.util;

public final class g_2 {
    public static void j(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void l(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }
}
