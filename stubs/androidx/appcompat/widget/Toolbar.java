// Stands in for outside code: the AppCompat toolbar's menu parts.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;
import menu.MenuCallback;
import view.ListenerEntry;

/**
 * Unlike the AppCompat Toolbar, this stub is not a View and holds only these menu fields.
 */
public class Toolbar {
    public final MenuView a = new MenuView();
    public final MenuListeners g0 = new MenuListeners();
    public MenuCallback o0;

    public static class MenuView {
        public ActionMenuPresenter Q;
    }

    public static class MenuListeners {
        public final CopyOnWriteArrayList<ListenerEntry> b = new CopyOnWriteArrayList<>();
    }
}
