// Stands in for outside code: a remote service's status, the last event of a type.
package status;

import events.EventPayload;

public class StatusResult {
    public final int type;
    public final EventPayload payload;

    public StatusResult(int type, EventPayload payload) {
        this.type = type;
        this.payload = payload;
    }
}
