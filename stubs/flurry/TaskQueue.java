// Stands in for outside code: the analytics SDK's queue of work to run later.
package flurry;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskQueue {
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public void enqueue(Runnable action) {
        queue.add(action);
    }
}
