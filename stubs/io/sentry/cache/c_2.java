// Stands in for outside code: the crash-reporting SDK's envelope cache.
package io.sentry.cache;

import io.sentry.android.core.SentryAndroidOptions;

public class c_2 {
    public SentryAndroidOptions a;
}
