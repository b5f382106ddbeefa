/*
 * Checks Record's wire format by round trips and by hand-made bytes: sizes, field kinds, packed
 * and unpacked repeated values, merging, unknown fields, equality and errors. Tags in the byte
 * arrays are protobuf varints of field number times 8 plus wire type, so 8 is field 1 as a varint
 * and 18 is field 2 as a length-delimited value.
 */
package app.data.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.Arrays;

public class RecordTest {

    private static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // Narrowing keeps the low eight bits, so 0xFF becomes -1 and tests can write byte
            // values above 127.
            bytes[i] = (byte) values[i];
        }
        return bytes;
    }

    // written into exactly the computed size, so a size off either way fails the write or the parse
    private static byte[] write(Record record) throws WriteException {
        byte[] out = new byte[record.getSerializedSize()];
        record.writeTo(new OutputWriter(out));
        return out;
    }

    @Test
    public void everyFieldKindSurvivesWriteAndParse() throws Exception {
        Record record = new Record();
        record.intField1 = -5;
        record.segments = new Segment[]{new Segment(), new Segment()};
        // Bytes 8, 7 set field 1 to 7 in the second segment; the first stays empty, which must
        // survive too.
        Merger.mergeBytes(record.segments[1], bytes(8, 7));
        record.entries = new Entry[]{Entry.parser().apply(bytes(8, 1))};
        record.longField4 = 1L << 40;
        record.longField47 = -2L;
        record.stringField8 = "héllo";
        record.stringField41 = "";
        record.intField39 = 300;
        record.boolField20 = true;
        record.boolField28 = false;
        // Tag 10 is field 1 length-delimited: one byte, 'x'; the second marker is parsed from no
        // bytes.
        record.markers = new Marker[]{Marker.parser().apply(bytes(10, 1, 'x')), Marker.parser().apply(bytes())};
        record.note = Note.parser().apply(bytes(8, 2));
        record.intValues = new int[]{1, 300, -1};
        byte[] written = write(record);
        Record parsed = Record.parseFrom(written);
        // Beyond equal fields and hash, writing the parsed record must give the same bytes.
        assertEquals(record, parsed);
        assertEquals(record.hashCode(), parsed.hashCode());
        assertArrayEquals(written, write(parsed));

        // a negative int32 is a ten-byte varint
        Record negative = new Record();
        negative.intField1 = -1;
        // -1 is sign-extended to 64 bits: nine bytes of seven ones each and a last byte holding
        // the top bit.
        assertArrayEquals(bytes(8, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), write(negative));
    }

    @Test
    public void repeatedFieldsAppendInEitherForm() {
        // field 45 packed (tag 362) and unpacked (tag 360) give the same values
        Record packed = Record.parseFrom(bytes(0xEA, 0x02, 3, 1, 0xAC, 0x02));
        // 0xAC 0x02 decodes to 44 + 2 × 128 = 300.
        Record unpacked = Record.parseFrom(bytes(0xE8, 0x02, 1, 0xE8, 0x02, 0xAC, 0x02));
        assertArrayEquals(new int[]{1, 300}, packed.intValues);
        assertEquals(unpacked, packed);

        // runs split by another field, and a second merge, append to what is held
        Record record = Record.parseFrom(bytes(18, 0, 18, 0, 32, 1, 18, 2, 8, 3, 0xE8, 0x02, 5));
        Merger.mergeBytes(record, bytes(18, 0, 0xEA, 0x02, 1, 6, 0xEA, 0x01, 0));
        assertEquals(4, record.segments.length);
        assertArrayEquals(new int[]{5, 6}, record.intValues);
        assertEquals(1, record.markers.length);
    }

    @Test
    public void secondNoteMergesIntoTheFirst() throws Exception {
        // 0xE2 0x02 is tag 354, field 44 length-delimited; its two notes of two bytes each merge
        // into one, written back with length 4.
        Record record = Record.parseFrom(bytes(0xE2, 0x02, 2, 8, 1, 0xE2, 0x02, 2, 16, 2));
        assertEquals(Note.parser().apply(bytes(8, 1, 16, 2)), record.note);
        assertArrayEquals(bytes(0xE2, 0x02, 4, 8, 1, 16, 2), write(record));
    }

    @Test
    public void unknownFieldsAreKeptAndWrittenAfterKnownOnes() throws Exception {
        // field 15 varint, field 40 string, field 27 group holding field 1, then known field 1
        byte[] unknown = bytes(120, 5, 0xC2, 0x02, 1, 'z', 0xDB, 0x01, 8, 1, 0xDC, 0x01);
        byte[] input = Arrays.copyOf(unknown, unknown.length + 2);
        input[unknown.length] = 8;
        input[unknown.length + 1] = 9;
        Record record = Record.parseFrom(input);
        byte[] expected = new byte[input.length];
        expected[0] = 8;
        expected[1] = 9;
        System.arraycopy(unknown, 0, expected, 2, unknown.length);
        // Known field 1 is written first, then the unknown bytes in the order they were read.
        assertArrayEquals(expected, write(record));
        assertEquals(record, Record.parseFrom(expected));
    }

    @Test
    public void absentAndEmptyCountAlike() {
        Record parsed = Record.parseFrom(new byte[0]);
        parsed.segments = null;
        parsed.intValues = null;
        parsed.markers = new Marker[]{null};
        // Null arrays and an array holding only null compare and hash like a fresh Record.
        assertEquals(new Record(), parsed);
        assertEquals(new Record().hashCode(), parsed.hashCode());
    }

    @Test
    public void badInputThrows() throws Exception {
        Record record = new Record();
        record.stringField8 = "text";
        byte[] written = write(record);
        // Cutting the last byte leaves the string shorter than its length says.
        assertThrows(InputReader.ParseException.class, () -> Record.parseFrom(Arrays.copyOf(written, written.length - 1)));
        // a length past the end, wire type 7, an end-group tag with no group, an unended varint
        assertThrows(InputReader.ParseException.class, () -> Record.parseFrom(bytes(18, 5, 8)));
        assertThrows(InputReader.ParseException.class, () -> Record.parseFrom(bytes(0x7F)));
        // 124 is field 15 with wire type 4.
        assertThrows(InputReader.ParseException.class, () -> Record.parseFrom(bytes(8, 1, 124)));
        assertThrows(InputReader.ParseException.class, () -> Record.parseFrom(bytes(8, 0x80)));
        // Writing into a buffer one byte short fails rather than stopping early.
        assertThrows(WriteException.class, () -> record.writeTo(new OutputWriter(new byte[written.length - 1])));
    }
}
