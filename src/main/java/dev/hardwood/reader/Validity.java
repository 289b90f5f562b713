package dev.hardwood.reader;

import dev.hardwood.Experimental;
import dev.hardwood.internal.reader.BackedValidity;
import dev.hardwood.internal.reader.NoNullsValidity;

/// Per-row validity of a column batch: tells which rows hold a value and which are null.
///
/// **Experimental** — API subject to change.
@Experimental
public interface Validity {

    /// Creates a validity view over packed bitmap words.
    ///
    /// @param words bitmap words (bit `i` set = row `i` present), or `null` when every row is present
    /// @return the bitmap-backed view over `words`, or [#NO_NULLS] when `words` is `null`
    static Validity of(long[] words) {
        // A null bitmap maps to the shared NO_NULLS instance, so no view is allocated for a batch
        // where every row is present. Any non-null array, even one with every bit set, still gets
        // a bitmap-backed view built from that array reference.
        return words == null ? NO_NULLS : new BackedValidity(words);
    }

    /// Validity where every row is present.
    Validity NO_NULLS = NoNullsValidity.INSTANCE;

    /// `true` iff at least one row may be null; lets a per-element loop skip its per-row check when `false`.
    boolean hasNulls();

    /// `true` iff row `i` is null.
    boolean isNull(int i);

    /// `true` iff row `i` holds a value.
    boolean isNotNull(int i);

    /// The number of null rows among rows `0..count-1`.
    int nullCount(int count);

    /// The lowest index `>= from` that is null, or `end` if none; symmetric with [#nextNotNull].
    int nextNull(int from, int end);

    /// The lowest index `>= from` that is not null, or `end` if none; symmetric with [#nextNull].
    int nextNotNull(int from, int end);

    /// The packed bitmap words backing this view.
    ///
    /// @return the packed words, or `null` when every row is present
    long[] words();
}
