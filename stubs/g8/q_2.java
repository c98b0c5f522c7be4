// Stands in for outside code: a supplier interface of an SDK.
package g8;

public interface q_2 {
    Object get();
}
