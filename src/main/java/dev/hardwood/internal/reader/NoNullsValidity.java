/*
 * Reports every row as present without storing any bitmap, as a single shared constant.
 */
package dev.hardwood.internal.reader;

import dev.hardwood.reader.Validity;

/// The [Validity] where every row is present.
public enum NoNullsValidity implements Validity {
    INSTANCE;

    public boolean hasNulls() {
        return false;
    }

    public boolean isNull(int i) {
        return false;
    }

    public boolean isNotNull(int i) {
        return true;
    }

    public int nullCount(int count) {
        return 0;
    }

    public int nextNull(int from, int end) {
        return end;
    }

    public int nextNotNull(int from, int end) {
        // Clamps from to end, matching the bitmap scan when from starts past end.
        return Math.min(from, end);
    }

    public long[] words() {
        return null;
    }
}
