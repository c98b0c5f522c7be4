// Stands in for outside code: the sign-in SDK's continuation after a multi-factor sign-in.
package d4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.zzaj;

public class d2_2 implements Continuation {
    public final zzaj resolver;

    public d2_2(zzaj resolver, int kind) {
        this.resolver = resolver;
    }

    @Override
    public Object then(Task task) {
        return task;
    }
}
