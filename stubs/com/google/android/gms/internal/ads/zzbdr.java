// Stands in for outside code: an ad SDK boolean flag, which a test may set.
package com.google.android.gms.internal.ads;

public class zzbdr {
    public static final zzbdr zze = new zzbdr();
    public Boolean value = Boolean.FALSE;

    public Boolean zze() {
        return value;
    }
}
