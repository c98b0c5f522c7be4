// Stands in for outside code: the AndroidX font from a provider.
package provider;

import android.net.Uri;

public class FontResource {
    public Uri uri;
    public int weight;
    public boolean italic;
}
