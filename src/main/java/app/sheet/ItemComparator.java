package app.sheet;

import app.ui.listing.InfoCard;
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
        switch (this.order) {
            case 0:
                // b and a are swapped so that higher scores come first; cases 0 and 1 give the
                // same result.
                return InfoCard.compareStrings(((PropertyMatchDto) b).score, ((PropertyMatchDto) a).score);
            case 1:
                return InfoCard.compareStrings(((PropertyMatchDto) b).score, ((PropertyMatchDto) a).score);
            case 2: {
                String firstDate = ((DealDto) a).updatedAt;
                // Null timestamps become empty strings, so those deals sort as the smallest values
                // rather than throwing.
                String first = firstDate == null ? "" : firstDate;
                String secondDate = ((DealDto) b).updatedAt;
                // Case 2 sorts oldest first; case 3 swaps the operands to sort newest first.
                return InfoCard.compareStrings(first, secondDate != null ? secondDate : "");
            }
            case 3: {
                String secondDate2 = ((DealDto) b).updatedAt;
                String second = secondDate2 == null ? "" : secondDate2;
                String firstDate2 = ((DealDto) a).updatedAt;
                return InfoCard.compareStrings(second, firstDate2 != null ? firstDate2 : "");
            }
            case 4:
                return InfoCard.compareStrings(((PropertyContactMatchItemDto) b).score, ((PropertyContactMatchItemDto) a).score);
            default: {
                // Dataset timestamps also sort newest first, with null counted as empty.
                String secondDate3 = ((DatasetDto) b).updatedAt;
                String second = secondDate3 == null ? "" : secondDate3;
                String firstDate3 = ((DatasetDto) a).updatedAt;
                return InfoCard.compareStrings(second, firstDate3 != null ? firstDate3 : "");
            }
        }
    }
}
