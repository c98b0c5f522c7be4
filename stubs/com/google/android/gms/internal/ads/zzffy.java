// Stands in for outside code: the ad SDK's span reporter, keeping what it is handed.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzffy {
    public final List<zzffn> spans = new ArrayList<>();
    public boolean flushed;

    public void zza(zzffn span) {
        spans.add(span);
    }

    public void zzh() {
        flushed = true;
    }
}
