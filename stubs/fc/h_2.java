// Stands in for outside code: the sign-in plugin's registries of resolvers and assertions.
package fc;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public static final Map<String, Object> c = new HashMap<>();
    public static final Map<String, Object> d = new HashMap<>();
}
