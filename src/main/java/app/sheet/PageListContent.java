package app.sheet;

import app.ui.screens2.ComposeUi;
import java.util.List;
import pages.PageList;
import runtime.ComposeNodeUpdater;
import runtime.Composer;

/**
 * Holds the captured arguments of one of two list composables and replays them on recomposition;
 * mode picks which one, and the shared fields are cast to that target's types.
 */
public final class PageListContent implements v4.SuspendFunction2 {
    public final int mode;
    public final List items;
    public final Object key;
    public final int flags;
    public final v4.Function0 onRetry;
    public final v4.ValueCallback onSelect;
    public final v4.Function0 onLoad;
    public final v4.Function0 onBack;
    public final core.Function content;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int changedBits;

    public PageListContent(List items, Object key, int flags, v4.Function0 onRetry, v4.ValueCallback onSelect, v4.Function0 onLoad, v4.Function0 onBack, core.Function content, boolean enabled, androidx.compose.ui.Modifier modifier, int changedBits, int mode) {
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

    @Override // v4.SuspendFunction2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Mode 0 expects key to be a String and content a Function0; any other mode expects a Long
        // key and a ValueCallback content, or the casts throw ClassCastException.
        switch (this.mode) {
        case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            // OR-ing in bit 1 sets the force flag on the caller's changed bits, so the callee does
            // not skip this replayed call as unchanged.
            int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.changedBits | 1);
            PageList.pageList(this.items, (String) this.key, this.flags, this.onRetry, this.onSelect, this.onLoad, this.onBack, (v4.Function0) this.content, this.enabled, this.modifier, composer,
                    updatedFlags);
            return core.Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            // The same force-bit rule applies in the fallback mode; only the target composable and
            // the casts of key and content differ.
            int updatedFlags = ComposeNodeUpdater.updateChangedFlags(this.changedBits | 1);
            ComposeUi.itemList(this.items, (Long) this.key, this.flags, this.onRetry, this.onSelect, this.onLoad, this.onBack, (v4.ValueCallback) this.content, this.enabled, this.modifier, composer,
                    updatedFlags);
            return core.Unit.INSTANCE;
        }
        }
    }
}
