// Stands in for outside code: the sign-in SDK's entry point, one per app.
package com.google.firebase.auth;

import b9.i_2;
import com.google.android.gms.internal.firebase_auth_api.zzabj;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<i_2, FirebaseAuth> INSTANCES = new HashMap<>();
    public final i_2 a_3;
    public final zzabj e = new zzabj();
    public String k;

    private FirebaseAuth(i_2 app) {
        a_3 = app;
    }

    public static synchronized FirebaseAuth getInstance(i_2 app) {
        return INSTANCES.computeIfAbsent(app, FirebaseAuth::new);
    }
}
