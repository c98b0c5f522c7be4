package share;

/**
 * A DRM session manager; UNSUPPORTED serves items that need none.
 */
public interface SessionManager {
   SessionManager UNSUPPORTED = new SessionManager() {
   };
}
