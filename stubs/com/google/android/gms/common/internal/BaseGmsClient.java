// Stands in for outside code: the Play services client, not rebuilt; it keeps the remote service requests it gets.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BaseGmsClient {
    public final Set<String> scopes = new HashSet<>();
    public final List<Set<String>> requestedScopes = new ArrayList<>();
    public BaseOnConnectionFailedListener failedListener;

    public interface BaseOnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public void getRemoteService(Object accountAccessor, Set<String> scopes) {
        requestedScopes.add(scopes);
    }

    public Set<String> getScopes() {
        return scopes;
    }

    public static BaseOnConnectionFailedListener zzc(BaseGmsClient client) {
        return client.failedListener;
    }
}
