/*
 * Collects raw field bytes, each already a tag plus its value, into one growing buffer. The buffer
 * is written back verbatim, and its size counts toward the enclosing message's length.
 */
package app.data.proto;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The fields a message did not know, tags and values as they arrived, in arrival order.
 */
public final class UnknownFields {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    void add(byte[] field) {
        bytes.writeBytes(field);
    }

    int size() {
        return bytes.size();
    }

    void writeTo(OutputWriter output) throws WriteException {
        output.writeRawBytes(bytes.toByteArray());
    }

    public boolean isEmpty() {
        return bytes.size() == 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is byte for byte over the whole buffer, so the same fields in another order are
        // unequal, and each call copies both buffers.
        return obj instanceof UnknownFields && Arrays.equals(bytes.toByteArray(), ((UnknownFields) obj).bytes.toByteArray());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes.toByteArray());
    }
}
