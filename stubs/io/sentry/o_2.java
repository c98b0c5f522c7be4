// Stands in for outside code: the crash-reporting SDK's queued envelope item.
package io.sentry;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public List<Object> D = new ArrayList<>();
    public Object f;
}
