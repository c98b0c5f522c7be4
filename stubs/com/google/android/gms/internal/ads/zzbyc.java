// Stands in for outside code: the ad SDK's signal request parcel.
package com.google.android.gms.internal.ads;

public interface zzbyc {
}
