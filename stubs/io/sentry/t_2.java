// Stands in for outside code: the crash-reporting SDK's envelope sender.
package io.sentry;

public class t_2 {
    public ILogger g = new ILogger();
}
