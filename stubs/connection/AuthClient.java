// Stands in for outside code: the database server connection, not rebuilt; it keeps the requests it sends.
package connection;

import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AuthClient {
    public final Logger logger = new Logger();
    public final List<String> sent = new ArrayList<>();
    public String authToken;
    public boolean connected;

    public static class Logger {
        public void log(Throwable error, String message, Object... args) {
            Log.d("PersistentConnection", String.format(message, args), error);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void refreshToken(boolean restoreState) {
        sendRequest("auth", true, Collections.singletonMap("cred", authToken), null);
    }

    /**
     * Only records action and data in sent: nothing reaches a server, and onComplete never runs.
     */
    public void sendRequest(String action, boolean sensitive, Map data, Object onComplete) {
        sent.add(action + " " + data);
    }
}
