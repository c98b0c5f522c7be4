// Stands in for outside code: the ad SDK's trace span, keeping what it records.
package com.google.android.gms.internal.ads;

public class zzffn {
    public Throwable error;
    public Boolean success;
    public String reason;

    public void zzh(Throwable error) {
        this.error = error;
    }

    public void zzg(boolean success) {
        this.success = success;
    }

    public void zzc(String reason) {
        this.reason = reason;
    }
}
