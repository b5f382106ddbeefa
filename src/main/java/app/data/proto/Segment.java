package app.data.proto;

import java.util.Objects;

/**
 * A repeated message of Record; it declares no fields, so all it holds is kept as unknown fields.
 */
public final class Segment extends MessageBase<Segment> {
    /**
     * Shared, as an empty array has nothing to change.
     */
    private static final Segment[] EMPTY = new Segment[0];

    public static Segment[] emptyArray() {
        return EMPTY;
    }

    @Override
    public Merger mergeFrom(InputReader input) {
        int tag;
        do {
            // Every field is unknown here. Reading stops at the limit (tag 0) or at an end-group
            // tag.
            tag = input.readTag();
        } while (tag != 0 && parseUnknownField(input, tag));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Compared by kept bytes; two segments that kept nothing are equal.
        return obj instanceof Segment && Objects.equals(unknownFields, ((Segment) obj).unknownFields);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(unknownFields);
    }
}
