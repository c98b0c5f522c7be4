// Stands in for outside code: the pigeon result that replies once.
package fc;

import java.util.ArrayList;

public class m_2 {
    private final ArrayList<Object> wrapped;
    private final ha.b0_2 reply;

    public m_2(ArrayList<Object> wrapped, ha.b0_2 reply, int kind) {
        this.wrapped = wrapped;
        this.reply = reply;
    }

    public void a(Object error) {
        reply.j(error);
    }

    public void b(Object result) {
        wrapped.add(0, result);
        reply.j(wrapped);
    }
}
