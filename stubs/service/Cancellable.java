// Stands in for outside code: a remote service's event and status calls.
package service;

import events.EventPayload;
import status.StatusResult;

public interface Cancellable {
    void clearStatus(int type);

    void sendEvent(int type, EventPayload payload);

    void postEvent(int type, EventPayload payload);

    StatusResult getStatus(int type);
}
