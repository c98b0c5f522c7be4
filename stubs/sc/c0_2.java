// Stands in for outside code: an instance the web view plugin creates from a value.
package sc;

public class c0_2 {
    public final String value;
    public final d0_2 api;

    public c0_2(String value, d0_2 api) {
        this.value = value;
        this.api = api;
    }
}
