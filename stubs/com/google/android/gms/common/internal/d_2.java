// Stands in for outside code: the Play services connection callback.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface d_2 {
    void b(ConnectionResult result);
}
