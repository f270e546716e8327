/*
 * Captures the arguments of a paged list composable and replays them when Compose invokes it with
 * a Composer. Mode 0 calls PageList.pageList with a String key and a Function0 content. Any other
 * mode calls ComposeUi.itemList with a Long key and a Function1 content. The list, the flags int,
 * the four callbacks, enabled and the modifier pass through unchanged in both cases.
 */
package app.sheet;

import app.ui.screens2.ComposeUi;
import java.util.List;
import pages.PageList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PageListContent implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final List items;
    /**
     * A String for mode 0 and a Long otherwise; the cast in invoke fails if the type does not
     * match the mode.
     */
    public final Object key;
    public final int flags;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onLoad;
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Stored as kotlin.Function so that it can hold either shape: a Function0 for pageList and a
     * Function1 for itemList.
     */
    public final kotlin.Function content;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedBits;

    public PageListContent(List items, Object key, int flags, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onLoad, kotlin.jvm.functions.Function0 onBack, kotlin.Function content, boolean enabled, androidx.compose.ui.Modifier modifier, int changedBits, int mode) {
        this.mode = mode;
        this.items = items;
        this.key = key;
        this.flags = flags;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onLoad = onLoad;
        this.onBack = onBack;
        this.content = content;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.mode) {
        case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // The incoming flags are dropped. The stored mask gets its force bit, e.g. 2 becomes
            // 3, and is passed as the final argument.
            PageList.pageList(this.items, (String) this.key, this.flags, this.onRetry, this.onSelect, this.onLoad, this.onBack, (kotlin.jvm.functions.Function0) this.content, this.enabled, this.modifier, composer,
                    updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // Same argument order as pageList, apart from the key and content types.
            ComposeUi.itemList(this.items, (Long) this.key, this.flags, this.onRetry, this.onSelect, this.onLoad, this.onBack, (kotlin.jvm.functions.Function1) this.content, this.enabled, this.modifier, composer,
                    updatedFlags);
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
