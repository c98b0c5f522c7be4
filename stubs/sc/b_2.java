// Stands in for outside code: the web view plugin's instance manager, taking instances Dart created.
package sc;

import app.channel.InstanceManager;

public class b_2 extends InstanceManager {
    public void a(long identifier, Object instance) {
        add(instance, identifier);
    }
}
