package share;

/**
 * A listener attached to and removed from a ShareRequest.
 */
public interface ShareListener {
}
