package app.data.proto;

import org.junit.Test;

/**
 * Example: what a caller of Record does. Builds a record with a few kinds of field set, writes
 * it, prints the bytes in hex, parses them back and prints the fields read.
 */
public class RecordExample {

    @Test
    public void writeAndReadBack() throws Exception {
        Record record = new Record();
        record.intField1 = 42;
        record.longField4 = 1L << 40;
        record.stringField8 = "hello";
        record.boolField20 = true;
        // 300 takes two varint bytes and 1 takes one.
        record.intValues = new int[]{1, 300};
        // The buffer has to be exactly the computed size.
        byte[] bytes = new byte[record.getSerializedSize()];
        record.writeTo(new OutputWriter(bytes));
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x ", b));
        }
        System.out.println("bytes: " + hex.toString().trim());

        Record read = Record.parseFrom(bytes);
        System.out.println("intField1: " + read.intField1);
        System.out.println("longField4: " + read.longField4);
        System.out.println("stringField8: " + read.stringField8);
        System.out.println("boolField20: " + read.boolField20);
        System.out.println("intValues: " + java.util.Arrays.toString(read.intValues));
    }
}
