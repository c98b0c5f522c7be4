// Stands in for outside code: the engine's handler of a channel message.
package messaging;

public interface MessageHandler {
    void onMessage(Object message);
}
