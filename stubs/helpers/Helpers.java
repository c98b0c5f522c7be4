// Stands in for outside code: Kotlin's string concatenation and success reply.
package helpers;

import sinks.ReplySink;

public final class Helpers {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static void replySuccess(Object value, ReplySink callback) {
        io.sentry.d_2.o(value, callback);
    }
}
