// Stands in for outside code: a web view plugin API.
package sc;

public interface l0_2 {
}
