/*
 * Stores one click callback and later replays it into one of four button composables when Compose
 * calls it with a Composer and a flags Integer. The mode set at construction picks the target: 0
 * calls PageList.pageListButton, 1 calls ComposeUi.screenActionButton, 2 calls
 * ContentBuilder.contentActionButton, and any other value calls
 * SessionGateComposables.ContactActionButton. Every branch passes the saved changedBits, not the
 * incoming flags, to its target.
 */
package app.sheet;

import app.futures.SessionGateComposables;
import app.scheduling.ContentBuilder;
import app.ui.screens2.ComposeUi;
import pages.PageList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionBarContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Changed mask saved from the original call; each branch sets its low bit before passing it
     * on.
     */
    public final int changedBits;
    public final int mode;

    public ActionBarContent(kotlin.jvm.functions.Function0 onClick, int changedBits, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Any mode outside 0 to 2, negatives included, goes to the default branch.
        switch (this.mode) {
        case 0: {
            ((Integer) flagsArg).intValue();
            // The incoming flags are only unboxed and then dropped, which still throws
            // ClassCastException if they are not an Integer. OR-ing 1 sets the force bit, so
            // changedBits 4 becomes 5 and the target composes again instead of skipping.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            PageList.pageListButton(this.onClick, (Composer) composerArg, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        case 1: {
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ComposeUi.screenActionButton(this.onClick, (Composer) composerArg, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        case 2: {
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            ContentBuilder.contentActionButton(this.onClick, (Composer) composerArg, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            SessionGateComposables.ContactActionButton(this.onClick, (Composer) composerArg, updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
