// Stands in for outside code: the crash-reporting SDK's consumer interface.
package io.sentry.util;

public interface a_2 {
    void accept(Object value);
}
