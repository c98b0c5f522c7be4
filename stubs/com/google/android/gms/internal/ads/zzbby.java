// Stands in for outside code: the ad SDK's flag registry.
package com.google.android.gms.internal.ads;

public final class zzbby {
    public static final zzbbp zzhJ = new zzbbp(Boolean.FALSE);
    public static final zzbbp zzhE = new zzbbp(Boolean.TRUE);
}
