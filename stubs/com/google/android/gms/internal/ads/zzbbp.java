// Stands in for outside code: an ad SDK flag key with its default value.
package com.google.android.gms.internal.ads;

public class zzbbp {
    public final Object defaultValue;

    public zzbbp(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
