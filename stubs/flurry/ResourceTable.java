// Stands in for outside code: the analytics SDK's resource config values.
package flurry;

import java.util.HashMap;
import java.util.Map;

public class ResourceTable {
    public final Map<String, ConfigValue> values = new HashMap<>();
}
