// Stands in for outside code: the media player's utilities.
package mediautil;

import android.os.Build;
import java.util.Objects;

public final class MediaUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
