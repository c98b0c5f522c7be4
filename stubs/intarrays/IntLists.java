// Stands in for outside code: Kotlin's toIntArray(), handed on to kotlin-stdlib.
package intarrays;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class IntLists {
    public static int[] toIntArray(Collection<Integer> values) {
        return CollectionsKt.toIntArray(values);
    }
}
