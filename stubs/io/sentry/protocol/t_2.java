// Stands in for outside code: the crash-reporting SDK's trace id.
package io.sentry.protocol;

import java.util.UUID;

public final class t_2 {
    private final String value;

    public t_2(UUID uuid) {
        value = (uuid == null ? UUID.randomUUID() : uuid).toString().replace("-", "");
    }

    @Override
    public String toString() {
        return value;
    }
}
