/*
 * The composable body that lays out a LazyColumn filling the maximum width. The column is scrolled
 * by the stored LazyListState, padded by the sum of two spacing values, and spaced by the item
 * spacing. Its item content is a LazyListContent built from the captured callbacks, lists, view
 * model and three mutable states. That content object is remembered and rebuilt only when one of
 * the thirteen compared inputs changes.
 */
package app.chat.ui;

import androidx.compose.ui.Modifier;
import app.dossier.share.Spacing;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ScreenBodyContent implements kotlin.jvm.functions.Function2 {
    /**
     * Despite its name, this field holds the LazyListState that LazyColumn receives as its list
     * state. It is passed straight to LazyColumn and is not captured by the content.
     */
    public final androidx.compose.foundation.lazy.LazyListState modifier;
    public final State state;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;
    public final FilterViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onFourthAction;
    public final kotlin.jvm.functions.Function0 onFifthAction;
    public final boolean enabled;
    public final List items;
    public final List options;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final MutableState filterState;
    public final MutableState sortState;


    public ScreenBodyContent(FilterViewModel viewModel, MutableState state, MutableState filterState, MutableState sortState, List items, List options, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function0 onThirdAction, kotlin.jvm.functions.Function0 onFourthAction, kotlin.jvm.functions.Function0 onFifthAction, kotlin.jvm.functions.Function1 onSelect, androidx.compose.foundation.lazy.LazyListState modifier, boolean enabled) {
        this.modifier = modifier;
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.viewModel = viewModel;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.enabled = enabled;
        this.items = items;
        this.options = options;
        this.onSelect = onSelect;
        this.filterState = filterState;
        this.sortState = sortState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        final int n = ((Number) obj2).intValue();
        // If the low two bits equal 2 and skipping is allowed, the whole column is skipped.
        if ((n & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        final Modifier c = app.bridge.FoundationBridge.FillWholeMaxWidth;
        // The padding value is the sum of the call Spacing.contentPadding() and the field
        // Spacing.extraPadding.
        float n2 = Spacing.contentPadding() + Spacing.extraPadding;
        final androidx.compose.foundation.layout.PaddingValues layoutParams = app.bridge.FoundationBridge.PaddingValues(n2);
        final androidx.compose.foundation.layout.Arrangement.Horizontal a = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing());
        composer.startReplaceGroup(-1108104491);
        // Every captured value, including filterState and sortState, is compared, so a new state
        // object produces a new LazyListContent.
        boolean b = composer.changed(state) | composer.changed(onFirstAction) | composer.changed(onSecondAction) | composer.changed(onThirdAction) | composer.changedInstance(viewModel) | composer.changed(onFourthAction) | composer.changed(onFifthAction) | composer.changed(enabled) | composer.changedInstance(items) | composer.changedInstance(options) | composer.changed(onSelect) | composer.changed(filterState) | composer.changed(sortState);
        Object m = composer.rememberedValue();
        // The content is rebuilt on first composition or when any compared input differs;
        // otherwise the stored LazyListContent is handed to LazyColumn again.
        if (b || m == Composer.Companion.getEmpty()) {
            final MutableState filterState = this.filterState;
            // The state field is declared as State, but the constructor only accepts MutableState, so this
            // cast always holds.
            final MutableState o = (MutableState) state;
            final boolean enabled = this.enabled;
            final List items = this.items;
            final List options = this.options;
            final kotlin.jvm.functions.Function0 onFirstAction = this.onFirstAction;
            final kotlin.jvm.functions.Function0 onSecondAction = this.onSecondAction;
            final kotlin.jvm.functions.Function0 onThirdAction = this.onThirdAction;
            final FilterViewModel viewModel = this.viewModel;
            final kotlin.jvm.functions.Function0 onFourthAction = this.onFourthAction;
            final kotlin.jvm.functions.Function0 onFifthAction = this.onFifthAction;
            final MutableState sortState = this.sortState;
            final kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            // The constructor order differs from the field order here: the flag and the two lists
            // come first, and onSelect comes last.
            m = new LazyListContent(enabled, items, options, onFirstAction, onSecondAction, onThirdAction, o, viewModel, onFourthAction, onFifthAction, filterState, sortState, onSelect);
            composer.updateRememberedValue(m);
        }
        composer.endReplaceGroup();
        // The arguments are, in order: full-width modifier, list state, padding, a non-reversed
        // layout, and the spaced-by arrangement as the vertical arrangement. The remembered
        // content goes in the content position.
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(c, modifier, layoutParams, false, g, null, null, false, (kotlin.jvm.functions.Function1) m, composer, 24966, 232);
        return kotlin.Unit.INSTANCE;
    }
}
