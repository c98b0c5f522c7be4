// Stands in for outside code: Kotlin's one-element list.
package envelopes;

import java.util.Collections;
import java.util.List;

public final class EnvelopeLists {
    public static <T> List<T> single(T element) {
        return Collections.singletonList(element);
    }
}
