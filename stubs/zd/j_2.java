// Stands in for outside code: a Kotlin helper that pairs two values.
package zd;

import kotlin.Pair;

public final class j_2 {
    public static Pair<String, String> Z0(String first, String second) {
        return new Pair<>(first, second);
    }
}
