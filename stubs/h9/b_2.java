// Stands in for outside code: the sign-in SDK's callback bound to an auth instance.
package h9;

import com.google.firebase.auth.FirebaseAuth;

public class b_2 {
    public final FirebaseAuth auth;

    public b_2(FirebaseAuth auth) {
        this.auth = auth;
    }
}
