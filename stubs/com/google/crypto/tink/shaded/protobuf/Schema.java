// Stands in for outside code: the protobuf schema that writes a message's fields.
package com.google.crypto.tink.shaded.protobuf;

public interface Schema {
    void h(Object message, Object writer);
}
