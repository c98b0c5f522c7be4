// Stands in for outside code: the media compat controller interface.
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.os.Handler;
import android.view.KeyEvent;
import media.MediaCallback;

public interface j_2 {
    void r(MediaCallback callback, Handler handler);

    void d(MediaCallback callback);

    boolean j(KeyEvent event);

    PendingIntent m();
}
