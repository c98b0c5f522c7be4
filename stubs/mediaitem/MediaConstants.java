// Stands in for outside code: the media player's constants.
package mediaitem;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID DEFAULT_SCHEME = new UUID(0L, 0L);
}
