// Stands in for outside code: the crash-reporting SDK's span id.
package io.sentry;

import java.util.UUID;

public final class w4_2 {
    private final String value = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    @Override
    public String toString() {
        return value;
    }
}
