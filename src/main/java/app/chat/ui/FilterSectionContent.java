/*
 * Supplies the content of a full-width LazyColumn in one of two layouts picked by variant. One
 * layout captures Strings and plain Function0 callbacks; the other captures a FilingListViewModel,
 * a List of options, MutableState holders and Function1 callbacks. On each invoke it first checks
 * whether the composer may skip. Otherwise it sets up padding and item spacing, then reuses a
 * remembered PickerContentBuilder unless this is the first composition or a compared capture
 * changed; in that case it builds and remembers a new one. That builder is the LazyColumn item
 * content, so the items come from the captured values.
 */
package app.chat.ui;

import androidx.compose.ui.Modifier;
import app.dossier.share.Spacing;
import app.filing.FilingListViewModel;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// Lazy-list content for the filter pickers; the item builder is remembered until a captured value changes.
public final class FilterSectionContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the first branch and any other value the default branch; the two constructors set
     * it to 0 and 1.
     */
    public final int variant;
    public final State filterState;
    public final kotlin.jvm.functions.Function0 onChange;
    public final kotlin.jvm.functions.Function0 onReset;
    public final kotlin.jvm.functions.Function0 onSelect;
    public final kotlin.Function onPick;
    public final kotlin.Function onToggle;
    /**
     * Object-typed slots whose runtime type depends on the variant. invoke casts them per branch,
     * so a value of the wrong type fails with ClassCastException there rather than at
     * construction.
     */
    public final Object options;
    public final Object filterSpec;
    public final Object clearAction;
    public final Object sortAction;
    public final Object customAction;
    public final Object title;
    public final Object subtitle;

    /**
     * Variant 0: every callback is a Function0, and onPick, options, onToggle and filterSpec hold Function0
     * values despite their names.
     */
    public FilterSectionContent(MutableState filterState, String title, String subtitle, kotlin.jvm.functions.Function0 onChange, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onPick, kotlin.jvm.functions.Function0 options, kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function0 filterSpec, kotlin.jvm.functions.Function0 clearAction, kotlin.jvm.functions.Function0 sortAction, kotlin.jvm.functions.Function0 customAction) {
        this.variant = 0;
        this.filterState = filterState;
        this.onChange = onChange;
        this.onReset = onReset;
        this.onSelect = onSelect;
        this.onPick = onPick;
        this.options = options;
        this.onToggle = onToggle;
        this.filterSpec = filterSpec;
        // title and subtitle are Strings in this form but MutableState holders in variant 1, and
        // each branch casts them accordingly.
        this.title = title;
        this.clearAction = clearAction;
        this.subtitle = subtitle;
        this.sortAction = sortAction;
        this.customAction = customAction;
    }

    /**
     * Variant 1: filterSpec is the view model, options a List, onPick and onToggle are Function1; invoke
     * casts each to these types.
     */
    public FilterSectionContent(FilingListViewModel filterSpec, MutableState filterState, MutableState clearAction, MutableState sortAction, MutableState customAction, MutableState title, MutableState subtitle, List options, kotlin.jvm.functions.Function0 onChange, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function1 onToggle) {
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
        Object emptyMarker;
        Composer composer;
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical measurePolicy;
        kotlin.jvm.functions.Function1 content;
        switch (this.variant) {
            case 0:
                composer = (Composer) p1;
                // When the low two bits of the flags equal 2 and the composer reports it can skip,
                // the whole group is skipped and the last LazyColumn stays. Any other flags, or a
                // composer that cannot skip, recompose.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillElement = app.bridge.FoundationBridge.FillWholeMaxWidth;
                    // Padding for this layout is Spacing.contentPadding(), while the default
                    // branch passes the sum of two sheet paddings.
                    androidx.compose.foundation.layout.PaddingValues padding = app.bridge.FoundationBridge.PaddingValues(Spacing.contentPadding());
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    // Passed fifth to LazyColumn, the vertical arrangement slot, so items are
                    // separated by itemSpacing.
                    measurePolicy = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing());
                    // The fixed-key replace group scopes the remembered slot read below, so
                    // startReplaceGroup and endReplaceGroup must stay paired around it.
                    composer.startReplaceGroup(1347171055);
                    // Uses non-short-circuit | so all thirteen composer.changed calls run on every
                    // pass. Each call checks and updates its own remembered slot, so stopping at
                    // the first true result would leave later slots out of step.
                    boolean beforeChanged = composer.changed(this.filterState) | composer.changed(this.onChange) | composer.changed(this.onReset) | composer.changed(this.onSelect) | composer.changed((kotlin.jvm.functions.Function0) this.onPick) | composer.changed((kotlin.jvm.functions.Function0) this.options) | composer.changed((kotlin.jvm.functions.Function0) this.onToggle) | composer.changed((kotlin.jvm.functions.Function0) this.filterSpec) | composer.changed((String) this.title) | composer.changed((kotlin.jvm.functions.Function0) this.clearAction) | composer.changed((String) this.subtitle) | composer.changed((kotlin.jvm.functions.Function0) this.sortAction) | composer.changed((kotlin.jvm.functions.Function0) this.customAction);
                    Object remembered = composer.rememberedValue();
                    emptyMarker = Composer.Companion.getEmpty();
                    // Empty marks the first composition, when nothing is remembered yet. A builder
                    // is created then, as well as whenever any capture changed.
                    if (beforeChanged || remembered == emptyMarker) {
                        content = new PickerContentBuilder((MutableState) this.filterState, (String) this.title, (String) this.subtitle, this.onChange, this.onReset, this.onSelect, (kotlin.jvm.functions.Function0) this.onPick, (kotlin.jvm.functions.Function0) this.options, (kotlin.jvm.functions.Function0) this.onToggle, (kotlin.jvm.functions.Function0) this.filterSpec, (kotlin.jvm.functions.Function0) this.clearAction, (kotlin.jvm.functions.Function0) this.sortAction, (kotlin.jvm.functions.Function0) this.customAction);
                        composer.updateRememberedValue(content);
                    } else {
                        // Unchanged captures reuse the same Function1 instance, so LazyColumn
                        // receives identical content.
                        content = (kotlin.jvm.functions.Function1) remembered;
                    }
                    composer.endReplaceGroup();
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillElement, null, padding, false, measurePolicy, null, null, false, content, composer, 24966, 234);
                }
                return kotlin.Unit.INSTANCE;
            default:
                composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillElement = app.bridge.FoundationBridge.FillWholeMaxWidth;
                    // The two sheet paddings are added and the sum is passed as a single padding
                    // value.
                    float paddingSize = Spacing.sheetPadding + Spacing.sheetPaddingExtra;
                    androidx.compose.foundation.layout.PaddingValues padding = app.bridge.FoundationBridge.PaddingValues(paddingSize);
                    androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
                    measurePolicy = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing());
                    composer.startReplaceGroup(-1475354666);
                    // Only eight captures are compared here. The List and view model use
                    // changedInstance, which compares by reference; the rest use changed, which
                    // compares by equality. The title, subtitle, clearAction, sortAction and
                    // customAction holders are not compared, so changing only those keeps the
                    // remembered builder.
                    boolean changed = composer.changed(this.filterState) | composer.changed(this.onChange) | composer.changed(this.onReset) | composer.changed((kotlin.jvm.functions.Function1) this.onPick) | composer.changedInstance((List) this.options) | composer.changed(this.onSelect) | composer.changed((kotlin.jvm.functions.Function1) this.onToggle) | composer.changedInstance((FilingListViewModel) this.filterSpec);
                    Object remembered = composer.rememberedValue();
                    emptyMarker = Composer.Companion.getEmpty();
                    if (changed || remembered == emptyMarker) {
                        content = new PickerContentBuilder((FilingListViewModel) this.filterSpec, (MutableState) this.filterState, (MutableState) this.clearAction, (MutableState) this.sortAction, (MutableState) this.customAction, (MutableState) this.title, (MutableState) this.subtitle, (List) this.options, this.onChange, this.onReset, this.onSelect, (kotlin.jvm.functions.Function1) this.onPick, (kotlin.jvm.functions.Function1) this.onToggle);
                        composer.updateRememberedValue(content);
                    } else {
                        content = (kotlin.jvm.functions.Function1) remembered;
                    }
                    composer.endReplaceGroup();
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillElement, null, padding, false, measurePolicy, null, null, false, content, composer, 24966, 234);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
