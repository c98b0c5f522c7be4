// Stands in for outside code: the ad SDK's utilities.
package adsutil;

import android.content.Context;

public class AdsUtil {
    public String buildUserAgent(Context context, String version) {
        return System.getProperty("http.agent", "Dalvik") + " (" + context.getPackageName() + "; " + version + ")";
    }
}
