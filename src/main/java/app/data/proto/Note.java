package app.data.proto;

import java.util.function.Function;

/**
 * The lite message in Record's field 44, kept as its payload; a second one is merged into it.
 */
public final class Note extends ExtensionSet {

    Note(byte[] payload) {
        super(payload);
    }

    public static Function<byte[], Note> parser() {
        return Note::new;
    }

    @Override
    Note withPayload(byte[] payload) {
        return new Note(payload);
    }

    /**
     * Returns a Note.Builder, whose build makes a Note through withPayload.
     */
    @Override
    public Builder toBuilder() {
        return new Builder(this);
    }

    public static final class Builder extends ExtensionSet.Builder {
        Builder(Note note) {
            super(note);
        }
    }
}
