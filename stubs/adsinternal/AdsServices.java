// Stands in for outside code: the ad SDK's service locator, not rebuilt; its error reporter keeps what it is told.
package adsinternal;

import adsutil.AdsUtil;
import java.util.ArrayList;
import java.util.List;

public class AdsServices {
    public static AdsServices instance = new AdsServices();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public AdsUtil utilities = new AdsUtil();

    public static class ErrorReporter {
        public final List<String> reports = new ArrayList<>();

        public void zzv(Throwable error, String tag) {
            zzw(error, tag);
        }

        public void zzw(Throwable error, String tag) {
            reports.add(tag + ": " + error);
        }
    }
}
