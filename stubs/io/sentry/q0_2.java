// Stands in for outside code: the crash-reporting SDK's scope interface.
package io.sentry;

public interface q0_2 {
}
