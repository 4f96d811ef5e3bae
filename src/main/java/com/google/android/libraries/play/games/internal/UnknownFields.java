/*
 * Growable store of wire-format fields kept as parallel tag and value arrays, where each tag packs
 * a field number above a three-bit wire type. addField appends only while the store is mutable,
 * writeTo emits each field through the CodedOutput held by a PlayLogger, and getSerializedSize
 * computes the byte size once and caches it. The shared DEFAULT_INSTANCE is empty and immutable,
 * while create returns a mutable store with room for eight fields.
 */
package com.google.android.libraries.play.games.internal;

import com.applovin.impl.SizeMath;

import java.util.Arrays;

public final class UnknownFields {
    public static final UnknownFields DEFAULT_INSTANCE = new UnknownFields(0, new int[0], new Object[0], false);
    /**
     * Boxed values, aligned by index with tags: Long for wire types 0 and 1, Integer for 5,
     * ByteString for 2 and a nested UnknownFields for 3.
     */
    public Object[] values;
    /**
     * When false, addField throws UnsupportedOperationException.
     */
    public boolean mutable;
    /**
     * Number of used slots; entries at or beyond count in tags and values are ignored by every
     * method.
     */
    public int count;
    public int[] tags;
    /**
     * Cached result of getSerializedSize, where -1 means not yet computed.
     */
    public int memoizedSize;

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFields create() {
        // Capacity starts at eight, so the first eight addField calls need no array copying.
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    public final void writeTo(PlayLogger writer) throws WriteException {
        // This guard is required because the loop below reads index 0 before it ever checks count.
        if (this.count == 0) {
            return;
        }
        int i = 0;
        while (true) {
            int tag = this.tags[i];
            // For example, tag 26 is binary 11010, giving wire type 26 & 7 = 2 (bytes) and field
            // number 26 >>> 3 = 3.
            int type = tag & 7;
            int fieldNum = tag >>> 3;
            Object value = this.values[i];
            switch (type) {
                case 5:
                    ((CodedOutput) writer.delegate).writeFixed32(fieldNum, (Integer) value);
                    break;
                case 0:
                    ((CodedOutput) writer.delegate).writeUInt64(fieldNum, (Long) value);
                    break;
                case 1:
                    ((CodedOutput) writer.delegate).writeFixed64(fieldNum, (Long) value);
                    break;
                case 2:
                    ((CodedOutput) writer.delegate).writeBytes(fieldNum, (ByteString) value);
                    break;
                // A group is written as a start tag of wire type 3, then its nested fields
                // recursively, then an end tag of wire type 4 under the same field number.
                case 3:
                    ((CodedOutput) writer.delegate).writeTag(fieldNum, 3);
                    ((UnknownFields) value).writeTo(writer);
                    ((CodedOutput) writer.delegate).writeTag(fieldNum, 4);
                    break;
                default:
                    // Any other wire type, such as 4, fails with a RuntimeException that wraps
                    // ProtocolError.
                    throw new RuntimeException(new ProtocolError());
            }
            int i2 = i + 1;
            if (i2 < this.count) {
                i = i2;
            } else {
                return;
            }
        }
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // The size is computed only on the first call; later calls return the cached value.
        if (size == -1) {
            size = 0;
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                int fieldNum = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        long longValue = ((Long) this.values[i]).longValue();
                        // The tag is re-encoded with its type bits zeroed, which gives the same
                        // varint length as the full tag because the low three bits never change
                        // the byte count.
                        int tagSize = CodedOutput.computeRawVarint32Size(fieldNum << 3);
                        int valueSize = CodedOutput.computeUInt64SizeNoTag(longValue);
                        size += tagSize + valueSize;
                        break;
                    case 1:
                        ((Long) this.values[i]).longValue();
                        // A fixed64 value takes eight bytes after the tag, and the cast only
                        // checks the value's type; for example, field 2 has a one-byte tag, so the
                        // field takes nine bytes.
                        size += CodedOutput.computeRawVarint32Size(fieldNum << 3) + 8;
                        break;
                    case 2:
                        ByteString bytes = (ByteString) this.values[i];
                        int tagSize3 = CodedOutput.computeRawVarint32Size(fieldNum << 3);
                        int length = bytes.size();
                        // The length-prefixed size is computed by SizeMath, which gets the byte
                        // length twice along with the tag size and the running total.
                        size = SizeMath.addLengthDelimited(length, length, tagSize3, size);
                        break;
                    case 3:
                        int dataSize = size;
                        int unknownDataSize = ((UnknownFields) this.values[i]).getSerializedSize();
                        int tagSize2 = CodedOutput.computeRawVarint32Size(fieldNum << 3);
                        // A group counts its tag size twice, for the start and end markers, plus
                        // the nested store's own size; for example, field 1 with a 10-byte nested
                        // store adds 1 + 1 + 10 = 12.
                        size = dataSize + tagSize2 + tagSize2 + unknownDataSize;
                        break;
                    case 5:
                        ((Integer) this.values[i]).intValue();
                        // A fixed32 value takes four bytes after the tag.
                        size += CodedOutput.computeRawVarint32Size(fieldNum << 3) + 4;
                        break;
                    default:
                        // Unlike writeTo, an unknown wire type here raises IllegalStateException.
                        throw new IllegalStateException(new ProtocolError());
                }
            }
            this.memoizedSize = size;
        }
        return size;
    }

    public final void addField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // The arrays are grown first so that the slot at index count exists before it is written.
        ensureCapacity(this.count + 1);
        int pos = this.count;
        this.tags[pos] = tag;
        this.values[pos] = value;
        this.count = pos + 1;
    }

    public final void ensureCapacity(int minCapacity) {
        if (minCapacity > this.tags.length) {
            int size = this.count;
            // Growth is by half the current count, but at least to minCapacity and never below
            // eight; for example, count 8 with minCapacity 9 gives 12, and count 1 with
            // minCapacity 2 gives 8.
            int newSize = (size / 2) + size;
            if (newSize < minCapacity) {
                newSize = minCapacity;
            }
            if (newSize < 8) {
                newSize = 8;
            }
            // Arrays.copyOf keeps the existing entries and fills the new slots with 0 and null.
            this.tags = Arrays.copyOf(this.tags, newSize);
            this.values = Arrays.copyOf(this.values, newSize);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (((Object) this).getClass() != obj.getClass()) {
            return false;
        }
        UnknownFields other = (UnknownFields) obj;
        // Only the first count entries are compared, so stores with different spare capacity can
        // still be equal.
        if (this.count != other.count) {
            return false;
        }
        int[] arr1 = this.tags;
        int[] arr2 = other.tags;
        int i = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            if (arr1[i2] != arr2[i2]) {
                return false;
            }
        }
        Object[] arr12 = this.values;
        Object[] arr22 = other.values;
        while (i < this.count) {
            if (!arr12[i].equals(arr22[i])) {
                return false;
            }
            i += 1;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 31 * 17, and tags and values are each folded from 17 by 31 over only the first
        // count entries, consistent with equals; an empty store hashes to 16354 + 17 = 16371.
        int result = this.count + 527;
        int[] arr = this.tags;
        int i = 17;
        for (int i2 = 0; i2 < this.count; i2++) {
            i = (i * 31) + arr[i2];
        }
        int result2 = (result * 31) + i;
        Object[] arr12 = this.values;
        int n = 17;
        for (int i3 = 0; i3 < this.count; i3++) {
            n = (n * 31) + arr12[i3].hashCode();
        }
        return result2 + n;
    }
}
