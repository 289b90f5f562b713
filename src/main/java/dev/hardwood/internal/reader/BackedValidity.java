/*
 * Answers per-row nullness from packed bitmap words, 64 rows per long, where a set bit marks a
 * present row; counting and scans test one row at a time.
 */
package dev.hardwood.internal.reader;

import dev.hardwood.reader.Validity;

/// The [Validity] over the bits of packed bitmap words.
public final class BackedValidity implements Validity {

    private final long[] words;

    public BackedValidity(long[] words) {
        this.words = words;
    }

    public boolean hasNulls() {
        return true;
    }

    public boolean isNull(int i) {
        return !isNotNull(i);
    }

    public boolean isNotNull(int i) {
        // Row i is bit i mod 64 of words[i/64], as a long shift uses only i's low six bits.
        return (words[i >>> 6] & 1L << i) != 0;
    }

    public int nullCount(int count) {
        int n = 0;
        for (int i = 0; i < count; i++) {
            n += isNull(i) ? 1 : 0;
        }
        return n;
    }

    public int nextNull(int from, int end) {
        while (from < end && isNotNull(from)) {
            from++;
        }
        // Returns end when from starts past it.
        return Math.min(from, end);
    }

    public int nextNotNull(int from, int end) {
        while (from < end && isNull(from)) {
            from++;
        }
        return Math.min(from, end);
    }

    public long[] words() {
        return words;
    }
}
