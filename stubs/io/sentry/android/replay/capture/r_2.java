// Stands in for outside code: the crash-reporting SDK's capture strategy.
package io.sentry.android.replay.capture;

public interface r_2 {
    Object i();
}
