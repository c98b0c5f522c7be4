// Stands in for outside code: the ad SDK's future callback.
package com.google.android.gms.internal.ads;

public interface zzgay {
    void zza(Throwable error);

    void zzb(Object value);
}
