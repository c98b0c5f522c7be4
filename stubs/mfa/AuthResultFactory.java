// Stands in for outside code: the sign-in SDK's TOTP secret built from an enrollment response.
package mfa;

import com.google.firebase.auth.FirebaseAuth;

public class AuthResultFactory {
    public final String secret;
    public final String hashAlgorithm;
    public final int codeLength;
    public final int codeInterval;
    public final long deadline;
    public final String sessionInfo;
    public final FirebaseAuth auth;

    public AuthResultFactory(String secret, String hashAlgorithm, int codeLength, int codeInterval, long deadline, String sessionInfo, FirebaseAuth auth) {
        this.secret = secret;
        this.hashAlgorithm = hashAlgorithm;
        this.codeLength = codeLength;
        this.codeInterval = codeInterval;
        this.deadline = deadline;
        this.sessionInfo = sessionInfo;
        this.auth = auth;
    }
}
