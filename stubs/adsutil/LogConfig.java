// Stands in for outside code: the ad SDK's log level.
package adsutil;

public final class LogConfig {
    public static int level = android.util.Log.INFO;
}
