// Stands in for outside code: the crash-reporting SDK's flushable hint.
package io.sentry.hints;

public interface f_2 {
    boolean d();
}
