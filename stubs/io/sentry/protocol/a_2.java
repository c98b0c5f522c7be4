// Stands in for outside code: the crash-reporting SDK's "app" context.
package io.sentry.protocol;

import java.util.List;

public class a_2 {
    public List<String> F;
}
