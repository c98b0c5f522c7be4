// Stands in for outside code: the protobuf wire writer, handed on to protobuf-java, into a buffer a reader can take.
package com.google.crypto.tink.shaded.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class CodedOutputStream {
    public Object i;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);

    private interface Write {
        void run() throws IOException;
    }

    /**
     * Write errors come out as UncheckedIOException, whereas protobuf's own writer methods throw
     * IOException.
     */
    private void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void g1(int fieldNumber, int wireType) {
        write(() -> out.writeTag(fieldNumber, wireType));
    }

    public void X0(byte value) {
        write(() -> out.writeRawByte(value));
    }

    public void Z0(ByteString value) {
        write(() -> out.writeBytesNoTag(value.value));
    }

    public void a1(int fieldNumber, int value) {
        write(() -> out.writeFixed32(fieldNumber, value));
    }

    public void c1(int fieldNumber, long value) {
        write(() -> out.writeFixed64(fieldNumber, value));
    }

    public void e1(int value) {
        write(() -> out.writeInt32NoTag(value));
    }

    public void h1(int value) {
        write(() -> out.writeUInt32NoTag(value));
    }

    public void i1(int fieldNumber, long value) {
        write(() -> out.writeUInt64(fieldNumber, value));
    }

    public byte[] toByteArray() {
        write(out::flush);
        return bytes.toByteArray();
    }
}
