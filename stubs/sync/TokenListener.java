// Stands in for outside code: the database SDK's auth token listener.
package sync;

public interface TokenListener {
    void onAuthTokenChanged(String token);
}
