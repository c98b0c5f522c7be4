// Stands in for outside code: the media player's license request callback.
package drmcallback;

import datasource.SourceFactory;
import java.util.HashMap;
import java.util.Map;

/**
 * Only holds its arguments and request properties; it never makes a license request.
 */
public class LicenseRequestCallback {
    public final String licenseUrl;
    public final boolean forceDefaultLicenseUrl;
    public final SourceFactory dataSourceFactory;
    public final Map<String, String> requestProperties = new HashMap<>();

    public LicenseRequestCallback(String licenseUrl, boolean forceDefaultLicenseUrl, SourceFactory dataSourceFactory) {
        this.licenseUrl = licenseUrl;
        this.forceDefaultLicenseUrl = forceDefaultLicenseUrl;
        this.dataSourceFactory = dataSourceFactory;
    }
}
