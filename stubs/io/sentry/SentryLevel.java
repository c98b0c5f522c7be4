// Stands in for outside code: the crash-reporting SDK's log levels.
package io.sentry;

public enum SentryLevel { DEBUG, WARNING, ERROR }
