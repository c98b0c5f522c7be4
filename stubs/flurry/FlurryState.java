// Stands in for outside code: the analytics SDK's initialisation state.
package flurry;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlurryState {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
