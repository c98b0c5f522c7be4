// Stands in for outside code: the media player's load error policy.
package datasource;

public class RetryPolicy {
    public final int minimumLoadableRetryCount;
    public final int flags;

    public RetryPolicy(int minimumLoadableRetryCount, int flags) {
        this.minimumLoadableRetryCount = minimumLoadableRetryCount;
        this.flags = flags;
    }
}
