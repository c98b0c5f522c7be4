// Stands in for outside code: the analytics SDK's logger.
package flurry;

import android.util.Log;

public final class FlurryLogger {
    public static void error(String message) {
        Log.e("FlurryAgent", message);
    }
}
