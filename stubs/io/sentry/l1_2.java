// Stands in for outside code: the crash-reporting SDK's self-serializing type.
package io.sentry;

public interface l1_2 {
    void serialize(b2_2 writer, ILogger logger);
}
