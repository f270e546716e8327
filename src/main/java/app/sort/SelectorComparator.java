package app.sort;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

/** Lexicographic comparator built from a list of selectors. */
public final class SelectorComparator implements Comparator {

    /**
     * This array is not copied, so later changes to it affect comparisons.
     */
    public final Function1[] selectors;

    /** Store the selectors. */
    public SelectorComparator(Function1[] goalParam) { this.selectors = goalParam; }

    /** Compare two values via the first selector whose results differ. */
    @Override public final int compare(Object left, Object right) {
        Function1[] all = this.selectors;
        // If every selector ties, or the array is empty, the result is 0, so the values count as
        // equal.
        int rawA = 0;

        for (Function1 sel : all) {
            // Each selector runs on both values, and compareValues compares them; the casts throw if a
            // selector's result is not Comparable.
            int rowCmp = ComparisonsKt.compareValues((Comparable) sel.invoke(left), (Comparable) sel.invoke(right));
            if (rowCmp != 0) {
                rawA = rowCmp;
                break;
            }
        }
        return rawA;
    }
}
