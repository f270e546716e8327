/*
 * Lays out a full-size LazyColumn, padded by Spacing.Padding with items spaced by Spacing.Gap,
 * whose item content is a ContactListContent built from every captured value. That content is
 * remembered in a replace group and rebuilt only when one of ten of the captured inputs changes.
 * The view model, callbacks, states and context all pass straight through to it.
 */
package app.filing;

import android.content.Context;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.dossier.share.Spacing;
import app.ui.listing.ActionButton;
import network.dto.DatasetDto;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class FilterScaffold implements Function2 {
    /**
     * Stored as State but always constructed from a MutableState, so the cast back to MutableState
     * when building the content holds.
     */
    public final State filterState;
    public final Function0 onReset;
    public final ExportViewModel viewModel;
    public final DatasetDto consultantInfo;
    public final Function0 onDelete;
    public final Function0 onSave;
    public final String filterName;
    /**
     * Only forwarded to ContactListContent and used as a remember key; this class has no branches
     * of its own.
     */
    public final int mode;
    public final Function1 onNameChange;
    public final Context context;
    public final MutableState tempState;
    public final MutableState stateHolder;

    public FilterScaffold(int mode, ExportViewModel exportViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, String filterName, DatasetDto datasetDto, Function0 function0, Function0 function02, Function0 function03, Function1 valueCallback) {
        this.filterState = mutableState;
        this.onReset = function0;
        this.viewModel = exportViewModel;
        this.consultantInfo = datasetDto;
        this.onDelete = function02;
        this.onSave = function03;
        this.filterName = filterName;
        this.mode = mode;
        this.onNameChange = valueCallback;
        this.context = context;
        this.tempState = mutableState2;
        this.stateHolder = mutableState3;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // skip recomposition when nothing changed
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierFillMax = app.bridge.FoundationBridge.FillWholeMaxSize;
            // Used as LazyColumn's content padding, which insets the items inside the scrolling
            // area rather than shrinking the list bounds.
            PaddingValues modifierPadding = app.bridge.FoundationBridge.PaddingValues(Spacing.Padding);
            Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            HorizontalOrVertical spacing = app.bridge.FoundationBridge.spacedBy(Spacing.Gap);
            composer.startReplaceGroup(-1246194072);
            // The non-short-circuit | makes every changed call run, so each one records its
            // current value in the composer.
            boolean changedInstance = composer.changedInstance(this.filterState) | composer.changedInstance(this.onReset) | composer.changed(this.viewModel) | composer.changed(this.consultantInfo) | composer.changedInstance(this.onDelete) | composer.changedInstance(this.onSave) | composer.changedInstance(this.filterName) | composer.changed(this.mode) | composer.changedInstance(this.onNameChange) | composer.changed(this.context);
            Object cached = composer.rememberedValue();
            if (changedInstance || cached == Composer.Companion.getEmpty()) {
                cached = new ContactListContent(this.mode, this.viewModel, (MutableState) this.filterState, this.tempState, this.stateHolder, this.context, this.filterName, this.consultantInfo, this.onReset, this.onDelete, this.onSave, this.onNameChange);
                composer.updateRememberedValue(cached);
            }
            Function1 content = (Function1) cached;
            composer.endReplaceGroup();
            // The remembered content is LazyColumn's item-building block, run with the list scope
            // to declare the rows.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifierFillMax, null, modifierPadding, false, spacing, null, null, false, content, composer, 24966, 234);
        }
        return Unit.INSTANCE;
    }
}
