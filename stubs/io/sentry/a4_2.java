// Stands in for outside code: the crash-reporting SDK's scope callback.
package io.sentry;

public interface a4_2 {
    void h(q0_2 scope);
}
