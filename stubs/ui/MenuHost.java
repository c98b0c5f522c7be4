// Stands in for outside code: the AppCompat window host of a menu.
package ui;

import android.view.Window;
import menu.MenuBuilder;

public class MenuHost {
    public Window mWindow;
    public MenuBuilder menuMode;

    public void setMenuMode(MenuBuilder menu) {
        menuMode = menu;
    }
}
