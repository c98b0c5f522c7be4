// Stands in for outside code: the engine's reply callback.
package ha;

public interface b0_2 {
    void j(Object reply);
}
