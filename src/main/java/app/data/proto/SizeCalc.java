package app.data.proto;

/**
 * Sizes of the lite messages on the wire.
 */
public final class SizeCalc {
    public static int messageSize(int field, ExtensionSet message) {
        // Matches what writeLiteMessage writes: the tag, the payload length, then the payload.
        return OutputWriter.lengthDelimitedSize(field, message.payload.length);
    }
}
