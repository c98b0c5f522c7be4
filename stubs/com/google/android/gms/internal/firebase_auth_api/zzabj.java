// Stands in for outside code: the sign-in service, not rebuilt; a sign-in completes at once with the session's user.
package com.google.android.gms.internal.firebase_auth_api;

import b9.i_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.internal.zzad;

public class zzabj {
    public Task zza(i_2 app, zzad user, h9.n_2 assertion, String session, h9.b_2 callback) {
        return Tasks.forResult(user);
    }

    public Task zza(i_2 app, zzad user, h9.o_2 assertion, String session, String tenantId, h9.b_2 callback) {
        return Tasks.forResult(user);
    }
}
