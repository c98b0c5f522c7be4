// Stands in for outside code: the ad SDK's query-info callback.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzbxv {
    void zzb(String error) throws RemoteException;

    void zzc(String queryInfo, String requestJson, Bundle extras) throws RemoteException;
}
