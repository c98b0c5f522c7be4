// Stands in for outside code: the analytics SDK's serializer, writing values as Java objects.
package flurry;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class SerializerImpl implements Serializer {
    public SerializerImpl(ValueFactory factory) {
    }

    @Override
    public void writeTo(OutputStream output, Object value) throws IOException {
        ObjectOutputStream objects = new ObjectOutputStream(output);
        objects.writeObject(value);
        objects.flush();
    }

    @Override
    public Object readFrom(InputStream input) throws IOException {
        try {
            return new ObjectInputStream(input).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
}
