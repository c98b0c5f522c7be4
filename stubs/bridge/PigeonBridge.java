// Stands in for outside code: the web view plugin's pigeon registrar.
package bridge;

import messenger.Codec;

public class PigeonBridge {
    public Object instanceManager;
    public Object messenger;
    private final Codec codec = new Codec();

    public Codec getCodec() {
        return codec;
    }
}
