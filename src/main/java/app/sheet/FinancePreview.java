/*
 * Immutable holder for four long amounts; equality, hashing and the text form all read the same
 * four fields.
 */
package app.sheet;

import app.dashboard2.LayoutUtils;
import app.futures.HashUtilsKt;

public final class FinancePreview {
    public final long total;
    public final long advisor;
    public final long agency;
    public final long net;

    /**
     * Stores the amounts in argument order total, advisor, agency, net and checks no relation
     * between them, so net need not equal total minus the other two.
     */
    public FinancePreview(long j, long j2, long j3, long j4) {
        this.total = j;
        this.advisor = j2;
        this.agency = j3;
        this.net = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinancePreview)) {
            return false;
        }
        FinancePreview financePreview = (FinancePreview) obj;
        return this.total == financePreview.total && this.advisor == financePreview.advisor && this.agency == financePreview.agency && this.net == financePreview.net;
    }

    @Override
    public final int hashCode() {
        // Starts from total's hash times 31, folds in advisor and then agency through
        // LayoutUtils.hashLong, and adds net's hash last.
        return Long.hashCode(this.net) + LayoutUtils.hashLong(LayoutUtils.hashLong(Long.hashCode(this.total) * 31, 31, this.advisor), 31, this.agency);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FinancePreview(total=");
        sb.append(this.total);
        sb.append(", advisor=");
        sb.append(this.advisor);
        sb.append(", agency=");
        sb.append(this.agency);
        sb.append(", net=");
        // For (1000, 100, 50, 850) the builder holds "FinancePreview(total=1000, advisor=100,
        // agency=50, net=" when it is handed to the helper together with net and ")".
        return HashUtilsKt.appendLongString(this.net, ")", sb);
    }
}
