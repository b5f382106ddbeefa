package app.data.proto;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * The base of the lite messages Entry, Marker and Note. None declares fields, so each keeps its
 * payload, the bytes it was parsed from, and writes them back as they came.
 */
public abstract class ExtensionSet {
    final byte[] payload;

    ExtensionSet(byte[] payload) {
        this.payload = payload;
    }

    // the same kind of message over other bytes
    abstract ExtensionSet withPayload(byte[] payload);

    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only for the same class and the same bytes, so two kinds of message over identical
        // bytes differ.
        return obj != null && obj.getClass() == getClass() && Arrays.equals(payload, ((ExtensionSet) obj).payload);
    }

    @Override
    public int hashCode() {
        // The class name is mixed in because equals also compares the class.
        return getClass().getName().hashCode() * 31 + Arrays.hashCode(payload);
    }

    public static class Builder {
        private final ExtensionSet message;
        private final ByteArrayOutputStream payload = new ByteArrayOutputStream();

        Builder(ExtensionSet message) {
            this.message = message;
            // Starts from a copy of the message's bytes; the message itself is never changed.
            payload.writeBytes(message.payload);
        }

        /**
         * Protobuf's merge of two messages is their bytes one after the other.
         */
        public Builder mergeFrom(ExtensionSet other) {
            payload.writeBytes(other.payload);
            return this;
        }

        public ExtensionSet build() {
            // Each build makes a new message of the original's kind over everything written so
            // far.
            return message.withPayload(payload.toByteArray());
        }
    }
}
