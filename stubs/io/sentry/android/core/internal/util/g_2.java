// Stands in for outside code: Kotlin's list, require and check helpers.
package io.sentry.android.core.internal.util;

import java.util.Collections;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class g_2 {
    public static List<Object> I(Object value) {
        return Collections.singletonList(value);
    }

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

    public static int A(List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
