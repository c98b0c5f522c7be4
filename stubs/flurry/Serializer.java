// Stands in for outside code: the analytics SDK's serializer.
package flurry;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface Serializer {
    void writeTo(OutputStream output, Object value) throws IOException;

    Object readFrom(InputStream input) throws IOException;
}
