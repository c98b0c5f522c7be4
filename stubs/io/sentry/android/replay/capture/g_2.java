// Stands in for outside code: the crash-reporting SDK's base capture strategy and its stored values.
package io.sentry.android.replay.capture;

import java.util.HashMap;

public abstract class g_2 implements r_2 {
    public static final String[] r = {"replay.config", "replay.segment", "replay.event"};

    public final Values m = new Values();

    public static class Values extends HashMap<String, Object> {
        public void b(String key, Object value) {
            put(key, value);
        }
    }
}
