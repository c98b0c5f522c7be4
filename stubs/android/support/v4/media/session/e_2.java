// Stands in for outside code: the media session's binder interface.
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;

public interface e_2 extends IInterface {
    void i(Object callback) throws RemoteException;

    void F(Object callback) throws RemoteException;

    void P(KeyEvent event) throws RemoteException;

    PendingIntent t() throws RemoteException;
}
