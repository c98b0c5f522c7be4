// Stands in for outside code: the crash-reporting SDK's contexts, keyed by name.
package io.sentry.protocol;

import java.util.concurrent.ConcurrentHashMap;

public class Contexts extends ConcurrentHashMap<String, Object> {
    public <T> T d(Class<T> type, String key) {
        Object value = get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    public void b(a_2 app) {
        put("app", app);
    }
}
