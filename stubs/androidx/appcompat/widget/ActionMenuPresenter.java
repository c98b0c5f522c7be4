// Stands in for outside code: the AppCompat action menu presenter.
package androidx.appcompat.widget;

public class ActionMenuPresenter {
    public boolean overflowHidden;

    public boolean k() {
        return overflowHidden;
    }
}
