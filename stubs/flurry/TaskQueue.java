// Stands in for outside code: the analytics SDK's queue of work to run later.
package flurry;

import android.os.Handler;
import android.os.Looper;

public class TaskQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void enqueue(Runnable action) {
        handler.post(action);
    }
}
