// Stands in for outside code: the protobuf byte string, handed on to protobuf-java.
package com.google.crypto.tink.shaded.protobuf;

public final class ByteString {
    public final com.google.protobuf.ByteString value;

    public ByteString(byte[] bytes) {
        value = com.google.protobuf.ByteString.copyFrom(bytes);
    }
}
