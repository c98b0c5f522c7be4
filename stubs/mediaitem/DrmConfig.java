// Stands in for outside code: the media player's DRM configuration of an item, compared by value.
package mediaitem;

import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class DrmConfig {
    public UUID scheme;
    public Uri licenseUri;
    public Map<String, String> requestHeaders = new HashMap<>();
    public boolean multiSession;
    public boolean playClearWithoutKeys;
    public boolean forceDefaultLicenseUri;
    public List<Integer> sessionTrackTypes = new ArrayList<>();
    public byte[] keySetId;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DrmConfig)) {
            return false;
        }
        DrmConfig other = (DrmConfig) o;
        return Objects.equals(scheme, other.scheme) && Objects.equals(licenseUri, other.licenseUri)
                && requestHeaders.equals(other.requestHeaders) && multiSession == other.multiSession
                && playClearWithoutKeys == other.playClearWithoutKeys && forceDefaultLicenseUri == other.forceDefaultLicenseUri
                && sessionTrackTypes.equals(other.sessionTrackTypes) && Arrays.equals(keySetId, other.keySetId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(scheme, licenseUri, requestHeaders, multiSession, playClearWithoutKeys, sessionTrackTypes) * 31 + Arrays.hashCode(keySetId);
    }
}
