package app.data.proto;

/**
 * A message that keeps the fields it does not know, and writes them after its own.
 */
public abstract class MessageBase<M extends MessageBase<M>> extends Merger {
    protected UnknownFields unknownFields;

    @Override
    protected int computeSerializedSize() {
        return unknownFields == null ? 0 : unknownFields.size();
    }

    @Override
    public void writeTo(OutputWriter output) throws WriteException {
        if (unknownFields != null) {
            unknownFields.writeTo(output);
        }
    }

    /**
     * Keeps the field just read, tag included; false for an end-group tag, which ends the message.
     */
    protected boolean parseUnknownField(InputReader input, int tag) {
        // The tag was read before this call, so the kept bytes start at tagStart, not at the
        // current position.
        int start = input.tagStart;
        if (!input.skipField(tag)) {
            return false;
        }
        // Created on the first kept field, so a message that kept nothing has null here.
        if (unknownFields == null) {
            unknownFields = new UnknownFields();
        }
        // Tag and value together, so writeTo puts them back byte for byte.
        unknownFields.add(input.bytesFrom(start));
        return true;
    }
}
