// Stands in for outside code: the crash-reporting SDK's gesture handler.
package io.sentry.android.core.internal.gestures;

public class f_2 {
    public Object e;
}
