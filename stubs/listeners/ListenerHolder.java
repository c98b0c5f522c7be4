// Stands in for outside code: a remote service's event listener.
package listeners;

import events.EventPayload;

public interface ListenerHolder {
    void onEvent(int type, EventPayload payload);
}
