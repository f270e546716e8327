/*
 * Forwards a pair of strings to one of four two-string composables when Compose invokes it. Kind 0
 * builds a summary, 1 a panel and 2 details. Any other value shows a label and value through
 * ListingScreens.
 */
package app.sheet;

import app.ui.listing.ListingScreens;
import app.scheduling.ContentBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForwardingLambda2 implements Function2 {

    public final int kind;

    public final String text;

    public final String subtitle;

    public final int flags;

    /**
     * The constructor takes flags first, kind second, then the two strings.
     */
    public ForwardingLambda2(int i, int i2, String str, String str2) {
        this.kind = i2;
        this.text = str;
        this.subtitle = str2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind2 = this.kind;
        Composer composer = (Composer) a;
        ((Integer) b).intValue();
        if (kind2 == 0) {
            // The force bit is set on the stored flags so that the replayed call does not skip.
            int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ContentBuilder.buildSummary(this.text, this.subtitle, composer, updateChangedFlags);
            return Unit.INSTANCE;
        } else if (kind2 == 1) {
            int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ContentBuilder.buildPanel(this.text, this.subtitle, composer, updateChangedFlags2);
            return Unit.INSTANCE;
        } else if (kind2 != 2) {
            int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ListingScreens.showLabelValue(this.text, this.subtitle, composer, updateChangedFlags3);
            return Unit.INSTANCE;
        } else {
            int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            ContentBuilder.buildDetails(this.text, this.subtitle, composer, updateChangedFlags4);
            return Unit.INSTANCE;
        }
    }
}
