// Stands in for outside code: the engine's message handler with a reply.
package bc;

public interface c_2 {
    void m(Object message, ha.b0_2 reply);
}
