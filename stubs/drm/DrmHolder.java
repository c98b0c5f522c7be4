// Stands in for outside code: a DRM holder of the media player.
package drm;

public class DrmHolder {
}
