// Stands in for outside code: the Play services wrapped object.
package dynamic;

public interface WrappedObject {
}
