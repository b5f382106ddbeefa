package app.data.proto;

import java.util.function.Function;

/**
 * A lite message of Record, kept as its payload.
 */
public final class Entry extends ExtensionSet {

    Entry(byte[] payload) {
        super(payload);
    }

    /**
     * The parser checks nothing: any bytes make an Entry.
     */
    public static Function<byte[], Entry> parser() {
        return Entry::new;
    }

    @Override
    Entry withPayload(byte[] payload) {
        return new Entry(payload);
    }
}
