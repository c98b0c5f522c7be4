// Stands in for outside code: the analytics SDK's cached config values per scope.
package flurry;

import java.util.LinkedHashMap;
import java.util.Map;

public class CacheTable {
    public final Map<DefaultScope, Map<String, ConfigValue>> scopes = new LinkedHashMap<>();
}
