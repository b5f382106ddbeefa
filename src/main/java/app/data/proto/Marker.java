package app.data.proto;

import java.util.function.Function;

/**
 * A lite message of Record, kept as its payload.
 */
public final class Marker extends ExtensionSet {

    Marker(byte[] payload) {
        super(payload);
    }

    /**
     * The parser checks nothing: any bytes make a Marker.
     */
    public static Function<byte[], Marker> parser() {
        return Marker::new;
    }

    @Override
    Marker withPayload(byte[] payload) {
        return new Marker(payload);
    }
}
