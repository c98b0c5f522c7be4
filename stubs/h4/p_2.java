// Stands in for outside code: a type of an SDK, only checked against.
package h4;

public interface p_2 {
}
