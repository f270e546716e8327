/*
 * Supplies the body of a screen's lazy list as a Compose content lambda: kind 0 serves the today
 * screen and kind 1 the dashboard. Each kind builds the same full-width, vertically spaced
 * LazyColumn. It remembers a ContentItemsLambda that holds every captured value and rebuilds it
 * only when one of those inputs changes. The two constructors store different types in the same
 * fields, so the casts in invoke must match the kind the constructor set.
 */
package app.chat.ui;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.dossier.share.ActionHolder;
import app.dossier.share.Spacing;
import app.extract.DashboardViewModel;
import app.sheet.FilterType;
import androidx.compose.foundation.lazy.LazyDslKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ContentLambda implements Function2 {

    /**
     * Fixed by the constructor that was chosen: 0 for the today list, 1 for the dashboard list.
     */
    public final int kind;
    public final Function0 onAction;
    public final State state;
    /**
     * Shared slot: a FilterType for kind 0 and a Function0 for kind 1; viewModel, filters, params,
     * title and onSave are reused with different types in the same way.
     */
    public final Object data;
    public final Object viewModel;
    public final List items;
    public final boolean enabled;
    public final Object filters;
    public final Object params;
    public final Context context;
    public final Function1 onChange;
    public final Object title;
    public final Object onSave;

    /**
     * Kind 0: title and onSave hold MutableState values, and params holds the ActionHolder passed
     * on to the items.
     */
    public ContentLambda(TodayViewModel viewModel, FilterType data, MutableState state, MutableState title, MutableState onSave, Context context, List items, List filters, ActionHolder params, Function0 onAction, Function1 onChange, boolean enabled) {
        this.kind = 0;
        this.onAction = onAction;
        this.state = state;
        this.data = data;
        this.viewModel = viewModel;
        this.items = items;
        this.enabled = enabled;
        this.filters = filters;
        this.params = params;
        this.context = context;
        this.onChange = onChange;
        this.title = title;
        this.onSave = onSave;
    }

    /**
     * Kind 1: params holds the DashboardViewModel, title holds a plain String, and data,
     * viewModel, filters and onSave hold click callbacks.
     */
    public ContentLambda(DashboardViewModel params, MutableState state, Context context, String title, List items, Function0 onAction, Function0 data, Function0 viewModel, Function0 filters, Function0 onSave, Function1 onChange, boolean enabled) {
        this.kind = 1;
        this.state = state;
        this.onAction = onAction;
        this.data = data;
        this.viewModel = viewModel;
        this.filters = filters;
        this.context = context;
        this.params = params;
        this.enabled = enabled;
        this.items = items;
        this.onSave = onSave;
        this.title = title;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                // The low two bits of changedArg carry the parent's change flags. For example, 2
                // (2 & 3 == 2) with a skipping composer reuses the last output, while 3 or 0
                // recomposes.
                Composer composer = (Composer) composerArg;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fill = app.bridge.FoundationBridge.FillWholeMaxWidth;
                    // The padding is Spacing.lg() plus a fixed 72; for example, if lg() were 16,
                    // the list would get 88.
                    PaddingValues padding = app.bridge.FoundationBridge.PaddingValues(Spacing.lg() + 72);
                    Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    Arrangement.HorizontalOrVertical verticalArrangement = app.bridge.FoundationBridge.spacedBy(Spacing.sm());
                    composer.startReplaceableGroup(170978357);
                    // Non-short-circuit | makes every changed() call run on each pass, so the
                    // composer reads the same slots every time; with ||, later checks would be
                    // skipped and the slot order would shift.
                    boolean changed = composer.changed(onAction) | composer.changed(state) | composer.changed((FilterType) data) | composer.changedInstance((TodayViewModel) viewModel) | composer.changed((MutableState) title) | composer.changed((MutableState) onSave);
                    boolean changed1 = composer.changedInstance(items) | changed | composer.changed(enabled) | composer.changedInstance((List) filters) | composer.changedInstance((ActionHolder) params) | composer.changedInstance(context);
                    boolean changed2 = composer.changed(onChange) | changed1;
                    Object content = composer.rememberedValue();
                    // Composer.Empty marks a slot that was never written, so the first composition
                    // always builds the item content.
                    if (changed2 || content == empty) {
                        ActionHolder holder = (ActionHolder) params;
                        MutableState stateValue = (MutableState) state;
                        Function0 action = this.onAction;
                        boolean isEnabled = this.enabled;
                        List filterList = (List) filters;
                        FilterType filterType = (FilterType) data;
                        MutableState titleState = (MutableState) title;
                        MutableState saveState = (MutableState) onSave;
                        TodayViewModel todayViewModel = (TodayViewModel) viewModel;
                        List itemList = this.items;
                        Context ctx = this.context;
                        Function1 callback = this.onChange;
                        // The new lambda captures the current values; without this rebuild on
                        // change, the items would keep stale state, callbacks or filters.
                        content = new ContentItemsLambda(todayViewModel, filterType, stateValue, titleState, saveState, ctx, filterList, itemList, holder, action, callback, isEnabled);
                        composer.updateRememberedValue(content);
                    }

                    Function1 itemsContent = (Function1) content;
                    // Closes the group opened above; the start and end calls must stay balanced on
                    // every path through this branch.
                    composer.endReplaceGroup();

                    // The remembered content becomes the LazyColumn's item builder.
                    LazyDslKt.LazyColumn(fill, null, padding, false, verticalArrangement, null, null, false, itemsContent, composer, 24966, 234);
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fill = app.bridge.FoundationBridge.FillWholeMaxWidth;
                    // Same layout as kind 0, except that the padding is Spacing.lg() plus
                    // Spacing.md() instead of a fixed 72.
                    PaddingValues padding = app.bridge.FoundationBridge.PaddingValues(Spacing.lg() + Spacing.md());
                    Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
                    Arrangement.HorizontalOrVertical verticalArrangement = app.bridge.FoundationBridge.spacedBy(Spacing.sm());
                    // Each kind uses its own group key, so the two remembered lambdas sit in
                    // separate groups.
                    composer.startReplaceableGroup(-1939177928);
                    // Covers all twelve captured inputs, again joined with | so that every check
                    // runs.
                    boolean changed = composer.changed(state) | composer.changed(onAction) | composer.changed((Function0) data) | composer.changed((Function0) viewModel) | composer.changed((Function0) filters)
                            | composer.changedInstance(context) | composer.changedInstance((DashboardViewModel) params) | composer.changed((String) title) | composer.changed(enabled) | composer.changedInstance(items) | composer.changed((Function0) onSave)
                            | composer.changed(onChange);
                    Object content = composer.rememberedValue();
                    if (changed || content == empty) {
                        List itemList = this.items;
                        MutableState stateValue = (MutableState) state;
                        Function0 action = this.onAction;
                        Function0 dataAction = (Function0) data;
                        Function0 viewModelAction = (Function0) viewModel;
                        Function0 filtersAction = (Function0) filters;
                        Context ctx = this.context;
                        DashboardViewModel dashboard = (DashboardViewModel) params;
                        String titleText = (String) title;
                        boolean isEnabled = this.enabled;
                        Function0 saveAction = (Function0) onSave;
                        Function1 callback = this.onChange;
                        // Rebuilt only when an input changed or the slot is still empty, so item
                        // callbacks stay the same object across recompositions.
                        content = new ContentItemsLambda(dashboard, stateValue, ctx, titleText, itemList, action, dataAction, viewModelAction, filtersAction, saveAction, callback, isEnabled);
                        composer.updateRememberedValue(content);
                    }

                    Function1 itemsContent = (Function1) content;
                    composer.endReplaceGroup();

                    LazyDslKt.LazyColumn(fill, null, padding, false, verticalArrangement, null, null, false, itemsContent, composer, 24966, 234);
                }

                return unit;
            }
        }
    }
}
