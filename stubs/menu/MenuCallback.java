// Stands in for outside code: the AppCompat menu callback.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuClosed(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
