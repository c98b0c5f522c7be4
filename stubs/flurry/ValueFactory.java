// Stands in for outside code: the analytics SDK's value factory.
package flurry;

public class ValueFactory {
    public final int version;

    public ValueFactory(int version) {
        this.version = version;
    }
}
