// Stands in for outside code: the crash-reporting SDK's baggage.
package io.sentry;

import java.util.Map;

public final class c_2 {
    public final Map a;
    public final String b;
    public final boolean c;
    public final ILogger d;

    public c_2(Map values, String thirdPartyHeader, boolean mutable, ILogger logger) {
        a = values;
        b = thirdPartyHeader;
        c = mutable;
        d = logger;
    }
}
