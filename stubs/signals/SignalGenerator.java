// Stands in for outside code: the ad SDK's signal generator, not rebuilt; it holds the settings its callers read.
package signals;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbyc;
import com.google.android.gms.internal.ads.zzffy;
import dynamic.WrappedObject;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final AtomicBoolean queryInfoRequested = new AtomicBoolean();
    public boolean addRequestCount;
    public String requestCountKey;
    public final AtomicInteger requestCount = new AtomicInteger();
    public boolean addUserAgent;
    public String userAgentKey;
    public String userAgent;
    public Context context;
    public final VersionInfo versionInfo = new VersionInfo();

    public static class VersionInfo {
        public String version;
    }

    public static zzffy createReporter(WrappedObject context, zzbyc request) {
        return request == null ? null : new zzffy();
    }
}
