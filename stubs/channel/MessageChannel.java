// Stands in for outside code: the Flutter engine's message channel, encoding with its codec and sending through the messenger.
package channel;

import messaging.MessageHandler;
import messenger.Codec;
import messenger.Messenger;

public class MessageChannel {
    private final Messenger messenger;
    private final String name;
    private final Codec codec;

    public MessageChannel(Messenger messenger, String name, Codec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(Object message, MessageHandler handler) {
        messenger.send(name, codec.encodeMessage(message), reply -> handler.onMessage(codec.decodeMessage(reply)));
    }
}
