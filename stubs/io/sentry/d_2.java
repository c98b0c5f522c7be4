// Stands in for outside code: Kotlin's result delivery to a reply callback.
package io.sentry;

import java.util.List;
import sinks.ReplySink;

public final class d_2 {
    public static void n(List<? extends Throwable> errors, ReplySink replier) {
        replier.error(errors.get(0));
    }

    public static void o(Object value, ReplySink replier) {
        replier.success(value);
    }
}
