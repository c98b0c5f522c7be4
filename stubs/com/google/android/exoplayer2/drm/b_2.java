// Stands in for outside code: the media player's DRM session manager, holding what it is built from.
package com.google.android.exoplayer2.drm;

import datasource.RetryPolicy;
import drmcallback.LicenseRequestCallback;
import drmprovider.DrmProvider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import share.SessionManager;

public class b_2 implements SessionManager {
    public final UUID scheme;
    public final DrmProvider provider;
    public final LicenseRequestCallback callback;
    public final HashMap keyRequestParameters;
    public final boolean multiSession;
    public final int[] useDrmSessionsForClearContentTrackTypes;
    public final boolean playClearSamplesWithoutKeys;
    public final RetryPolicy loadErrorHandlingPolicy;
    public final long sessionKeepaliveMs;
    public final List<Object> I = new ArrayList<>();
    public int R;
    public byte[] S;

    /**
     * This constructor only stores its arguments, whereas the ExoPlayer manager's constructor also
     * rejects the common PSSH UUID with IllegalArgumentException.
     */
    public b_2(UUID scheme, DrmProvider provider, LicenseRequestCallback callback, HashMap keyRequestParameters, boolean multiSession,
            int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys, RetryPolicy loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.scheme = scheme;
        this.provider = provider;
        this.callback = callback;
        this.keyRequestParameters = keyRequestParameters;
        this.multiSession = multiSession;
        this.useDrmSessionsForClearContentTrackTypes = useDrmSessionsForClearContentTrackTypes;
        this.playClearSamplesWithoutKeys = playClearSamplesWithoutKeys;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.sessionKeepaliveMs = sessionKeepaliveMs;
    }
}
