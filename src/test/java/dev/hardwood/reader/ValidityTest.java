/*
 * Exercises both validity kinds via the factory, row checks, counting and scans.
 */
package dev.hardwood.reader;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidityTest {

    // Null rows: 63, 64, 66..
    long[] words = {-1L >>> 1, 2L};
    Validity v = Validity.of(words), none = Validity.NO_NULLS;

    @Test
    public void of() {
        assertSame(words, v.words());
        assertSame(none, Validity.of(null));
    }

    @Test
    public void rowChecks() {
        assertTrue(v.hasNulls() && v.isNotNull(62) && v.isNull(63) && v.isNull(64) && v.isNotNull(65));
        assertFalse(none.hasNulls() || none.isNull(3));
    }

    @Test
    public void nullCount() {
        // Among rows 0 to 65 only 63 and 64 are null.
        assertEquals(2, v.nullCount(66));
    }

    @Test
    public void nextNullAndNotNull() {
        assertEquals(63, v.nextNull(0, 99));
        assertEquals(65, v.nextNotNull(63, 99));
        // The scan stops at end 64 even though row 64 is also null.
        assertEquals(64, v.nextNotNull(63, 64));
        // From 12 exceeds end 9, so the result clamps to 9.
        assertEquals(9, none.nextNotNull(12, 9));
    }
}
