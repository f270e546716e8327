/*
 * Comparator over match, deal or dataset DTOs whose order field picks the item type and the
 * direction. Variants 0, 1 and 4 rank higher scores first, variant 2 puts earlier updatedAt
 * strings first, and variant 3 and the default put later ones first.
 */
package app.sheet;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import network.dto.DatasetDto;
import network.dto.DealDto;
import network.dto.PropertyContactMatchItemDto;
import network.dto.PropertyMatchDto;

// Each variant compares one field of the items; a null string field counts as empty.
public final class ItemComparator implements Comparator {
    public final int order;

    public ItemComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Each variant casts both items to its own DTO type, so the comparator must only sort
        // lists of that type. compareValues ranks a null before any value, so null scores land
        // last in the descending variants.
        switch (this.order) {
            case 0:
                return ComparisonsKt.compareValues(((PropertyMatchDto) b).getScore(), ((PropertyMatchDto) a).getScore());
            case 1:
                return ComparisonsKt.compareValues(((PropertyMatchDto) b).getScore(), ((PropertyMatchDto) a).getScore());
            case 2: {
                String firstDate = ((DealDto) a).getUpdatedAt();
                // Dates compare as plain strings: a null date becomes "" and precedes "1", so
                // missing dates come first in this ascending variant and last in the reversed
                // ones.
                String first = firstDate == null ? "" : firstDate;
                String secondDate = ((DealDto) b).getUpdatedAt();
                return ComparisonsKt.compareValues(first, secondDate != null ? secondDate : "");
            }
            case 3: {
                String secondDate2 = ((DealDto) b).getUpdatedAt();
                String second = secondDate2 == null ? "" : secondDate2;
                String firstDate2 = ((DealDto) a).getUpdatedAt();
                return ComparisonsKt.compareValues(second, firstDate2 != null ? firstDate2 : "");
            }
            case 4:
                return ComparisonsKt.compareValues(((PropertyContactMatchItemDto) b).getScore(), ((PropertyContactMatchItemDto) a).getScore());
            default: {
                String secondDate3 = ((DatasetDto) b).getUpdatedAt();
                String second = secondDate3 == null ? "" : secondDate3;
                String firstDate3 = ((DatasetDto) a).getUpdatedAt();
                return ComparisonsKt.compareValues(second, firstDate3 != null ? firstDate3 : "");
            }
        }
    }
}
