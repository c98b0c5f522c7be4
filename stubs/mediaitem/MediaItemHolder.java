// Stands in for outside code: the media player's item with its local configuration.
package mediaitem;

public class MediaItemHolder {
    public final LocalConfig localConfig = new LocalConfig();

    public static class LocalConfig {
        public DrmConfig drmConfig;
    }
}
