// Stands in for outside code: the AndroidX file provider, giving a content URI for a file under an authority.
package provider;

import android.content.Context;
import android.net.Uri;
import java.io.File;

public final class ContentFileProvider {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority).path(file.getAbsolutePath()).build();
    }
}
