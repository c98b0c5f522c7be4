// Stands in for outside code: the media compat controller callback.
package media;

import android.os.Bundle;
import android.os.IBinder;

public abstract class MediaCallback implements IBinder.DeathRecipient {
    public Object token;

    public abstract void onResult(int what, Object obj, Bundle data);
}
