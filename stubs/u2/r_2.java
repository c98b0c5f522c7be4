// Stands in for outside code: the web view library's adapter of WebSettings, one per settings object.
package u2;

import android.webkit.WebSettings;
import java.util.Map;
import java.util.WeakHashMap;

public final class r_2 {
    private static final Map<WebSettings, r_2> ADAPTERS = new WeakHashMap<>();
    public boolean enabled;

    public static synchronized r_2 a(WebSettings settings) {
        return ADAPTERS.computeIfAbsent(settings, s -> new r_2());
    }

    public void S(boolean enabled) {
        this.enabled = enabled;
    }
}
