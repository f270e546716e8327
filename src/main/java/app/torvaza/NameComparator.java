/*
 * Orders DatasetDto items by their getUpdatedAt strings, newest string first: it compares the
 * second argument's value to the first's, so a larger string sorts earlier, and a null value
 * counts as an empty string, which sorts last.
 */
package app.torvaza;

import app.ui.listing.InfoCard;
import network.dto.DatasetDto;

import java.util.Comparator;

public final class NameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        String str = ((DatasetDto) obj2).getUpdatedAt();
        if (str == null) {
            str = "";
        }
        String str2 = ((DatasetDto) obj).getUpdatedAt();
        return kotlin.comparisons.ComparisonsKt.compareValues(str, str2 != null ? str2 : "");
    }
}
