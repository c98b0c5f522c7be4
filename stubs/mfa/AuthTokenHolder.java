// Stands in for outside code: the sign-in SDK's holder of the auth a token is bound to.
package mfa;

import com.google.firebase.auth.internal.zzad;

public class AuthTokenHolder {
    public zzad auth;
}
