// Stands in for outside code: the app object of the sign-in SDK, one per name.
package b9;

import java.util.HashMap;
import java.util.Map;

public final class i_2 {
    private static final Map<String, i_2> APPS = new HashMap<>();
    public final String name;

    private i_2(String name) {
        this.name = name;
    }

    public static synchronized i_2 f(String name) {
        return APPS.computeIfAbsent(name, i_2::new);
    }
}
