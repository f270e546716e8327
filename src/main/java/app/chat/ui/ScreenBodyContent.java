package app.chat.ui;

import androidx.compose.ui.Modifier;
import app.dossier.share.Spacing;

import java.util.List;

/**
 * Composable body of a lazy list screen. It builds the list content lambda once and rebuilds it
 * only when a tracked input changes.
 */
public final class ScreenBodyContent implements v4.e_2 {
    public final androidx.compose.foundation.lazy.LazyListState modifier;
    public final O.Y0_2 state;
    public final v4.a_2 onFirstAction;
    public final v4.a_2 onSecondAction;
    public final v4.a_2 onThirdAction;
    public final CustomerFormViewModel viewModel;
    public final v4.a_2 onFourthAction;
    public final v4.a_2 onFifthAction;
    public final boolean enabled;
    public final List items;
    public final List options;
    public final v4.c_2 onSelect;
    public final O.a0_2 filterState;
    public final O.a0_2 sortState;


    public ScreenBodyContent(CustomerFormViewModel viewModel, O.a0_2 state, O.a0_2 filterState, O.a0_2 sortState, List items, List options, v4.a_2 onFirstAction, v4.a_2 onSecondAction, v4.a_2 onThirdAction, v4.a_2 onFourthAction, v4.a_2 onFifthAction, v4.c_2 onSelect, androidx.compose.foundation.lazy.LazyListState modifier, boolean enabled) {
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
        final O.q_2 composer = (O.q_2) obj;
        final int n = ((Number) obj2).intValue();
        // Skips the whole body when bits 0-1 of the flags equal 2 and the composer permits
        // skipping.
        if ((n & 3) == 2 && composer.C()) {
            composer.R();
            return h4.B_2.a;
        }
        final Modifier c = app.bridge.FoundationBridge.FillWholeMaxWidth;
        // Padding is the sum of both spacing values, so changing either one widens the content
        // inset.
        float n2 = Spacing.contentPadding + Spacing.extraPadding;
        final androidx.compose.foundation.layout.PaddingValues layoutParams = app.bridge.FoundationBridge.PaddingValues(n2);
        final androidx.compose.foundation.layout.Arrangement.Horizontal a = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing);
        composer.X(-1108104491);
        // Every captured value except filterState and sortState is compared. A change to just one
        // of those two keeps the old LazyListContent, which still holds the earlier state objects.
        boolean b = composer.h(state) | composer.h(onFirstAction) | composer.h(onSecondAction) | composer.h(onThirdAction) | composer.j(viewModel) | composer.h(onFourthAction) | composer.h(onFifthAction) | composer.i(enabled) | composer.j(items) | composer.j(options) | composer.h(onSelect);
        Object m = composer.M();
        // The content lambda is rebuilt when any compared input changed or the slot is empty. The
        // new instance is then stored for later passes.
        if (b || m == O.m_2.a) {
            final O.a0_2 filterState = this.filterState;
            // The state field is declared as Y0_2, but the constructor only accepts a0_2, so this
            // cast always holds.
            final O.a0_2 o = (O.a0_2) state;
            final boolean enabled = this.enabled;
            final List items = this.items;
            final List options = this.options;
            final v4.a_2 onFirstAction = this.onFirstAction;
            final v4.a_2 onSecondAction = this.onSecondAction;
            final v4.a_2 onThirdAction = this.onThirdAction;
            final CustomerFormViewModel viewModel = this.viewModel;
            final v4.a_2 onFourthAction = this.onFourthAction;
            final v4.a_2 onFifthAction = this.onFifthAction;
            final O.a0_2 sortState = this.sortState;
            final v4.c_2 onSelect = this.onSelect;
            m = new LazyListContent(enabled, items, options, onFirstAction, onSecondAction, onThirdAction, o, viewModel, onFourthAction, onFifthAction, filterState, sortState, onSelect);
            composer.h0(m);
        }
        composer.r(false);
        // m is either the freshly stored LazyListContent or the cached one from an earlier pass.
        d3.e_2.c(c, modifier, layoutParams, false, g, null, null, false, (v4.c_2) m, composer, 24966, 232);
        return h4.B_2.a;
    }
}
