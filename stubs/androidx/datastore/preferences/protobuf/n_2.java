// Stands in for outside code: Kotlin's file system failure.
package androidx.datastore.preferences.protobuf;

import java.io.File;
import kotlin.io.FileSystemException;

public class n_2 extends FileSystemException {
    public n_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}
