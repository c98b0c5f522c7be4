// Stands in for outside code: the media player's default DRM provider.
package com.google.android.exoplayer2.drm;

import drmprovider.DrmProvider;

public class f_2 implements DrmProvider {
    public static final DrmProvider d = new f_2();
}
