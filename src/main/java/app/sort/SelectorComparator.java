package app.sort;

import app.ui.listing.g_2;

import java.util.Comparator;

import v4.c_2;

/** Lexicographic comparator built from a list of selectors. */
public final class SelectorComparator implements Comparator {

    /**
     * This array is not copied, so later changes to it affect comparisons.
     */
    public final c_2[] selectors;

    /** Store the selectors. */
    public SelectorComparator(c_2[] goalParam) { this.selectors = goalParam; }

    /** Compare two values via the first selector whose results differ. */
    @Override public final int compare(Object left, Object right) {
        c_2[] all = this.selectors;
        // If every selector ties, or the array is empty, the result is 0, so the values count as
        // equal.
        int rawA = 0;

        for (c_2 sel : all) {
            // Each selector runs on both values, and g_2.v compares them; the casts throw if a
            // selector's result is not Comparable.
            int rowCmp = g_2.v((Comparable) sel.invoke(left), (Comparable) sel.invoke(right));
            if (rowCmp != 0) {
                rawA = rowCmp;
                break;
            }
        }
        return rawA;
    }
}
