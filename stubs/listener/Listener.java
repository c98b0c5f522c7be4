// Stands in for outside code: a remote service's listener registry.
package listener;

import listeners.ListenerHolder;

public interface Listener {
    void addListener(ListenerHolder listener);

    void removeListener(ListenerHolder listener);
}
