// Stands in for outside code: the sign-in SDK's multi-factor session.
package com.google.firebase.auth.internal;

public class zzao {
    public String a;
    public String b;
    public zzad e;
}
