// Stands in for outside code: a marker interface of the crash-reporting SDK.
package io.sentry;

public interface o2_2 {
}
