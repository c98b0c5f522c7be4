// Stands in for outside code: the web view library's features and the table of those supported.
package v2;

import java.util.HashSet;
import java.util.Set;

public final class z_2 {
    public static final Set<String> SUPPORTED = new HashSet<>();
    public static final z_2 S = new z_2("WEB_SETTINGS_FLAG");
    public final String name;

    private z_2(String name) {
        this.name = name;
    }

    public boolean b() {
        return SUPPORTED.contains(name);
    }

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
