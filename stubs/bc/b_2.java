// Stands in for outside code: the engine's reply receiver.
package bc;

public interface b_2 {
    void j(Object reply);
}
