// Stands in for outside code: the ad SDK's metrics host, whose tracker keeps the elapsed times reported.
package metrics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetricsHost {
    public final Tracker tracker = new Tracker();

    public static class Tracker {
        public final Map<Integer, Long> elapsed = new ConcurrentHashMap<>();

        public void zzd(int metric, long millis) {
            elapsed.put(metric, millis);
        }

        public void zze(int metric, long millis, String detail) {
            elapsed.put(metric, millis);
        }
    }
}
