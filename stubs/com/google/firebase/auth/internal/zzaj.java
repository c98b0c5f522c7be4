// Stands in for outside code: the sign-in SDK's concrete multi-factor resolver.
package com.google.firebase.auth.internal;

import com.google.firebase.auth.MultiFactorResolver;

public class zzaj extends MultiFactorResolver {
    public String c;
    public zzad e;
    public zzao b;
}
