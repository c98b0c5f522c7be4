// Stands in for outside code: the crash-reporting SDK's scope observer.
package io.sentry;

import io.sentry.protocol.Contexts;

public interface ScopeObserver {
    void k(Contexts contexts);
}
