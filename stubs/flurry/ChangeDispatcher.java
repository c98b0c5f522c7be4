// Stands in for outside code: the analytics SDK's config change dispatcher and its registered listeners.
package flurry;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChangeDispatcher extends TaskQueue {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
}
