// Stands in for outside code: the analytics SDK's config session, not rebuilt; its tables hold what a test puts there.
package flurry;

import io.sentry.p3_2;

public class SessionConfig {
    public p3_2 tableHolder;
    public CacheTable cacheTable;
    public ResourceStore resourceStore;

    public static SessionConfig create() {
        return new SessionConfig();
    }

    public void init() {
        if (cacheTable == null) {
            cacheTable = new CacheTable();
        }
        if (resourceStore == null) {
            resourceStore = new ResourceStore();
        }
    }
}
