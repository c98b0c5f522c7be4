// Stands in for outside code: the crash-reporting SDK's app start record.
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class j0_2 {
    public final AtomicLong a = new AtomicLong();
    public final AtomicBoolean b = new AtomicBoolean();
}
