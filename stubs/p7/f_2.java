// Stands in for outside code: the sign-in plugin's exception wrapper.
package p7;

import java.util.List;

public final class f_2 {
    public static List<Object> a0(Exception exception) {
        return xa.d0_2.A0(exception);
    }
}
