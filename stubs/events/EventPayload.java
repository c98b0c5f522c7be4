// Stands in for outside code: a remote service's event payload.
package events;

public class EventPayload {
}
