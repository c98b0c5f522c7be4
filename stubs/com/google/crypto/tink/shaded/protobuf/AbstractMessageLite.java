// Stands in for outside code: the protobuf message base.
package com.google.crypto.tink.shaded.protobuf;

public abstract class AbstractMessageLite {
    public abstract int b(Schema schema);
}
