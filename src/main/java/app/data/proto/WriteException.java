package app.data.proto;

/**
 * Thrown when a message does not fit the array it is written to.
 */
public class WriteException extends Exception {
    /**
     * Checked, unlike ParseException, so every write path has to handle running out of room.
     */
    public WriteException(String message) {
        super(message);
    }
}
