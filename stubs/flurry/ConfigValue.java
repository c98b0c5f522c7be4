// Stands in for outside code: the analytics SDK's config value.
package flurry;

public class ConfigValue {
    private final String value;

    public ConfigValue(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
