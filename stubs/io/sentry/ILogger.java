// Stands in for outside code: the crash-reporting SDK's logger, keeping each line for a reader.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class ILogger {
    public final List<String> lines = new ArrayList<>();

    public synchronized void i(SentryLevel level, String message, Object... args) {
        lines.add(level + " " + String.format(message, args));
    }

    public synchronized void f(SentryLevel level, String message, Throwable throwable) {
        lines.add(level + " " + message + ": " + throwable);
    }

    public void log(SentryLevel level, String message, Throwable throwable) {
        f(level, message, throwable);
    }
}
