// Stands in for outside code: the sign-in SDK's phone multi-factor assertion.
package h9;

import com.google.firebase.auth.PhoneAuthCredential;

public class n_2 extends k_2 {
    public final PhoneAuthCredential credential;

    public n_2(PhoneAuthCredential credential) {
        this.credential = credential;
    }
}
