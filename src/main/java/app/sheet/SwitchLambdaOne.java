/*
 * Replays one of four composables. Each has its own constructor that fixes kind at 0 to 3 and
 * spreads its arguments across shared untyped slots. invoke casts the slots back per branch and
 * calls the target with the Composer. Both int fields change role with kind: for kinds 0 and 3,
 * number is data and mask is the change mask. For kinds 1 and 2, number is the change mask and
 * mask is a second mask passed as stored.
 */
package app.sheet;

import app.filing.FilingSearchViewModel;
import app.filing.SavedFilterSheetContent;
import app.ui.listing.ErrorMapper;
import app.ui.listing.SharedWidgets;
import app.ui2.ScreenComponentsKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import items.ItemEntries;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

// ── SwitchLambdaOne ──
public final class SwitchLambdaOne implements Function2 {
    public final int kind;
    /**
     * Kind 0 stores an item count here and kind 3 a leading int argument. Kinds 1 and 2 store
     * their change mask here, which gets bit 0 set before updateChangedFlags.
     */
    public final int number;
    public final Function callback;
    public final Object target;
    public final Object value;
    public final Object content;
    public final boolean flag;
    /**
     * Kinds 0 and 3 use this as the change mask with bit 0 forced on. Kinds 1 and 2 pass it
     * unchanged as an extra trailing argument.
     */
    public final int mask;

    public SwitchLambdaOne(int number, Function1 callback, Modifier modifier3, String text, ItemEntries entries, boolean flag, int mask) {
        this.kind = 3;
        this.number = number;
        this.callback = callback;
        this.target = modifier3;
        this.value = text;
        this.content = entries;
        this.flag = flag;
        this.mask = mask;
    }

    /**
     * onDismiss goes into callback and onChange into content, since filterSheet takes the
     * Function0 before the Function1.
     */
    public SwitchLambdaOne(String text, boolean flag, Function0 onDismiss, Function1 onChange, FilingSearchViewModel viewModel, int number, int mask) {
        this.kind = 1;
        this.value = text;
        this.flag = flag;
        this.callback = onDismiss;
        this.content = onChange;
        this.target = viewModel;
        this.number = number;
        this.mask = mask;
    }

    /**
     * The DialogProperties goes into value and the body lambda into content, the order BasicDialog
     * reads them after flag.
     */
    public SwitchLambdaOne(Function0 onDismiss, Modifier modifier3, boolean flag, DialogProperties style, ComposableLambda body, int number, int mask) {
        this.kind = 2;
        this.callback = onDismiss;
        this.target = modifier3;
        this.flag = flag;
        this.value = style;
        this.content = body;
        this.number = number;
        this.mask = mask;
    }

    /**
     * Here the count goes into number and the Modifier into target. ImportExportSection therefore
     * gets count before isExporting and the Modifier last.
     */
    public SwitchLambdaOne(Function0 onToggle, Function0 onReset, Function0 onExport, int count, boolean isExporting, Modifier modifier3, int mask) {
        this.kind = 0;
        this.callback = onToggle;
        this.value = onReset;
        this.content = onExport;
        this.number = count;
        this.flag = isExporting;
        this.target = modifier3;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ScreenComponentsKt.ImportExportSection((Function0) this.callback, (Function0) this.value, (Function0) this.content, this.number, this.flag, (Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                // The change mask here comes from number, so number 0x4 is passed as
                // updateChangedFlags(0x5). mask follows as the last argument without adjustment.
                SavedFilterSheetContent.filterSheet((String) this.value, this.flag, (Function0) this.callback, (Function1) this.content, (FilingSearchViewModel) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 0x1), this.mask);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                SharedWidgets.BasicDialog((Function0) this.callback, (Modifier) this.target, this.flag, (DialogProperties) this.value, (ComposableLambda) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 0x1), this.mask);
                return Unit.INSTANCE;
            }
            // Only kind 3 reaches here, since the four constructors set kinds 0 to 3.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ErrorMapper.errorBanner(this.number, (Function1) this.callback, (Modifier) this.target, (String) this.value, (ItemEntries) this.content, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.mask | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
