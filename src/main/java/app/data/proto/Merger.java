package app.data.proto;

/**
 * The base of every message: parsing from an InputReader, sizing, and writing to an OutputWriter.
 */
public abstract class Merger {
    /**
     * Starts at -1. getSerializedSize recomputes it on every call rather than reading it back.
     */
    protected int memoizedSize = -1;

    public abstract Merger mergeFrom(InputReader input);

    protected int computeSerializedSize() {
        return 0;
    }

    /**
     * Writes nothing, matching the size of 0 above. A subclass must override both so they agree.
     */
    public void writeTo(OutputWriter output) throws WriteException {
    }

    public int getSerializedSize() {
        memoizedSize = computeSerializedSize();
        return memoizedSize;
    }

    /**
     * Parses the whole array into the message.
     */
    public static void mergeBytes(Merger message, byte[] data) {
        InputReader input = new InputReader(data);
        message.mergeFrom(input);
        // Fails when parsing stopped at an end-group tag before the end of the array.
        input.checkConsumed();
    }
}
