// Stands in for outside code: Kotlin's file copy failures; kind 1 is a missing source, 0 a destination that stays.
package fileio;

import java.io.File;
import kotlin.io.FileSystemException;

public class FileCopyException extends FileSystemException {
    public final int kind;

    public FileCopyException(File file, File other, String reason, int kind) {
        super(file, other, reason);
        this.kind = kind;
    }
}
