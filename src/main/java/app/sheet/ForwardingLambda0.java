/*
 * Adapts single-string composable calls to the two-argument function shape Compose uses to replay
 * them. The kind fixed at construction selects the target. Text is forwarded unchanged, and flags
 * gets its force bit set before each call. Several kinds share a target: 0 and 1 both call
 * showTabContent, and 2 and 3 both call showTabRow.
 */
package app.sheet;

import app.futures.SessionGateComposables;
import app.scheduling.ContentBuilder;
import app.ui.listing.MarketUiKt;
import app.ui.screens2.DealFormContent;
import kotlin.Unit;
import app.tabs.TabsComposable;
import kotlin.jvm.functions.Function2;
import layout.LayoutDirectionUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ForwardingLambda0 implements Function2 {

    public final int kind;

    public final String text;

    public final int flags;

    /**
     * Arguments are text, flags, then kind. Mixing up the two ints would send the call to another
     * composable or give it a wrong change mask.
     */
    public ForwardingLambda0(String str, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind2 = this.kind;
        Composer composer = (Composer) a;
        ((Integer) b).intValue();
        // Kinds 0 to 7 map to fixed targets. Kind 8 and any other value, including negatives,
        // reach iconLabel.
        switch (kind2) {
            case 0:
                // OR-ing 1 sets the force bit, so updateChangedFlags yields a mask that makes the
                // restarted composable run its body even when text is unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TabsComposable.showTabContent(this.text, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TabsComposable.showTabContent(this.text, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TabsComposable.showTabRow(this.text, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TabsComposable.showTabRow(this.text, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LayoutDirectionUtils.showLayoutDirection(this.text, composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ContentBuilder.buildContent(this.text, composer, updateChangedFlags6);
                return Unit.INSTANCE;
            case 6:
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DealFormContent.showDealForm(this.text, composer, updateChangedFlags7);
                return Unit.INSTANCE;
            case 7:
                int updateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SessionGateComposables.BulletItem(this.text, composer, updateChangedFlags8);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MarketUiKt.iconLabel(this.text, composer, updateChangedFlags9);
                return Unit.INSTANCE;
        }
    }
}
