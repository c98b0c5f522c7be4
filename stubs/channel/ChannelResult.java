// Stands in for outside code: the engine's method-channel result.
package channel;

public interface ChannelResult {
    void success(Object result);
}
