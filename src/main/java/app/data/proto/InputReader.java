package app.data.proto;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.Function;

/**
 * Reads protobuf wire format from a byte array, within the current limit.
 */
public final class InputReader {
    private final byte[] buffer;
    private int position;
    /**
     * Exclusive end of the readable bytes; pushLimit narrows it for a nested message.
     */
    private int limit;
    // where the last tag read starts, so an unknown field can be kept whole
    int tagStart;

    public InputReader(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /**
     * The next tag, or 0 at the end of the input or of the current limit.
     */
    public int readTag() {
        tagStart = position;
        // At the limit it returns 0 without reading, and tagStart then equals the limit, which
        // checkConsumed relies on.
        if (position == limit) {
            return 0;
        }
        int tag = readInt32();
        // Field number 0 is never valid, so tags 0 to 7 inside the data fail here rather than
        // passing as the end.
        if (tag >>> 3 == 0) {
            throw new ParseException("invalid tag " + tag + " at " + tagStart);
        }
        return tag;
    }

    public int readInt32() {
        // The cast keeps the low 32 bits, so a negative int32 sent as ten bytes comes back as
        // itself.
        return (int) readVarint();
    }

    public long readInt64() {
        return readVarint();
    }

    public boolean readBool() {
        return readVarint() != 0;
    }

    public String readString() {
        // Malformed UTF-8 becomes replacement characters rather than failing.
        return new String(readBytes(readInt32()), StandardCharsets.UTF_8);
    }

    public void readMessage(Merger message) {
        // The nested message sees only its own length of bytes, and must end exactly at that
        // limit.
        int oldLimit = pushLimit(readInt32());
        message.mergeFrom(this);
        checkConsumed();
        popLimit(oldLimit);
    }

    public <T> T readLiteMessage(Function<byte[], T> parser) {
        return parser.apply(readBytes(readInt32()));
    }

    /**
     * Limits reading to the next length bytes; returns the limit to restore with popLimit.
     */
    public int pushLimit(int length) {
        // Compared against limit - position so that position + length cannot overflow.
        if (length < 0 || length > limit - position) {
            throw new ParseException("length " + length + " at " + position + " runs past the end of the input");
        }
        int oldLimit = limit;
        limit = position + length;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        limit = oldLimit;
    }

    public int getPosition() {
        return position;
    }

    public int getBytesUntilLimit() {
        return limit - position;
    }

    public void rewindToPosition(int position) {
        this.position = position;
    }

    /**
     * Skips the value of the field whose tag was just read; false for an end-group tag.
     */
    public boolean skipField(int tag) {
        // Protobuf wire types: 0 varint, 1 fixed 8 bytes, 2 length-prefixed, 3 group start, 4
        // group end, 5 fixed 4 bytes.
        switch (tag & 7) {
            case 0:
                readVarint();
                return true;
            case 1:
                readBytes(8);
                return true;
            case 2:
                readBytes(readInt32());
                return true;
            case 3:
                int endTag;
                // Nested fields are skipped until a tag skipField rejects; nested groups recurse.
                do {
                    endTag = readTag();
                } while (endTag != 0 && skipField(endTag));
                // The end tag must be the start tag + 1 (same field, wire type 4). A 0 means the
                // input ran out first.
                if (endTag != tag + 1) {
                    throw new ParseException("group " + (tag >>> 3) + " has no end");
                }
                return true;
            case 4:
                return false;
            case 5:
                readBytes(4);
                return true;
            default:
                throw new ParseException("invalid wire type " + (tag & 7) + " at " + tagStart);
        }
    }

    byte[] bytesFrom(int start) {
        return Arrays.copyOfRange(buffer, start, position);
    }

    // a message ends when its last tag read is the 0 at its limit; else it met an end-group tag
    void checkConsumed() {
        // Holds only after readTag returned 0 at the limit.
        if (tagStart != limit) {
            throw new ParseException("unexpected end-group tag at " + tagStart);
        }
    }

    private long readVarint() {
        long result = 0;
        // At most ten bytes, at shifts 0, 7, …, 63.
        for (int shift = 0; shift < 64; shift += 7) {
            if (position == limit) {
                throw new ParseException("input ends inside a varint");
            }
            byte b = buffer[position++];
            result |= (long) (b & 0x7F) << shift;
            // A byte with its top bit clear is the last one. Example: 0xAC 0x02 gives 44 + 2 × 128
            // = 300.
            if (b >= 0) {
                return result;
            }
        }
        throw new ParseException("varint longer than 10 bytes at " + position);
    }

    private byte[] readBytes(int size) {
        // A negative size comes from a length varint too big for an int.
        if (size < 0 || size > limit - position) {
            throw new ParseException("input ends inside a field of " + size + " bytes at " + position);
        }
        position += size;
        return Arrays.copyOfRange(buffer, position - size, position);
    }

    /**
     * Thrown for input that is truncated or not valid wire format.
     */
    public static class ParseException extends RuntimeException {
        ParseException(String message) {
            super(message);
        }
    }
}
