// Stands in for outside code: the fragment manager's menu listener entry.
package androidx.fragment.app;

import view.ListenerEntry;

public class l0_2 implements ListenerEntry {
    public final MenuClosed a;

    public interface MenuClosed {
        void t();
    }

    public l0_2(MenuClosed a) {
        this.a = a;
    }
}
