/*
 * Read-only list over an enum's constants, backed directly by the array it is given. Lookups use a
 * constant's ordinal as an array index, so each is constant time instead of a scan. On
 * serialization the list is replaced by an EnumEntriesSerialized proxy that stores only the enum
 * class, and reading rebuilds the list from that class's constants.
 */
package app.enums;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import kotlin.collections.ArraysKt;
import o7.d_2;

public final class EnumEntriesList extends d_2 implements EnumEntries, Serializable {
    /**
     * Lookups assume entries[k].ordinal() equals k, so the array must be in ordinal order.
     */
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        super(0);
        this.entries = enumArr;
    }

    /**
     * Direct deserialization is always refused; a valid stream holds the proxy written by
     * writeReplace.
     */
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new EnumEntriesSerialized(this.entries);
    }

    @Override // o7.d_2, java.util.List
    public final int lastIndexOf(Object obj) {
        // Null or non-enum arguments are never present, so they give -1.
        Enum r0 = obj instanceof Enum ? (Enum) obj : null;
        if (r0 == null) {
            return -1;
        }
        int ordinal = r0.ordinal();
        // getOrNull returns null for an out-of-range ordinal. The identity check rejects a
        // constant of another enum: one with ordinal 1 meets entries[1], which is a different
        // object, so the result is -1.
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == r0) {
            // Each constant occurs once, so the last index always equals the first index.
            return ordinal;
        }
        return -1;
    }

    @Override // o7.d_2
    public final int a() {
        // Size is the array length; with no constants the list is empty.
        return this.entries.length;
    }

    @Override // o7.d_2, java.util.List
    public final int indexOf(Object obj) {
        Enum r0 = obj instanceof Enum ? (Enum) obj : null;
        if (r0 == null) {
            return -1;
        }
        int ordinal = r0.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.entries, ordinal)) == r0) {
            return ordinal;
        }
        return -1;
    }

    @Override // o7.d_2, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        Enum r0 = obj instanceof Enum ? (Enum) obj : null;
        if (r0 == null) {
            return false;
        }
        if (((Enum) ArraysKt.getOrNull(this.entries, r0.ordinal())) == r0) {
            return true;
        }
        return false;
    }

    @Override // o7.d_2, java.util.List
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        // Example: get(5) on three entries throws with the message "index: 5, size: 3".
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + length);
        }
        return enumArr[i];
    }
}
