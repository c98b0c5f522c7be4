// Stands in for outside code: Kotlin's first(), handed on to kotlin-stdlib.
package listutil;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
