// Stands in for outside code: the AndroidX typeface loader and its cache.
package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;
import app.codec.DelegatingWrapper;

public final class TypefaceHelper {
    public static final DelegatingWrapper impl = new DelegatingWrapper(4, 0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createResourceKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
