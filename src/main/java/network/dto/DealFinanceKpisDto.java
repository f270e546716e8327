/*
 * Immutable snapshot of twelve deal-finance figures with value equality: closedCount is an int and
 * the other eleven are longs. Instances come from a no-arg constructor that zeroes everything, or
 * from a seen-bitmask constructor that keeps only the flagged arguments. equals, hashCode and
 * toString all walk the fields in declaration order. toString hands its final step to
 * HashUtilsKt.appendLongString.
 */
package network.dto;

import kotlinx.serialization.Serializable;
import app.futures.HashUtilsKt;

@Serializable
public final class DealFinanceKpisDto {
    public static final DealFinanceKpisDtoCompanion Companion = new DealFinanceKpisDtoCompanion();
    /**
     * The only int field; every other figure is a long.
     */
    public final int closedCount;
    public final long volume;
    public final long commissionTotal;
    public final long advisorIncome;
    public final long agencyIncome;
    public final long costs;
    public final long netIncome;
    public final long received;
    public final long outstanding;
    public final long avgDeal;
    public final long avgCommission;
    public final long avgAdvisor;

    /**
     * Each field owns one bit of seen in declaration order: 1 for closedCount, 2 for volume, 4 for
     * commissionTotal, and so on up to 2048 for avgAdvisor. A clear bit stores zero and drops the
     * argument. For example, seen=3 keeps closedCount and volume and zeroes the other ten.
     * seen=4095, with all twelve bits set, keeps every argument. Bits above 2048 are never tested,
     * so they have no effect. Unlike the required-field constructors elsewhere, nothing here
     * throws for a missing field.
     */
    public DealFinanceKpisDto(int seen, int closedCount, long volume, long commissionTotal, long advisorIncome, long agencyIncome, long costs, long netIncome, long received, long outstanding, long avgDeal, long avgCommission, long avgAdvisor) {
        if ((seen & 1) == 0) {
            this.closedCount = 0;
        } else {
            this.closedCount = closedCount;
        }
        if ((seen & 2) == 0) {
            this.volume = 0L;
        } else {
            this.volume = volume;
        }
        if ((seen & 4) == 0) {
            this.commissionTotal = 0L;
        } else {
            this.commissionTotal = commissionTotal;
        }
        if ((seen & 8) == 0) {
            this.advisorIncome = 0L;
        } else {
            this.advisorIncome = advisorIncome;
        }
        if ((seen & 16) == 0) {
            this.agencyIncome = 0L;
        } else {
            this.agencyIncome = agencyIncome;
        }
        if ((seen & 32) == 0) {
            this.costs = 0L;
        } else {
            this.costs = costs;
        }
        if ((seen & 64) == 0) {
            this.netIncome = 0L;
        } else {
            this.netIncome = netIncome;
        }
        if ((seen & 128) == 0) {
            this.received = 0L;
        } else {
            this.received = received;
        }
        if ((seen & 256) == 0) {
            this.outstanding = 0L;
        } else {
            this.outstanding = outstanding;
        }
        if ((seen & 512) == 0) {
            this.avgDeal = 0L;
        } else {
            this.avgDeal = avgDeal;
        }
        if ((seen & 1024) == 0) {
            this.avgCommission = 0L;
        } else {
            this.avgCommission = avgCommission;
        }
        if ((seen & 2048) == 0) {
            this.avgAdvisor = 0L;
        } else {
            this.avgAdvisor = avgAdvisor;
        }
    }

    /**
     * Gives the same result as the bitmask constructor with seen=0: every figure is zero.
     */
    public DealFinanceKpisDto() {
        this.closedCount = 0;
        this.volume = 0L;
        this.commissionTotal = 0L;
        this.advisorIncome = 0L;
        this.agencyIncome = 0L;
        this.costs = 0L;
        this.netIncome = 0L;
        this.received = 0L;
        this.outstanding = 0L;
        this.avgDeal = 0L;
        this.avgCommission = 0L;
        this.avgAdvisor = 0L;
    }

    /**
     * Empty static holders exist for eight fields only; volume, costs, received and outstanding
     * have none.
     */
    public static void getAdvisorIncome$annotations() {
    }

    public static void getAgencyIncome$annotations() {
    }

    public static void getAvgAdvisor$annotations() {
    }

    public static void getAvgCommission$annotations() {
    }

    public static void getAvgDeal$annotations() {
    }

    public static void getClosedCount$annotations() {
    }

    public static void getCommissionTotal$annotations() {
    }

    public static void getNetIncome$annotations() {
    }

    /**
     * Only another DealFinanceKpisDto can compare equal. Fields are checked from closedCount to
     * avgAdvisor, and the first difference returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DealFinanceKpisDto)) {
            return false;
        } else {
            DealFinanceKpisDto target = (DealFinanceKpisDto) other;
            if (this.closedCount != target.closedCount) {
                return false;
            } else if (this.volume != target.volume) {
                return false;
            } else if (this.commissionTotal != target.commissionTotal) {
                return false;
            } else if (this.advisorIncome != target.advisorIncome) {
                return false;
            } else if (this.agencyIncome != target.agencyIncome) {
                return false;
            } else if (this.costs != target.costs) {
                return false;
            } else if (this.netIncome != target.netIncome) {
                return false;
            } else if (this.received != target.received) {
                return false;
            } else if (this.outstanding != target.outstanding) {
                return false;
            } else if (this.avgDeal != target.avgDeal) {
                return false;
            } else if (this.avgCommission != target.avgCommission) {
                return false;
            } else {
                // Reached only when the eleven earlier fields all match, so this comparison alone
                // decides the result.
                return this.avgAdvisor == target.avgAdvisor;
            }
        }
    }

    /**
     * Long.hashCode(v) is (int)(v ^ (v >>> 32)), so a zero field contributes 0 and the all-zero
     * instance hashes to 0. If only avgAdvisor=5 is set, the result is 5, because it is added
     * after the last multiply. If only closedCount=1 is set, the result is 31 to the eleventh
     * power, wrapped to int.
     */
    @Override
    public final int hashCode() {
        int closedCountHash = Integer.hashCode(this.closedCount);
        // Starts from closedCount's hash times 31. Each step then adds the next field's hash,
        // volume through avgCommission, and multiplies by 31. avgAdvisor's hash
        // is added last without another multiply.
        return Long.hashCode(this.avgAdvisor) + (((((((((((closedCountHash * 31 + Long.hashCode(this.volume)) * 31 + Long.hashCode(this.commissionTotal)) * 31 + Long.hashCode(this.advisorIncome)) * 31 + Long.hashCode(this.agencyIncome)) * 31 + Long.hashCode(this.costs)) * 31 + Long.hashCode(this.netIncome)) * 31 + Long.hashCode(this.received)) * 31 + Long.hashCode(this.outstanding)) * 31 + Long.hashCode(this.avgDeal)) * 31 + Long.hashCode(this.avgCommission)) * 31);
    }

    /**
     * Builds the text DealFinanceKpisDto(closedCount=…, volume=…, … avgAdvisor=, then passes
     * avgAdvisor and the closing parenthesis to HashUtilsKt.appendLongString and returns whatever
     * that call returns.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DealFinanceKpisDto(closedCount=");
        builder.append(this.closedCount);
        builder.append(", volume=");
        builder.append(this.volume);
        builder.append(", commissionTotal=");
        builder.append(this.commissionTotal);
        builder.append(", advisorIncome=");
        builder.append(this.advisorIncome);
        builder.append(", agencyIncome=");
        builder.append(this.agencyIncome);
        builder.append(", costs=");
        builder.append(this.costs);
        builder.append(", netIncome=");
        builder.append(this.netIncome);
        builder.append(", received=");
        builder.append(this.received);
        builder.append(", outstanding=");
        builder.append(this.outstanding);
        builder.append(", avgDeal=");
        builder.append(this.avgDeal);
        builder.append(", avgCommission=");
        builder.append(this.avgCommission);
        builder.append(", avgAdvisor=");
        return HashUtilsKt.appendLongString(this.avgAdvisor, ")", builder);
    }
}
