// Stands in for outside code: the AndroidX font file helpers.
package util;

import android.content.Context;
import android.content.res.Resources;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class IoUtils {
    public static void closeSilently(Closeable closeable) {
        closeQuietly(closeable);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static File getCacheFile(Context context) {
        try {
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * AndroidX relaxes StrictMode disk-write checks around this copy and logs a failure; this stub
     * keeps the caller's policy and returns false silently.
     */
    public static boolean copyToFile(File file, InputStream input) {
        try (FileOutputStream output = new FileOutputStream(file)) {
            input.transferTo(output);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        try (InputStream input = resources.openRawResource(id)) {
            return copyToFile(file, input);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
