// Stands in for outside code: the ad SDK's generated signals.
package signals;

import android.os.Bundle;

public class SignalResult {
    public String queryInfo;
    public String overrideJson;
    public String requestJson;
    public Bundle extras;
}
