// Stands in for outside code: an instance the web view plugin creates for an API.
package sc;

public class u_2 {
    public final l0_2 api;

    public u_2(l0_2 api) {
        this.api = api;
    }
}
