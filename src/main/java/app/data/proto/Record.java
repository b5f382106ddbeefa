/*
 * Holds a protobuf-style message of optional numbers, strings, flags, nested messages and repeated
 * lists, and converts it to and from the tag-based wire format. parseFrom builds an empty instance
 * and fills it with Merger.mergeBytes. mergeFrom reads tag after tag, stopping at tag 0 or at a
 * field the base class will not keep. computeSerializedSize has to report exactly the bytes
 * writeTo emits, so a field added to one needs the same field number and the matching helper in
 * the other. equals and hashCode cover every field plus the unknown fields held by MessageBase,
 * and treat a null unknown-field set the same as an empty one.
 */
package app.data.proto;

/**
 * Each boxed field uses null to mean "not present": a null field is skipped when sizing and
 * writing, and is compared as a distinct state in equals. Declaration order is not wire order,
 * because longField26 sits after longField6 here but is written after stringField25.
 */
public final class Record extends MessageBase<Record> {
    /**
     * Shared zero-length array built lazily by emptyArray; volatile so a thread that sees it
     * non-null also sees the finished array.
     */
    private static volatile Record[] empty;
    public Integer intField1 = null;
    /**
     * Repeated fields start as non-null empty arrays, so the size and write loops skip them
     * without a null check failing, and mergeFrom appends to length 0.
     */
    public Segment[] segments = Segment.emptyArray();
    public Entry[] entries = new Entry[0];
    public Long longField4 = null;
    public Long longField5 = null;
    public Long longField6 = null;
    public Long longField26 = null;
    public Long longField7 = null;
    public String stringField8 = null;
    public String stringField9 = null;
    public String stringField10 = null;
    public String stringField11 = null;
    public Integer intField12 = null;
    public String stringField13 = null;
    public String stringField14 = null;
    public String stringField16 = null;
    public Long longField17 = null;
    public Long longField18 = null;
    public String stringField19 = null;
    public Boolean boolField20 = null;
    public String stringField21 = null;
    public Long longField22 = null;
    public Integer intField23 = null;
    public String stringField24 = null;
    public String stringField25 = null;
    public Boolean boolField28 = null;
    public Marker[] markers = new Marker[0];
    public String stringField30 = null;
    public Integer intField31 = null;
    /**
     * These three fields are private and have no accessor in this class, so the only code here
     * that assigns them is mergeFrom; they are still sized, written, compared and hashed like the
     * public ones.
     */
    private Integer intField32 = null;
    private Integer intField33 = null;
    public String stringField34 = null;
    public Long longField35 = null;
    public Long longField36 = null;
    public String stringField37 = null;
    private String stringField38 = null;
    public Integer intField39 = null;
    public String stringField41 = null;
    /**
     * Unlike the scalar fields, a second occurrence of field 44 on the wire is merged into this
     * value rather than replacing it.
     */
    public Note note = null;
    /**
     * Can be filled from either encoding of field 45, one varint per tag (tag 360) or a packed
     * block (tag 362), but writeTo always emits the first form.
     */
    public int[] intValues = FieldUtil.EMPTY_INT_ARRAY;
    public Long longField46 = null;
    public Long longField47 = null;

    /**
     * -1 is the cached size before any computation, a value no real byte count can have;
     * unknownFields starts null and is filled only when parsing meets unrecognised tags.
     */
    public Record() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    /**
     * Returns a fresh instance each call; the bytes are merged into an empty record, so every
     * field not in the data keeps its null or empty default.
     */
    public static Record parseFrom(byte[] data) {
        Record record = new Record();
        Merger.mergeBytes(record, data);
        return record;
    }

    /**
     * Double-checked locking on the shared Internal.LOCK: the unsynchronised first check avoids
     * the lock once the array exists, and the second check inside the lock stops two threads both
     * creating one.
     */
    public static Record[] emptyArray() {
        if (empty == null) {
            synchronized (Internal.LOCK) {
                if (empty == null) {
                    empty = new Record[0];
                }
            }
        }
        return empty;
    }

    @Override
    protected final int computeSerializedSize() {
        int serializedSize = super.computeSerializedSize();
        // Reading the field into a local once lets the null check and the use see the same value;
        // the same pattern repeats for every field below.
        Integer intField1 = this.intField1;
        if (intField1 != null) {
            serializedSize += OutputWriter.int32Size(1, intField1.intValue());
        }
        Segment[] segments = this.segments;
        // Each non-null element contributes its own tag, length prefix and body; null elements are
        // skipped here and in writeTo alike, so both agree on the count.
        if (segments != null && segments.length > 0) {
            int index = 0;
            while (true) {
                Segment[] currentSegments = this.segments;
                if (index >= currentSegments.length) {
                    break;
                }
                Segment segment = currentSegments[index];
                if (segment != null) {
                    // Segment is sized with OutputWriter.messageSize and written with
                    // writeMessage, while Entry, Marker and Note use SizeCalc.messageSize and
                    // writeLiteMessage; keep each pair matched when changing a field's message
                    // type.
                    serializedSize += OutputWriter.messageSize(2, segment);
                }
                index++;
            }
        }
        Entry[] entries = this.entries;
        if (entries != null && entries.length > 0) {
            int index = 0;
            while (true) {
                Entry[] currentEntries = this.entries;
                if (index >= currentEntries.length) {
                    break;
                }
                Entry entry = currentEntries[index];
                if (entry != null) {
                    serializedSize += SizeCalc.messageSize(3, entry);
                }
                index++;
            }
        }
        Long longField4 = this.longField4;
        if (longField4 != null) {
            // int64Size covers the tag plus the varint of the value, so a small value like 5 on
            // field 4 costs two bytes, one for tag 32 and one for the value.
            serializedSize += OutputWriter.int64Size(4, longField4.longValue());
        }
        Long longField5 = this.longField5;
        if (longField5 != null) {
            serializedSize += OutputWriter.int64Size(5, longField5.longValue());
        }
        Long longField6 = this.longField6;
        if (longField6 != null) {
            serializedSize += OutputWriter.int64Size(6, longField6.longValue());
        }
        Long longField7 = this.longField7;
        if (longField7 != null) {
            serializedSize += OutputWriter.int64Size(7, longField7.longValue());
        }
        String stringField8 = this.stringField8;
        if (stringField8 != null) {
            // stringSize covers tag, length prefix and the encoded string bytes; an empty string
            // is still present and costs at least the tag plus a zero length.
            serializedSize += OutputWriter.stringSize(8, stringField8);
        }
        String stringField9 = this.stringField9;
        if (stringField9 != null) {
            serializedSize += OutputWriter.stringSize(9, stringField9);
        }
        String stringField10 = this.stringField10;
        if (stringField10 != null) {
            serializedSize += OutputWriter.stringSize(10, stringField10);
        }
        String stringField11 = this.stringField11;
        if (stringField11 != null) {
            serializedSize += OutputWriter.stringSize(11, stringField11);
        }
        Integer intField12 = this.intField12;
        if (intField12 != null) {
            serializedSize += OutputWriter.int32Size(12, intField12.intValue());
        }
        String stringField13 = this.stringField13;
        if (stringField13 != null) {
            serializedSize += OutputWriter.stringSize(13, stringField13);
        }
        String stringField14 = this.stringField14;
        if (stringField14 != null) {
            serializedSize += OutputWriter.stringSize(14, stringField14);
        }
        String stringField16 = this.stringField16;
        if (stringField16 != null) {
            // Field numbers from 16 upward have tags of 128 or more, which need two varint bytes;
            // field 16's tag is 16*8+2 = 130.
            serializedSize += OutputWriter.stringSize(16, stringField16);
        }
        Long longField17 = this.longField17;
        if (longField17 != null) {
            serializedSize += OutputWriter.int64Size(17, longField17.longValue());
        }
        Long longField18 = this.longField18;
        if (longField18 != null) {
            serializedSize += OutputWriter.int64Size(18, longField18.longValue());
        }
        String stringField19 = this.stringField19;
        if (stringField19 != null) {
            serializedSize += OutputWriter.stringSize(19, stringField19);
        }
        Boolean boolField20 = this.boolField20;
        if (boolField20 != null) {
            // A boolean is always a one-byte varint, so only the tag varies: field 20's tag is
            // 160, two bytes, making 3 bytes whether the value is true or false.
            serializedSize += OutputWriter.tagSize(20) + 1;
        }
        String stringField21 = this.stringField21;
        if (stringField21 != null) {
            serializedSize += OutputWriter.stringSize(21, stringField21);
        }
        Long longField22 = this.longField22;
        if (longField22 != null) {
            serializedSize += OutputWriter.int64Size(22, longField22.longValue());
        }
        Integer intField23 = this.intField23;
        if (intField23 != null) {
            serializedSize += OutputWriter.int32Size(23, intField23.intValue());
        }
        String stringField24 = this.stringField24;
        if (stringField24 != null) {
            serializedSize += OutputWriter.stringSize(24, stringField24);
        }
        String stringField25 = this.stringField25;
        if (stringField25 != null) {
            serializedSize += OutputWriter.stringSize(25, stringField25);
        }
        Long longField26 = this.longField26;
        if (longField26 != null) {
            serializedSize += OutputWriter.int64Size(26, longField26.longValue());
        }
        Boolean boolField28 = this.boolField28;
        if (boolField28 != null) {
            // Same fixed cost for field 28: tag 224 takes two bytes, plus one for the value.
            serializedSize += OutputWriter.tagSize(28) + 1;
        }
        Marker[] markers = this.markers;
        if (markers != null && markers.length > 0) {
            int index = 0;
            while (true) {
                Marker[] currentMarkers = this.markers;
                if (index >= currentMarkers.length) {
                    break;
                }
                Marker marker = currentMarkers[index];
                if (marker != null) {
                    // Field 29's tag is 29*8+2 = 234, two bytes, added once per non-null marker
                    // along with that marker's length prefix and body.
                    serializedSize += SizeCalc.messageSize(29, marker);
                }
                index++;
            }
        }
        String stringField30 = this.stringField30;
        if (stringField30 != null) {
            serializedSize += OutputWriter.stringSize(30, stringField30);
        }
        Integer intField31 = this.intField31;
        if (intField31 != null) {
            serializedSize += OutputWriter.int32Size(31, intField31.intValue());
        }
        Integer intField32 = this.intField32;
        if (intField32 != null) {
            serializedSize += OutputWriter.int32Size(32, intField32.intValue());
        }
        Integer intField33 = this.intField33;
        if (intField33 != null) {
            serializedSize += OutputWriter.int32Size(33, intField33.intValue());
        }
        String stringField34 = this.stringField34;
        if (stringField34 != null) {
            serializedSize += OutputWriter.stringSize(34, stringField34);
        }
        Long longField35 = this.longField35;
        if (longField35 != null) {
            serializedSize += OutputWriter.int64Size(35, longField35.longValue());
        }
        Long longField36 = this.longField36;
        if (longField36 != null) {
            serializedSize += OutputWriter.int64Size(36, longField36.longValue());
        }
        String stringField37 = this.stringField37;
        if (stringField37 != null) {
            serializedSize += OutputWriter.stringSize(37, stringField37);
        }
        String stringField38 = this.stringField38;
        if (stringField38 != null) {
            serializedSize += OutputWriter.stringSize(38, stringField38);
        }
        Integer intField39 = this.intField39;
        if (intField39 != null) {
            serializedSize += OutputWriter.int32Size(39, intField39.intValue());
        }
        String stringField41 = this.stringField41;
        if (stringField41 != null) {
            serializedSize += OutputWriter.stringSize(41, stringField41);
        }
        Note note = this.note;
        if (note != null) {
            // Note is a single optional message, counted once with its tag 354 when non-null.
            serializedSize += SizeCalc.messageSize(44, note);
        }
        int[] intValues = this.intValues;
        // Field 45 is sized element by element because writeTo emits one tag per value, not a
        // packed block with one length prefix.
        if (intValues != null && intValues.length > 0) {
            int index = 0;
            int dataSize = 0;
            int[] currentValues;
            while (true) {
                currentValues = this.intValues;
                if (index >= currentValues.length) {
                    break;
                }
                // Worked example: values {1, 300} give data bytes 1 + 2 = 3, and the two tags of
                // 360 add 2*2 = 4, so the field costs 7 bytes.
                dataSize += OutputWriter.int32SizeNoTag(currentValues[index]);
                index++;
            }
            // every element also carries the two-byte tag of field 45
            serializedSize = serializedSize + dataSize + currentValues.length * 2;
        }
        Long longField46 = this.longField46;
        if (longField46 != null) {
            serializedSize += OutputWriter.int64Size(46, longField46.longValue());
        }
        Long longField47 = this.longField47;
        // Field 47 is the highest number, so its size is folded into the return value instead of a
        // further if-block.
        return longField47 != null ? serializedSize + OutputWriter.int64Size(47, longField47.longValue()) : serializedSize;
    }

    @Override
    public final Merger mergeFrom(InputReader input) {
        while (true) {
            // A tag of 0 cannot name a real field, so the reader's 0 marks the end of the input or
            // the current limit.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 is field 1 with wire type 0, a varint: 1*8+0.
                case 8:
                    this.intField1 = input.readInt32();
                    break;
                // 18 is field 2 with wire type 2, length-delimited, since each segment is a nested
                // message.
                case 18:
                    // The count sizes one new array for a run of back-to-back field-2 entries, so
                    // a batch of segments grows the array once instead of once per element.
                    int segmentCount = FieldUtil.repeatedFieldLength(input, 18);
                    Segment[] segments = this.segments;
                    // Appends to whatever earlier merges or defaults left, so parsing twice into
                    // the same record concatenates the lists.
                    int segmentIndex = segments == null ? 0 : segments.length;
                    Segment[] newSegments = new Segment[(segmentIndex + segmentCount)];
                    if (segmentIndex != 0) {
                        System.arraycopy(this.segments, 0, newSegments, 0, segmentIndex);
                    }
                    // Between elements the loop reads and discards the next tag, assumed to be 18
                    // again; after the last element no tag is consumed, so the outer loop's
                    // readTag picks up the following field. The loop only holds if the count
                    // equals the number of consecutive field-2 entries starting here.
                    while (segmentIndex < newSegments.length - 1) {
                        newSegments[segmentIndex] = new Segment();
                        input.readMessage(newSegments[segmentIndex]);
                        input.readTag();
                        segmentIndex++;
                    }
                    // The final slot is filled outside the loop so that no extra tag is swallowed
                    // after it.
                    newSegments[segmentIndex] = new Segment();
                    input.readMessage(newSegments[segmentIndex]);
                    // The field is replaced only after every element has been read, so it never
                    // points at a half-filled array.
                    this.segments = newSegments;
                    break;
                case 26:
                    // Same batching as segments, but each Entry comes from its parser through
                    // readLiteMessage instead of a fresh instance filled with readMessage.
                    int entryCount = FieldUtil.repeatedFieldLength(input, 26);
                    Entry[] entries = this.entries;
                    int entryIndex = entries == null ? 0 : entries.length;
                    Entry[] newEntries = new Entry[(entryIndex + entryCount)];
                    if (entryIndex != 0) {
                        System.arraycopy(this.entries, 0, newEntries, 0, entryIndex);
                    }
                    while (entryIndex < newEntries.length - 1) {
                        newEntries[entryIndex] = input.readLiteMessage(Entry.parser());
                        input.readTag();
                        entryIndex++;
                    }
                    newEntries[entryIndex] = input.readLiteMessage(Entry.parser());
                    this.entries = newEntries;
                    break;
                case 32:
                    // Scalar cases simply overwrite: if field 4 appears twice, the second value
                    // wins and the first is lost.
                    this.longField4 = input.readInt64();
                    break;
                case 40:
                    this.longField5 = input.readInt64();
                    break;
                case 48:
                    this.longField6 = input.readInt64();
                    break;
                case 56:
                    this.longField7 = input.readInt64();
                    break;
                case 66:
                    this.stringField8 = input.readString();
                    break;
                case 74:
                    this.stringField9 = input.readString();
                    break;
                case 82:
                    this.stringField10 = input.readString();
                    break;
                case 90:
                    this.stringField11 = input.readString();
                    break;
                case 96:
                    this.intField12 = input.readInt32();
                    break;
                case 106:
                    this.stringField13 = input.readString();
                    break;
                case 114:
                    this.stringField14 = input.readString();
                    break;
                case 130:
                    this.stringField16 = input.readString();
                    break;
                case 136:
                    this.longField17 = input.readInt64();
                    break;
                case 144:
                    this.longField18 = input.readInt64();
                    break;
                case 154:
                    this.stringField19 = input.readString();
                    break;
                case 160:
                    // 160 is field 20 as a varint; readBool yields the boxed flag, and null
                    // remains the only "absent" state.
                    this.boolField20 = input.readBool();
                    break;
                case 170:
                    this.stringField21 = input.readString();
                    break;
                case 176:
                    this.longField22 = input.readInt64();
                    break;
                case 184:
                    this.intField23 = input.readInt32();
                    break;
                case 194:
                    this.stringField24 = input.readString();
                    break;
                case 202:
                    this.stringField25 = input.readString();
                    break;
                case 208:
                    this.longField26 = input.readInt64();
                    break;
                case 224:
                    this.boolField28 = input.readBool();
                    break;
                // 234 is field 29 length-delimited; markers are batched and appended exactly like
                // entries.
                case 234:
                    int markerCount = FieldUtil.repeatedFieldLength(input, 234);
                    Marker[] markers = this.markers;
                    int markerIndex = markers == null ? 0 : markers.length;
                    Marker[] newMarkers = new Marker[(markerIndex + markerCount)];
                    if (markerIndex != 0) {
                        System.arraycopy(this.markers, 0, newMarkers, 0, markerIndex);
                    }
                    while (markerIndex < newMarkers.length - 1) {
                        newMarkers[markerIndex] = input.readLiteMessage(Marker.parser());
                        input.readTag();
                        markerIndex++;
                    }
                    newMarkers[markerIndex] = input.readLiteMessage(Marker.parser());
                    this.markers = newMarkers;
                    break;
                case 242:
                    this.stringField30 = input.readString();
                    break;
                case 248:
                    this.intField31 = input.readInt32();
                    break;
                case 256:
                    this.intField32 = input.readInt32();
                    break;
                case 264:
                    this.intField33 = input.readInt32();
                    break;
                case 274:
                    this.stringField34 = input.readString();
                    break;
                case 280:
                    this.longField35 = input.readInt64();
                    break;
                case 288:
                    this.longField36 = input.readInt64();
                    break;
                case 298:
                    this.stringField37 = input.readString();
                    break;
                case 306:
                    this.stringField38 = input.readString();
                    break;
                case 312:
                    this.intField39 = input.readInt32();
                    break;
                case 330:
                    this.stringField41 = input.readString();
                    break;
                case 354:
                    // 354 is field 44 length-delimited; currentNote is typed ExtensionSet, so Note
                    // is assignable to it.
                    Note parsedNote = input.readLiteMessage(Note.parser());
                    ExtensionSet currentNote = this.note;
                    // a repeated occurrence is merged into the value read before
                    if (currentNote != null) {
                        // Merging goes through a builder, and the built result is cast back to
                        // Note, so the stored note is a new object carrying fields from both
                        // occurrences.
                        ExtensionSet.Builder builder = currentNote.toBuilder();
                        builder.mergeFrom(parsedNote);
                        parsedNote = (Note) builder.build();
                    }
                    this.note = parsedNote;
                    break;
                case 360:
                    // 360 is field 45 as a single varint; consecutive unpacked values are batched
                    // the same way as the message lists.
                    int valueCount = FieldUtil.repeatedFieldLength(input, 360);
                    int[] values = this.intValues;
                    int valueIndex = values == null ? 0 : values.length;
                    int[] newValues = new int[(valueIndex + valueCount)];
                    if (valueIndex != 0) {
                        System.arraycopy(this.intValues, 0, newValues, 0, valueIndex);
                    }
                    while (valueIndex < newValues.length - 1) {
                        newValues[valueIndex] = input.readInt32();
                        input.readTag();
                        valueIndex++;
                    }
                    newValues[valueIndex] = input.readInt32();
                    this.intValues = newValues;
                    break;
                case 362:
                    // packed form of field 45: count the values first, then read them
                    int limit = input.pushLimit(input.readInt32());
                    // The limit set from the length prefix bounds the packed block, so
                    // getBytesUntilLimit reaches 0 exactly at its end.
                    int startPosition = input.getPosition();
                    int packedCount = 0;
                    // The first pass only counts varints so the array can be sized once; e.g. a
                    // block 01 AC 02 holds two values, 1 and 300.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readInt32();
                        packedCount++;
                    }
                    // Rewinding to the saved start replays the same bytes for the second pass,
                    // which stores the values.
                    input.rewindToPosition(startPosition);
                    int[] packedValues = this.intValues;
                    int packedIndex = packedValues == null ? 0 : packedValues.length;
                    // Packed values append after any already held; with one earlier value and the
                    // two above, the new array has length 3.
                    int[] newPackedValues = new int[(packedCount + packedIndex)];
                    if (packedIndex != 0) {
                        System.arraycopy(this.intValues, 0, newPackedValues, 0, packedIndex);
                    }
                    // No readTag between packed values: inside the block the values follow each
                    // other with no per-element tags.
                    while (packedIndex < newPackedValues.length) {
                        newPackedValues[packedIndex] = input.readInt32();
                        packedIndex++;
                    }
                    this.intValues = newPackedValues;
                    // Restoring the previous limit lets reading continue with the fields after the
                    // packed block.
                    input.popLimit(limit);
                    break;
                case 368:
                    this.longField46 = input.readInt64();
                    break;
                case 376:
                    this.longField47 = input.readInt64();
                    break;
                default:
                    // Unrecognised tags go to the base class, which may store them for writeTo; if
                    // it declines, parsing stops and returns what was read so far.
                    if (super.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(OutputWriter output) throws WriteException {
        Integer intField1 = this.intField1;
        if (intField1 != null) {
            output.writeInt32(1, intField1.intValue());
        }
        Segment[] segments = this.segments;
        if (segments != null && segments.length > 0) {
            int index = 0;
            while (true) {
                Segment[] currentSegments = this.segments;
                if (index >= currentSegments.length) {
                    break;
                }
                Segment segment = currentSegments[index];
                if (segment != null) {
                    // Each segment is written with its tag and length prefix; a null element in
                    // the array is skipped rather than failing.
                    output.writeMessage(2, segment);
                }
                index++;
            }
        }
        Entry[] entries = this.entries;
        if (entries != null && entries.length > 0) {
            int index = 0;
            while (true) {
                Entry[] currentEntries = this.entries;
                if (index >= currentEntries.length) {
                    break;
                }
                Entry entry = currentEntries[index];
                if (entry != null) {
                    // Entries and markers go through writeLiteMessage, whose size counterpart is
                    // SizeCalc.messageSize.
                    output.writeLiteMessage(3, entry);
                }
                index++;
            }
        }
        Long longField4 = this.longField4;
        if (longField4 != null) {
            output.writeInt64(4, longField4.longValue());
        }
        Long longField5 = this.longField5;
        if (longField5 != null) {
            output.writeInt64(5, longField5.longValue());
        }
        Long longField6 = this.longField6;
        if (longField6 != null) {
            output.writeInt64(6, longField6.longValue());
        }
        Long longField7 = this.longField7;
        if (longField7 != null) {
            output.writeInt64(7, longField7.longValue());
        }
        String stringField8 = this.stringField8;
        if (stringField8 != null) {
            output.writeString(8, stringField8);
        }
        String stringField9 = this.stringField9;
        if (stringField9 != null) {
            output.writeString(9, stringField9);
        }
        String stringField10 = this.stringField10;
        if (stringField10 != null) {
            output.writeString(10, stringField10);
        }
        String stringField11 = this.stringField11;
        if (stringField11 != null) {
            output.writeString(11, stringField11);
        }
        Integer intField12 = this.intField12;
        if (intField12 != null) {
            output.writeInt32(12, intField12.intValue());
        }
        String stringField13 = this.stringField13;
        if (stringField13 != null) {
            output.writeString(13, stringField13);
        }
        String stringField14 = this.stringField14;
        if (stringField14 != null) {
            output.writeString(14, stringField14);
        }
        String stringField16 = this.stringField16;
        if (stringField16 != null) {
            output.writeString(16, stringField16);
        }
        Long longField17 = this.longField17;
        if (longField17 != null) {
            output.writeInt64(17, longField17.longValue());
        }
        Long longField18 = this.longField18;
        if (longField18 != null) {
            output.writeInt64(18, longField18.longValue());
        }
        String stringField19 = this.stringField19;
        if (stringField19 != null) {
            output.writeString(19, stringField19);
        }
        Boolean boolField20 = this.boolField20;
        if (boolField20 != null) {
            // writeBool emits the tag and one value byte, matching the tagSize + 1 used when
            // sizing.
            output.writeBool(20, boolField20.booleanValue());
        }
        String stringField21 = this.stringField21;
        if (stringField21 != null) {
            output.writeString(21, stringField21);
        }
        Long longField22 = this.longField22;
        if (longField22 != null) {
            output.writeInt64(22, longField22.longValue());
        }
        Integer intField23 = this.intField23;
        if (intField23 != null) {
            output.writeInt32(23, intField23.intValue());
        }
        String stringField24 = this.stringField24;
        if (stringField24 != null) {
            output.writeString(24, stringField24);
        }
        String stringField25 = this.stringField25;
        if (stringField25 != null) {
            output.writeString(25, stringField25);
        }
        Long longField26 = this.longField26;
        if (longField26 != null) {
            output.writeInt64(26, longField26.longValue());
        }
        Boolean boolField28 = this.boolField28;
        if (boolField28 != null) {
            output.writeBool(28, boolField28.booleanValue());
        }
        Marker[] markers = this.markers;
        if (markers != null && markers.length > 0) {
            int index = 0;
            while (true) {
                Marker[] currentMarkers = this.markers;
                if (index >= currentMarkers.length) {
                    break;
                }
                Marker marker = currentMarkers[index];
                if (marker != null) {
                    output.writeLiteMessage(29, marker);
                }
                index++;
            }
        }
        String stringField30 = this.stringField30;
        if (stringField30 != null) {
            output.writeString(30, stringField30);
        }
        Integer intField31 = this.intField31;
        if (intField31 != null) {
            output.writeInt32(31, intField31.intValue());
        }
        Integer intField32 = this.intField32;
        if (intField32 != null) {
            output.writeInt32(32, intField32.intValue());
        }
        Integer intField33 = this.intField33;
        if (intField33 != null) {
            output.writeInt32(33, intField33.intValue());
        }
        String stringField34 = this.stringField34;
        if (stringField34 != null) {
            output.writeString(34, stringField34);
        }
        Long longField35 = this.longField35;
        if (longField35 != null) {
            output.writeInt64(35, longField35.longValue());
        }
        Long longField36 = this.longField36;
        if (longField36 != null) {
            output.writeInt64(36, longField36.longValue());
        }
        String stringField37 = this.stringField37;
        if (stringField37 != null) {
            output.writeString(37, stringField37);
        }
        String stringField38 = this.stringField38;
        if (stringField38 != null) {
            output.writeString(38, stringField38);
        }
        Integer intField39 = this.intField39;
        if (intField39 != null) {
            output.writeInt32(39, intField39.intValue());
        }
        String stringField41 = this.stringField41;
        if (stringField41 != null) {
            output.writeString(41, stringField41);
        }
        Note note = this.note;
        if (note != null) {
            // The note is written once as a nested message, even if parsing merged several
            // occurrences into it.
            output.writeLiteMessage(44, note);
        }
        int[] intValues = this.intValues;
        if (intValues != null && intValues.length > 0) {
            int index = 0;
            while (true) {
                int[] currentValues = this.intValues;
                if (index >= currentValues.length) {
                    break;
                }
                int value = currentValues[index];
                // Each value gets its own tag for field 45 with wire type 0, so readers see the
                // unpacked form, tag 360, not the packed tag 362.
                output.writeTag(45, 0);
                output.writeInt32NoTag(value);
                index++;
            }
        }
        Long longField46 = this.longField46;
        if (longField46 != null) {
            output.writeInt64(46, longField46.longValue());
        }
        Long longField47 = this.longField47;
        if (longField47 != null) {
            output.writeInt64(47, longField47.longValue());
        }
        // The base class writes after all known fields; computeSerializedSize counted its share
        // first, but only the totals must match, not the order.
        super.writeTo(output);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The class is final, so instanceof here only accepts Record itself and equality stays
        // symmetric.
        if (!(obj instanceof Record)) {
            return false;
        }
        Record record = (Record) obj;
        Integer intField1 = this.intField1;
        // null-aware comparison: two nulls match, null against a value does not, and otherwise the
        // boxed equals decides, so Integer 5 and Long 5 could never mix up since each field has
        // one type.
        if (intField1 == null) {
            if (record.intField1 != null) {
                return false;
            }
        } else if (!intField1.equals(record.intField1)) {
            return false;
        }
        // Repeated message fields are compared with Internal.arraysEqual rather than reference
        // equality, so two parses of the same bytes compare equal.
        if (!Internal.arraysEqual(this.segments, record.segments)) {
            return false;
        }
        if (!Internal.arraysEqual(this.entries, record.entries)) {
            return false;
        }
        Long longField4 = this.longField4;
        if (longField4 == null) {
            if (record.longField4 != null) {
                return false;
            }
        } else if (!longField4.equals(record.longField4)) {
            return false;
        }
        Long longField5 = this.longField5;
        if (longField5 == null) {
            if (record.longField5 != null) {
                return false;
            }
        } else if (!longField5.equals(record.longField5)) {
            return false;
        }
        Long longField6 = this.longField6;
        if (longField6 == null) {
            if (record.longField6 != null) {
                return false;
            }
        } else if (!longField6.equals(record.longField6)) {
            return false;
        }
        Long longField26 = this.longField26;
        if (longField26 == null) {
            if (record.longField26 != null) {
                return false;
            }
        } else if (!longField26.equals(record.longField26)) {
            return false;
        }
        Long longField7 = this.longField7;
        if (longField7 == null) {
            if (record.longField7 != null) {
                return false;
            }
        } else if (!longField7.equals(record.longField7)) {
            return false;
        }
        String stringField8 = this.stringField8;
        if (stringField8 == null) {
            if (record.stringField8 != null) {
                return false;
            }
        } else if (!stringField8.equals(record.stringField8)) {
            return false;
        }
        String stringField9 = this.stringField9;
        if (stringField9 == null) {
            if (record.stringField9 != null) {
                return false;
            }
        } else if (!stringField9.equals(record.stringField9)) {
            return false;
        }
        String stringField10 = this.stringField10;
        if (stringField10 == null) {
            if (record.stringField10 != null) {
                return false;
            }
        } else if (!stringField10.equals(record.stringField10)) {
            return false;
        }
        String stringField11 = this.stringField11;
        if (stringField11 == null) {
            if (record.stringField11 != null) {
                return false;
            }
        } else if (!stringField11.equals(record.stringField11)) {
            return false;
        }
        Integer intField12 = this.intField12;
        if (intField12 == null) {
            if (record.intField12 != null) {
                return false;
            }
        } else if (!intField12.equals(record.intField12)) {
            return false;
        }
        String stringField13 = this.stringField13;
        if (stringField13 == null) {
            if (record.stringField13 != null) {
                return false;
            }
        } else if (!stringField13.equals(record.stringField13)) {
            return false;
        }
        String stringField14 = this.stringField14;
        if (stringField14 == null) {
            if (record.stringField14 != null) {
                return false;
            }
        } else if (!stringField14.equals(record.stringField14)) {
            return false;
        }
        String stringField16 = this.stringField16;
        if (stringField16 == null) {
            if (record.stringField16 != null) {
                return false;
            }
        } else if (!stringField16.equals(record.stringField16)) {
            return false;
        }
        Long longField17 = this.longField17;
        if (longField17 == null) {
            if (record.longField17 != null) {
                return false;
            }
        } else if (!longField17.equals(record.longField17)) {
            return false;
        }
        Long longField18 = this.longField18;
        if (longField18 == null) {
            if (record.longField18 != null) {
                return false;
            }
        } else if (!longField18.equals(record.longField18)) {
            return false;
        }
        String stringField19 = this.stringField19;
        if (stringField19 == null) {
            if (record.stringField19 != null) {
                return false;
            }
        } else if (!stringField19.equals(record.stringField19)) {
            return false;
        }
        Boolean boolField20 = this.boolField20;
        if (boolField20 == null) {
            if (record.boolField20 != null) {
                return false;
            }
        } else if (!boolField20.equals(record.boolField20)) {
            return false;
        }
        String stringField21 = this.stringField21;
        if (stringField21 == null) {
            if (record.stringField21 != null) {
                return false;
            }
        } else if (!stringField21.equals(record.stringField21)) {
            return false;
        }
        Long longField22 = this.longField22;
        if (longField22 == null) {
            if (record.longField22 != null) {
                return false;
            }
        } else if (!longField22.equals(record.longField22)) {
            return false;
        }
        Integer intField23 = this.intField23;
        if (intField23 == null) {
            if (record.intField23 != null) {
                return false;
            }
        } else if (!intField23.equals(record.intField23)) {
            return false;
        }
        String stringField24 = this.stringField24;
        if (stringField24 == null) {
            if (record.stringField24 != null) {
                return false;
            }
        } else if (!stringField24.equals(record.stringField24)) {
            return false;
        }
        String stringField25 = this.stringField25;
        if (stringField25 == null) {
            if (record.stringField25 != null) {
                return false;
            }
        } else if (!stringField25.equals(record.stringField25)) {
            return false;
        }
        Boolean boolField28 = this.boolField28;
        if (boolField28 == null) {
            if (record.boolField28 != null) {
                return false;
            }
        } else if (!boolField28.equals(record.boolField28)) {
            return false;
        }
        if (!Internal.arraysEqual(this.markers, record.markers)) {
            return false;
        }
        String stringField30 = this.stringField30;
        if (stringField30 == null) {
            if (record.stringField30 != null) {
                return false;
            }
        } else if (!stringField30.equals(record.stringField30)) {
            return false;
        }
        Integer intField31 = this.intField31;
        if (intField31 == null) {
            if (record.intField31 != null) {
                return false;
            }
        } else if (!intField31.equals(record.intField31)) {
            return false;
        }
        Integer intField32 = this.intField32;
        if (intField32 == null) {
            if (record.intField32 != null) {
                return false;
            }
        } else if (!intField32.equals(record.intField32)) {
            return false;
        }
        Integer intField33 = this.intField33;
        if (intField33 == null) {
            if (record.intField33 != null) {
                return false;
            }
        } else if (!intField33.equals(record.intField33)) {
            return false;
        }
        String stringField34 = this.stringField34;
        if (stringField34 == null) {
            if (record.stringField34 != null) {
                return false;
            }
        } else if (!stringField34.equals(record.stringField34)) {
            return false;
        }
        Long longField35 = this.longField35;
        if (longField35 == null) {
            if (record.longField35 != null) {
                return false;
            }
        } else if (!longField35.equals(record.longField35)) {
            return false;
        }
        Long longField36 = this.longField36;
        if (longField36 == null) {
            if (record.longField36 != null) {
                return false;
            }
        } else if (!longField36.equals(record.longField36)) {
            return false;
        }
        String stringField37 = this.stringField37;
        if (stringField37 == null) {
            if (record.stringField37 != null) {
                return false;
            }
        } else if (!stringField37.equals(record.stringField37)) {
            return false;
        }
        String stringField38 = this.stringField38;
        if (stringField38 == null) {
            if (record.stringField38 != null) {
                return false;
            }
        } else if (!stringField38.equals(record.stringField38)) {
            return false;
        }
        Integer intField39 = this.intField39;
        if (intField39 == null) {
            if (record.intField39 != null) {
                return false;
            }
        } else if (!intField39.equals(record.intField39)) {
            return false;
        }
        String stringField41 = this.stringField41;
        if (stringField41 == null) {
            if (record.stringField41 != null) {
                return false;
            }
        } else if (!stringField41.equals(record.stringField41)) {
            return false;
        }
        // note is read through its ExtensionSet type, so the comparison uses whatever equals that
        // type defines.
        ExtensionSet note = this.note;
        if (note == null) {
            if (record.note != null) {
                return false;
            }
        } else if (!note.equals(record.note)) {
            return false;
        }
        // int arrays need their own helper because Internal.arraysEqual takes object arrays.
        if (!Internal.intArraysEqual(this.intValues, record.intValues)) {
            return false;
        }
        Long longField46 = this.longField46;
        if (longField46 == null) {
            if (record.longField46 != null) {
                return false;
            }
        } else if (!longField46.equals(record.longField46)) {
            return false;
        }
        Long longField47 = this.longField47;
        if (longField47 == null) {
            if (record.longField47 != null) {
                return false;
            }
        } else if (!longField47.equals(record.longField47)) {
            return false;
        }
        UnknownFields unknownFields = this.unknownFields;
        // A null and an empty unknown-field set count as equal; without this check a freshly built
        // record would differ from a parsed one that kept an empty set.
        if (unknownFields == null || unknownFields.isEmpty()) {
            UnknownFields otherUnknownFields = record.unknownFields;
            if (otherUnknownFields == null || otherUnknownFields.isEmpty()) {
                return true;
            }
            return false;
        }
        // Reached only when this record has non-empty unknown fields, so the comparison is left to
        // UnknownFields.equals.
        return this.unknownFields.equals(record.unknownFields);
    }

    @Override
    public final int hashCode() {
        int hashCode = Record.class.getName().hashCode();
        Integer intField1 = this.intField1;
        int unknownFieldsHash = 0;
        // 527 is 17*31, the seed step applied to the class-name hash; each null field adds 0
        // before the next multiplication.
        int result = (((((((hashCode + 527) * 31) + (intField1 == null ? 0 : intField1.hashCode())) * 31) + Internal.arrayHash(this.segments)) * 31) + Internal.arrayHash(this.entries)) * 31;
        Long longField4 = this.longField4;
        result = (result + (longField4 == null ? 0 : longField4.hashCode())) * 31;
        Long longField5 = this.longField5;
        result = (result + (longField5 == null ? 0 : longField5.hashCode())) * 31;
        Long longField6 = this.longField6;
        result = (result + (longField6 == null ? 0 : longField6.hashCode())) * 31;
        Long longField26 = this.longField26;
        result = (result + (longField26 == null ? 0 : longField26.hashCode())) * 31;
        Long longField7 = this.longField7;
        result = (result + (longField7 == null ? 0 : longField7.hashCode())) * 31;
        String stringField8 = this.stringField8;
        result = (result + (stringField8 == null ? 0 : stringField8.hashCode())) * 31;
        String stringField9 = this.stringField9;
        result = (result + (stringField9 == null ? 0 : stringField9.hashCode())) * 31;
        String stringField10 = this.stringField10;
        result = (result + (stringField10 == null ? 0 : stringField10.hashCode())) * 31;
        String stringField11 = this.stringField11;
        result = (result + (stringField11 == null ? 0 : stringField11.hashCode())) * 31;
        Integer intField12 = this.intField12;
        result = (result + (intField12 == null ? 0 : intField12.hashCode())) * 31;
        String stringField13 = this.stringField13;
        result = (result + (stringField13 == null ? 0 : stringField13.hashCode())) * 31;
        String stringField14 = this.stringField14;
        result = (result + (stringField14 == null ? 0 : stringField14.hashCode())) * 31;
        String stringField16 = this.stringField16;
        result = (result + (stringField16 == null ? 0 : stringField16.hashCode())) * 31;
        Long longField17 = this.longField17;
        result = (result + (longField17 == null ? 0 : longField17.hashCode())) * 31;
        Long longField18 = this.longField18;
        result = (result + (longField18 == null ? 0 : longField18.hashCode())) * 31;
        String stringField19 = this.stringField19;
        result = (result + (stringField19 == null ? 0 : stringField19.hashCode())) * 31;
        Boolean boolField20 = this.boolField20;
        result = (result + (boolField20 == null ? 0 : boolField20.hashCode())) * 31;
        String stringField21 = this.stringField21;
        result = (result + (stringField21 == null ? 0 : stringField21.hashCode())) * 31;
        Long longField22 = this.longField22;
        result = (result + (longField22 == null ? 0 : longField22.hashCode())) * 31;
        Integer intField23 = this.intField23;
        result = (result + (intField23 == null ? 0 : intField23.hashCode())) * 31;
        String stringField24 = this.stringField24;
        result = (result + (stringField24 == null ? 0 : stringField24.hashCode())) * 31;
        String stringField25 = this.stringField25;
        result = (result + (stringField25 == null ? 0 : stringField25.hashCode())) * 31;
        Boolean boolField28 = this.boolField28;
        // boolField28 and the markers array are folded in one expression; the effect is the same
        // as two separate steps.
        result = (((result + (boolField28 == null ? 0 : boolField28.hashCode())) * 31) + Internal.arrayHash(this.markers)) * 31;
        String stringField30 = this.stringField30;
        result = (result + (stringField30 == null ? 0 : stringField30.hashCode())) * 31;
        Integer intField31 = this.intField31;
        result = (result + (intField31 == null ? 0 : intField31.hashCode())) * 31;
        Integer intField32 = this.intField32;
        result = (result + (intField32 == null ? 0 : intField32.hashCode())) * 31;
        Integer intField33 = this.intField33;
        result = (result + (intField33 == null ? 0 : intField33.hashCode())) * 31;
        String stringField34 = this.stringField34;
        result = (result + (stringField34 == null ? 0 : stringField34.hashCode())) * 31;
        Long longField35 = this.longField35;
        result = (result + (longField35 == null ? 0 : longField35.hashCode())) * 31;
        Long longField36 = this.longField36;
        result = (result + (longField36 == null ? 0 : longField36.hashCode())) * 31;
        String stringField37 = this.stringField37;
        result = (result + (stringField37 == null ? 0 : stringField37.hashCode())) * 31;
        String stringField38 = this.stringField38;
        result = (result + (stringField38 == null ? 0 : stringField38.hashCode())) * 31;
        Integer intField39 = this.intField39;
        result = (result + (intField39 == null ? 0 : intField39.hashCode())) * 31;
        String stringField41 = this.stringField41;
        // This step leaves off the trailing *31, and the next line starts by multiplying result by
        // 31, so the chain is unbroken.
        result = result + (stringField41 == null ? 0 : stringField41.hashCode());
        ExtensionSet note = this.note;
        // note, then intValues via the int-array helper, keeping the same order equals uses.
        result = ((((result * 31) + (note == null ? 0 : note.hashCode())) * 31) + Internal.intArrayHash(this.intValues)) * 31;
        Long longField46 = this.longField46;
        result = (result + (longField46 == null ? 0 : longField46.hashCode())) * 31;
        Long longField47 = this.longField47;
        result = (result + (longField47 == null ? 0 : longField47.hashCode())) * 31;
        UnknownFields unknownFields = this.unknownFields;
        // Empty and null unknown fields both add 0, matching equals, which treats them as the
        // same.
        if (unknownFields != null && !unknownFields.isEmpty()) {
            unknownFieldsHash = this.unknownFields.hashCode();
        }
        // The unknown-field hash is added after the final *31, so it shifts the result without
        // being multiplied.
        return result + unknownFieldsHash;
    }
}
