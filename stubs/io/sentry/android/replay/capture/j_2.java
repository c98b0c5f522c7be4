// Stands in for outside code: the crash-reporting SDK's gesture recorder.
package io.sentry.android.replay.capture;

public interface j_2 {
    Object i();
}
