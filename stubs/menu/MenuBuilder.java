// Stands in for outside code: the AppCompat menu model.
package menu;

import android.view.Menu;

public interface MenuBuilder extends Menu {
}
