package app.data.proto;

public final class FieldUtil {
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * How many records with this tag stand in a row from the one whose tag was just read; the
     * position is left where it was.
     */
    public static int repeatedFieldLength(InputReader input, int tag) {
        // Counts at least 1. The count stops at the first other tag or at the 0 returned at the
        // limit.
        int start = input.getPosition();
        int count = 1;
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            count++;
        }
        // The first record's tag has already been read, so the caller resumes just after it.
        input.rewindToPosition(start);
        return count;
    }
}
