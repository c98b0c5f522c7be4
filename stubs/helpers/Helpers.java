// Stands in for outside code: the pigeon success reply.
package helpers;

import sinks.ReplySink;

public final class Helpers {
    public static void replySuccess(Object value, ReplySink callback) {
        io.sentry.d_2.o(value, callback);
    }
}
