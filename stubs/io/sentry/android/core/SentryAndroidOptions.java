// Stands in for outside code: the crash-reporting SDK's options.
package io.sentry.android.core;

import io.sentry.ILogger;
import io.sentry.ScopeObserver;
import java.util.ArrayList;
import java.util.List;

public class SentryAndroidOptions {
    private final String outboxPath;
    private final Object serializer;
    private final ILogger logger = new ILogger();
    private final List<ScopeObserver> scopeObservers = new ArrayList<>();

    /**
     * Takes the outbox path and serializer here; the SDK's options get them from setters.
     */
    public SentryAndroidOptions(String outboxPath, Object serializer) {
        this.outboxPath = outboxPath;
        this.serializer = serializer;
    }

    public String getOutboxPath() {
        return outboxPath;
    }

    public ILogger getLogger() {
        return logger;
    }

    public Object getSerializer() {
        return serializer;
    }

    public List<ScopeObserver> getScopeObservers() {
        return scopeObservers;
    }
}
