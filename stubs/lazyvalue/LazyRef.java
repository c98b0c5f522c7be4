// Stands in for outside code: Kotlin's lazy value.
package lazyvalue;

public interface LazyRef {
    Object getValue();
}
