// Stands in for outside code: the ad SDK's timing callback.
package com.google.android.gms.internal.ads;

public interface zzfnd {
    void zza(int metric, long startMillis);

    void zzb(int metric, long startMillis, String detail);
}
