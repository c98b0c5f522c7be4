// Stands in for outside code: the share plugin's tracker of the pending result call.
package sharing;

import channel.ChannelResult;
import java.util.concurrent.atomic.AtomicBoolean;

public class ShareResultTracker {
    public final AtomicBoolean callbackHandled = new AtomicBoolean();
    public ChannelResult pendingResult;
}
