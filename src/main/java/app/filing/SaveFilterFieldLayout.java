/*
 * Lays out the save-filter screen body as a lazy column that fills the available size, is padded
 * by the shared screen padding and spaces its items by the shared item gap. The item content is an
 * ItemListContent built from the captured values and remembered in the composition, so the column
 * keeps the same content lambda until a tracked input changes. The two MutableState arguments are
 * stored in constructor order as stateHolder and state and are forwarded to ItemListContent in
 * that same order.
 */
package app.filing;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.dossier.share.Spacing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SaveFilterFieldLayout implements Function2 {
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final State stateHolder;
    public final FilingSearchViewModel viewModel;
    /**
     * Forwarded unchanged to ItemListContent and compared as part of the remember key.
     */
    public final int mode;
    public final Function1 onValueChange;
    public final Context context;
    public final MutableState state;

    public SaveFilterFieldLayout(int mode, FilingSearchViewModel filingSearchViewModel, MutableState mutableState, MutableState mutableState2, Context context, String label, Function0 onClick, Function1 onValueChange, boolean enabled) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.stateHolder = mutableState;
        this.viewModel = filingSearchViewModel;
        this.mode = mode;
        this.onValueChange = onValueChange;
        this.context = context;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        // Skips the whole group when the low two bits of flags equal 2 and the composer allows
        // skipping; otherwise it builds the column.
        if ((((Number) flags).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier fillElement = app.bridge.FoundationBridge.FillWholeMaxSize;
            PaddingValues layoutParams = app.bridge.FoundationBridge.PaddingValues(Spacing.screenPadding());
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            HorizontalOrVertical itemArrangement = app.bridge.FoundationBridge.spacedBy(Spacing.itemGap());
            composer.startReplaceGroup(1542718041);
            // The checks are joined with the non-short-circuit | operator, so every changed call
            // runs on each composition and records its input even after an earlier one has already
            // reported a change.
            boolean inputsChanged = composer.changed(this.enabled) | composer.changed(this.label) | composer.changed(this.onClick);
            State stateHolder = this.stateHolder;
            boolean changed = inputsChanged | composer.changed(stateHolder) | composer.changedInstance(this.viewModel) | composer.changed(this.mode) | composer.changed(this.onValueChange) | composer.changedInstance(this.context);
            Object object = composer.rememberedValue();
            // The content is rebuilt on first composition or when any compared input differs;
            // otherwise the stored instance is reused.
            if (changed || object == Composer.Companion.getEmpty()) {
                object = new ItemListContent(this.mode, this.viewModel, (MutableState) stateHolder, this.state, this.context, this.label, this.onClick, this.onValueChange, this.enabled);
                composer.updateRememberedValue(object);
            }
            Function1 valueCallback = (Function1) object;
            composer.endReplaceGroup();
            // The items come from the remembered lambda; the fill modifier, padding and spacing
            // computed above go in the first, third and fifth positions.
            LazyDslKt.LazyColumn(fillElement, null, layoutParams, false, itemArrangement, null, null, false, valueCallback, composer, 24966, 234);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
