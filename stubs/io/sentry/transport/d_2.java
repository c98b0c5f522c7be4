// Stands in for outside code: the crash-reporting SDK's transport.
package io.sentry.transport;

import io.sentry.android.core.SentryAndroidOptions;

public class d_2 {
    public SentryAndroidOptions c;
}
