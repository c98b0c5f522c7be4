// Stands in for outside code: the pigeon error wrapper.
package xa;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class d0_2 {
    public static List<Object> A0(Throwable error) {
        List<Object> list = new ArrayList<>(3);
        list.add(error.toString());
        list.add(error.getClass().getSimpleName());
        list.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        return list;
    }
}
