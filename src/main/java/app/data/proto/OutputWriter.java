/*
 * Encodes fields in protobuf wire format into a fixed array, moving one position forward as it
 * goes. Each write method puts down a tag, the field number shifted left three and ORed with the
 * wire type, then the value. The static size methods count the same bytes without writing, so a
 * caller can size the array first. A nested message is written after its length from
 * getSerializedSize, so that size must match what its writeTo then writes. Running out of room
 * throws WriteException partway, and the bytes written so far stay in the array.
 */
package app.data.proto;

import java.nio.charset.StandardCharsets;

/**
 * Writes protobuf wire format into a byte array; writing past its end throws WriteException.
 */
public final class OutputWriter {
    private final byte[] buffer;
    private int position;

    public OutputWriter(byte[] buffer) {
        this.buffer = buffer;
    }

    public void writeInt32(int field, int value) throws WriteException {
        writeTag(field, 0);
        writeInt32NoTag(value);
    }

    public void writeInt64(int field, long value) throws WriteException {
        writeTag(field, 0);
        writeVarint(value);
    }

    public void writeString(int field, String value) throws WriteException {
        writeTag(field, 2);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarint(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeBool(int field, boolean value) throws WriteException {
        writeTag(field, 0);
        writeVarint(value ? 1 : 0);
    }

    public void writeMessage(int field, Merger message) throws WriteException {
        writeTag(field, 2);
        // The size is recomputed here, which also refreshes the message's memoized size.
        writeVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeLiteMessage(int field, ExtensionSet message) throws WriteException {
        writeTag(field, 2);
        // A lite message's stored payload is written out unchanged, with its length first.
        writeVarint(message.payload.length);
        writeRawBytes(message.payload);
    }

    public void writeTag(int field, int wireType) throws WriteException {
        // Example: field 3 with wire type 2 gives 3 << 3 | 2 = 26, a one-byte tag.
        writeVarint(field << 3 | wireType);
    }

    // a negative value is sign-extended, so it takes ten bytes
    public void writeInt32NoTag(int value) throws WriteException {
        writeVarint(value);
    }

    void writeRawBytes(byte[] bytes) throws WriteException {
        // The room is checked before copying, so a raw write that fails leaves position unchanged.
        if (bytes.length > buffer.length - position) {
            throw new WriteException("no room for " + bytes.length + " bytes at " + position + " of " + buffer.length);
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    private void writeVarint(long value) throws WriteException {
        while (true) {
            if (position == buffer.length) {
                throw new WriteException("no room at " + position + " of " + buffer.length);
            }
            // Example: 300 has bits above the low seven, so 300 & 0x7F | 0x80 = 0xAC is written
            // first, then 300 >>> 7 = 2 fits in the last byte, giving AC 02.
            if ((value & ~0x7FL) == 0) {
                buffer[position++] = (byte) value;
                return;
            }
            buffer[position++] = (byte) (value & 0x7F | 0x80);
            // The shift is unsigned, so a negative value ends after ten bytes instead of looping
            // forever.
            value >>>= 7;
        }
    }

    public static int int32Size(int field, int value) {
        return tagSize(field) + int32SizeNoTag(value);
    }

    public static int int64Size(int field, long value) {
        return tagSize(field) + varintSize(value);
    }

    public static int stringSize(int field, String value) {
        // The string is encoded a second time just to count its UTF-8 bytes, which can differ from
        // its char count.
        return lengthDelimitedSize(field, value.getBytes(StandardCharsets.UTF_8).length);
    }

    public static int messageSize(int field, Merger message) {
        return lengthDelimitedSize(field, message.getSerializedSize());
    }

    public static int tagSize(int field) {
        return varintSize(field << 3);
    }

    public static int int32SizeNoTag(int value) {
        return varintSize(value);
    }

    static int lengthDelimitedSize(int field, int length) {
        return tagSize(field) + varintSize(length) + length;
    }

    private static int varintSize(long value) {
        int size = 1;
        // Example: 300 needs two bytes, and -1, taken as 64 bits, needs ten.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
