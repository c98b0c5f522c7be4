// Stands in for outside code: the AppCompat menu presenter callback.
package menu;

public interface MenuPresenter {
    boolean onMenuOpened(MenuBuilder menu);

    void onMenuModeChanged(MenuBuilder menu, boolean inActionMode);
}
