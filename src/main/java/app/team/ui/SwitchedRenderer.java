/*
 * Restarts one of eight composable calls with two captured arguments and the stored changed flags.
 * The variant chooses the call and decides how arg1 and arg2 are cast. Variants 0 to 6 each have a
 * case, and every other value runs ScreenWithBackHandler. Each call sets bit 1 on next before
 * updateChangedFlags so the restarted composable runs instead of skipping.
 */
package app.team.ui;

import kotlin.Unit;
import app.dashboard2.SectionBar;
import network.dto.TeamChatMessageDto;
import app.feed.ReplyDraftViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.ui.listing.ButtonRow;
import app.ui.listing.Closeables;
import app.ui.listing.ComposeScreensKt;
import app.ui.listing.IconsKt;
import app.ui.listing.ListingScreens;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.Modifier;
import app.ui.screens2.ComposeUi;
import tools.ToolItem;
import update.UpdateInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class SwitchedRenderer implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    /**
     * Cast per variant to a TeamEntry, chat message, ToolItem, UpdateInfo, composable lambda,
     * SnackbarHostState or back callback; a mismatched type throws ClassCastException.
     */
    public final Object arg1;
    /**
     * Usually the Modifier, but a Function0 for variant 2, the content lambda for variant 4 and a
     * ReplyDraftViewModel for the default.
     */
    public final Object arg2;
    public final int next;

    public SwitchedRenderer(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.next = i;
    }

    /**
     * Fixes variant 5 and, unlike the general constructor, stores the lambda in arg1 and the
     * modifier in arg2.
     */
    public SwitchedRenderer(Modifier modifier3, ComposableLambda composableLambda, int i) {
        this.variant = 5;
        this.arg2 = modifier3;
        this.arg1 = composableLambda;
        this.next = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                // The incoming flags are unboxed but unused; only the stored next value drives the
                // restarted call.
                num.intValue();
                ComposeUi.teamCard((TeamEntry) this.arg1, (Modifier) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.next | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                ComposeUi.chatMessageCard((TeamChatMessageDto) this.arg1, (Modifier) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.next | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                ButtonRow.show((ToolItem) this.arg1, (Function0) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.next | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                ListingScreens.toolRow((ToolItem) this.arg1, (Modifier) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.next | 1));
                return Unit.INSTANCE;
            case 4:
                num.intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.next | 1);
                // Cast through Function2 to ComposableLambda, so a plain Function2 that is not a
                // ComposableLambda fails here.
                ComposableLambda content = (ComposableLambda) ((Function2) this.arg2);
                Closeables.showUpdateContent((UpdateInfo) this.arg1, content, composer, flags4);
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.next | 1);
                // The same cast applies to variant 5, through Function3.
                ComposableLambda content2 = (ComposableLambda) ((Function3) this.arg1);
                SectionBar.drawSection((Modifier) this.arg2, content2, composer, flags5);
                return Unit.INSTANCE;
            case 6:
                num.intValue();
                IconsKt.showContractInfo((SnackbarHostState) this.arg1, (Modifier) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.next | 1));
                return Unit.INSTANCE;
            default:
                num.intValue();
                // Any variant above 6 or below 0 reaches this branch.
                ComposeScreensKt.ScreenWithBackHandler((Function0) this.arg1, (ReplyDraftViewModel) this.arg2, composer, RecomposeScopeImplKt.updateChangedFlags(this.next | 1));
                return Unit.INSTANCE;
        }
    }
}
