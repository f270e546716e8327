package app.chat.ui;

import androidx.compose.ui.Modifier;
import app.dossier.share.Spacing;
import app.filing.FilingListViewModel;
import java.util.List;

// Lazy-list content for the filter pickers; the item builder is remembered until a captured value changes.
public final class FilterSectionContent implements v4.e_2 {
    public final int variant;
    public final O.Y0_2 filterState;
    public final v4.a_2 onChange;
    public final v4.a_2 onReset;
    public final v4.a_2 onSelect;
    public final h4.e_2 onPick;
    public final h4.e_2 onToggle;
    public final Object options;
    public final Object filterSpec;
    public final Object clearAction;
    public final Object sortAction;
    public final Object customAction;
    public final Object title;
    public final Object subtitle;

    /**
     * Variant 0: every callback is an a_2, and onPick, options, onToggle and filterSpec hold a_2
     * values despite their names.
     */
    public FilterSectionContent(O.a0_2 filterState, String title, String subtitle, v4.a_2 onChange, v4.a_2 onReset, v4.a_2 onSelect, v4.a_2 onPick, v4.a_2 options, v4.a_2 onToggle, v4.a_2 filterSpec, v4.a_2 clearAction, v4.a_2 sortAction, v4.a_2 customAction) {
        this.variant = 0;
        this.filterState = filterState;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onSelect = onSelect;
        this.onPick = onPick;
        this.options = options;
        this.onToggle = onToggle;
        this.filterSpec = filterSpec;
        this.title = title;
        this.clearAction = clearAction;
        this.subtitle = subtitle;
        this.sortAction = sortAction;
        this.customAction = customAction;
    }

    /**
     * Variant 1: filterSpec is the view model, options a List, onPick and onToggle are c_2; invoke
     * casts each to these types.
     */
    public FilterSectionContent(FilingListViewModel filterSpec, O.a0_2 filterState, O.a0_2 clearAction, O.a0_2 sortAction, O.a0_2 customAction, O.a0_2 title, O.a0_2 subtitle, List options, v4.a_2 onChange, v4.a_2 onReset, v4.a_2 onSelect, v4.c_2 onPick, v4.c_2 onToggle) {
        this.variant = 1;
        this.filterState = filterState;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onSelect = onSelect;
        this.onPick = onPick;
        this.options = options;
        this.onToggle = onToggle;
        this.filterSpec = filterSpec;
        this.title = title;
        this.clearAction = clearAction;
        this.subtitle = subtitle;
        this.sortAction = sortAction;
        this.customAction = customAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        O.V_2 emptyMarker;
        O.q_2 composer;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical measurePolicy;
        v4.c_2 content;
        switch (this.variant) {
            case 0:
                composer = (O.q_2) p1;
                // Bits 0-1 equal to 2 mean no input changed; if the composer can skip, nothing is
                // emitted.
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    Modifier fillElement = app.bridge.FoundationBridge.FillWholeMaxWidth;
                    androidx.compose.foundation.layout.PaddingValues padding = app.bridge.FoundationBridge.PaddingValues(Spacing.contentPadding);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    measurePolicy = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing);
                    composer.X(1347171055);
                    // Every captured value feeds the key, so a new builder is made when any of
                    // them changes.
                    boolean beforeChanged = composer.h(this.filterState) | composer.h(this.onChange) | composer.h(this.onReset) | composer.h(this.onSelect) | composer.h((v4.a_2) this.onPick) | composer.h((v4.a_2) this.options) | composer.h((v4.a_2) this.onToggle) | composer.h((v4.a_2) this.filterSpec) | composer.h((String) this.title) | composer.h((v4.a_2) this.clearAction) | composer.h((String) this.subtitle) | composer.h((v4.a_2) this.sortAction) | composer.h((v4.a_2) this.customAction);
                    Object remembered = composer.M();
                    emptyMarker = O.m_2.a;
                    // Empty slot on first composition; the builder is created and stored with h0
                    // then reused.
                    if (beforeChanged || remembered == emptyMarker) {
                        content = new PickerContentBuilder((O.a0_2) this.filterState, (String) this.title, (String) this.subtitle, this.onChange, this.onReset, this.onSelect, (v4.a_2) this.onPick, (v4.a_2) this.options, (v4.a_2) this.onToggle, (v4.a_2) this.filterSpec, (v4.a_2) this.clearAction, (v4.a_2) this.sortAction, (v4.a_2) this.customAction);
                        composer.h0(content);
                    } else {
                        content = (v4.c_2) remembered;
                    }
                    // Closes the group opened by X; the group key must match the call that opens
                    // it.
                    composer.r(false);
                    d3.e_2.c(fillElement, null, padding, false, measurePolicy, null, null, false, content, composer, 24966, 234);
                }
                return h4.B_2.a;
            default:
                composer = (O.q_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
                    composer.R();
                } else {
                    Modifier fillElement = app.bridge.FoundationBridge.FillWholeMaxWidth;
                    // Padding is the sum of the two sheet spacing values.
                    float paddingSize = Spacing.sheetPadding + Spacing.sheetPaddingExtra;
                    androidx.compose.foundation.layout.PaddingValues padding = app.bridge.FoundationBridge.PaddingValues(paddingSize);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    measurePolicy = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing);
                    composer.X(-1475354666);
                    // The List and view model are compared with j rather than h; the five state
                    // holders after filterSpec are left out of the key.
                    boolean changed = composer.h(this.filterState) | composer.h(this.onChange) | composer.h(this.onReset) | composer.h((v4.c_2) this.onPick) | composer.j((List) this.options) | composer.h(this.onSelect) | composer.h((v4.c_2) this.onToggle) | composer.j((FilingListViewModel) this.filterSpec);
                    Object remembered = composer.M();
                    emptyMarker = O.m_2.a;
                    if (changed || remembered == emptyMarker) {
                        content = new PickerContentBuilder((FilingListViewModel) this.filterSpec, (O.a0_2) this.filterState, (O.a0_2) this.clearAction, (O.a0_2) this.sortAction, (O.a0_2) this.customAction, (O.a0_2) this.title, (O.a0_2) this.subtitle, (List) this.options, this.onChange, this.onReset, this.onSelect, (v4.c_2) this.onPick, (v4.c_2) this.onToggle);
                        composer.h0(content);
                    } else {
                        content = (v4.c_2) remembered;
                    }
                    composer.r(false);
                    // Same layout call as variant 0, with 24966 and 234 as the changed and default
                    // masks passed through unchanged.
                    d3.e_2.c(fillElement, null, padding, false, measurePolicy, null, null, false, content, composer, 24966, 234);
                }
                return h4.B_2.a;
        }
    }
}
