// Stands in for outside code: the media player's DRM provider.
package drmprovider;

public interface DrmProvider {
}
