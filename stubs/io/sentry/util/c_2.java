// Stands in for outside code: the crash-reporting SDK's lazy supplier interface.
package io.sentry.util;

public interface c_2 {
    Object e();
}
