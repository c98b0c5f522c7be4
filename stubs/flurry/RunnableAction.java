// Stands in for outside code: the analytics SDK's queued action; kind 6 registers a config wrapper with its dispatcher.
package flurry;

import app.codec.DelegatingWrapper;

public class RunnableAction implements Runnable {
    private final DelegatingWrapper wrapper;

    public RunnableAction(DelegatingWrapper wrapper, int kind) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        ((ChangeDispatcher) wrapper.delegate).listeners.add(wrapper);
    }
}
