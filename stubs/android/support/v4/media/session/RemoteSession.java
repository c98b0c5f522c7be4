// Stands in for outside code: the media session on the far side of the binder, kept in memory.
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;

public class RemoteSession implements e_2 {
    public final List<Object> calls = new ArrayList<>();
    public PendingIntent sessionActivity;
    public boolean dead;
    private final Binder binder = new Binder();

    /**
     * Calls are only added to calls, not sent over the binder; DeadObjectException comes only when
     * a test sets dead.
     */
    private void record(Object call) throws DeadObjectException {
        alive();
        calls.add(call);
    }

    private void alive() throws DeadObjectException {
        if (dead) {
            throw new DeadObjectException();
        }
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    @Override
    public void i(Object callback) throws DeadObjectException {
        record(callback);
    }

    @Override
    public void F(Object callback) throws DeadObjectException {
        record(callback);
    }

    @Override
    public void P(KeyEvent event) throws DeadObjectException {
        record(event);
    }

    @Override
    public PendingIntent t() throws DeadObjectException {
        alive();
        return sessionActivity;
    }
}
