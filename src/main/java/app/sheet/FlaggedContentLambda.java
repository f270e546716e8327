/*
 * Captures the eleven arguments of one flaggedContent call, plus two changed words, and makes that
 * call again when invoked with a Composer and an Integer. Fields are forwarded in their
 * declaration order, which is also the constructor order.
 */
package app.sheet;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlaggedContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean showTitle;

    public final String title;

    /**
     * The list reference is stored as given, so changes made to that list later are seen when
     * invoke() runs.
     */
    public final List items;

    /**
     * showBadge, showIcon, showDivider and showSubtitle are four adjacent booleans. Their order
     * must match flaggedContent, because a swap at the construction site still compiles.
     */
    public final boolean showBadge;

    public final boolean showIcon;

    public final boolean showDivider;

    public final boolean showSubtitle;

    public final kotlin.jvm.functions.Function1 leadingContent;

    public final kotlin.jvm.functions.Function0 onClick;

    public final kotlin.jvm.functions.Function1 trailingContent;

    public final kotlin.jvm.functions.Function1 bottomContent;

    public final int changedFlags;

    /**
     * Passed through updateChangedFlags without its lowest bit being set; only changedFlags gets
     * that.
     */
    public final int changedFlags2;

    public FlaggedContentLambda(boolean showTitle, String title, List items, boolean showBadge, boolean showIcon, boolean showDivider, boolean showSubtitle, kotlin.jvm.functions.Function1 leadingContent, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 trailingContent, kotlin.jvm.functions.Function1 bottomContent, int changedFlags, int changedFlags2) {
        this.showTitle = showTitle;
        this.title = title;
        this.items = items;
        this.showBadge = showBadge;
        this.showIcon = showIcon;
        this.showDivider = showDivider;
        this.showSubtitle = showSubtitle;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // With changedFlags 8, the first word becomes 9 before conversion, and changedFlags2 is
        // converted as stored.
        app.scheduling.ContentBuilder.flaggedContent(this.showTitle, this.title, this.items, this.showBadge, this.showIcon, this.showDivider, this.showSubtitle, this.leadingContent, this.onClick, this.trailingContent, this.bottomContent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
        return kotlin.Unit.INSTANCE;
    }
}
