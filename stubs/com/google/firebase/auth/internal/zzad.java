// Stands in for outside code: the sign-in SDK's user.
package com.google.firebase.auth.internal;

public class zzad {
}
