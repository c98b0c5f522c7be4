// Stands in for outside code: the ad SDK's flag values, which a test may set.
package adsconfig;

import com.google.android.gms.internal.ads.zzbbp;
import java.util.HashMap;
import java.util.Map;

public class AdsSettings {
    public static final AdsSettings INSTANCE = new AdsSettings();
    public final Flags flags = new Flags();

    public static class Flags {
        public final Map<zzbbp, Object> values = new HashMap<>();

        public Object zzb(zzbbp flag) {
            return values.getOrDefault(flag, flag.defaultValue);
        }
    }
}
