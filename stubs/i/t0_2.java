// Stands in for outside code: the engine's key event responder.
package i;

public interface t0_2 {
    void k(boolean handled);
}
