/*
 * Captures one call to AppNavigation.PropertyFilterSheet, with its twenty arguments and two
 * changed words, and replays it with the Composer passed to invoke. The title, a
 * ContactEditPrefsState, a padding int and an expanded switch come first, followed by fifteen
 * one-argument handlers and the entry list. All are forwarded in stored order, and the Integer
 * argument is ignored.
 */
package app.sheet;

import app.filter.ui.AppNavigation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Nothing here checks title for null; it is forwarded as given.
     */
    public final String title;
    /**
     * Same ContactEditPrefsState type as FormWrapper's style field, forwarded as the second
     * argument.
     */
    public final ContactEditPrefsState style;
    /**
     * A primitive int passed as the third argument; no range is checked here.
     */
    public final int padding;
    public final boolean expanded;
    /**
     * First of fifteen Function1 handlers, onRowClick through onExpand, forwarded in declaration
     * order.
     */
    public final kotlin.jvm.functions.Function1 onRowClick;
    public final kotlin.jvm.functions.Function1 onRowLongClick;
    public final kotlin.jvm.functions.Function1 onIconClick;
    public final kotlin.jvm.functions.Function1 onTextChange;
    public final kotlin.jvm.functions.Function1 onFocusChange;
    public final kotlin.jvm.functions.Function1 onSubmit;
    public final kotlin.jvm.functions.Function1 onCancel;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function1 onLoadMore;
    public final kotlin.jvm.functions.Function1 onPageChange;
    public final kotlin.jvm.functions.Function1 onSortChange;
    public final kotlin.jvm.functions.Function1 onFilterChange;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final kotlin.jvm.functions.Function1 onExpand;
    /**
     * The twentieth and last parameter; the list reference is passed on without copying.
     */
    public final java.util.List entries;
    /**
     * Covers the first ten parameters, title through onSubmit.
     */
    public final int changedFlags;
    /**
     * Covers parameters eleven to twenty, onCancel through entries.
     */
    public final int defaultFlags;

    /**
     * Parameter order mirrors PropertyFilterSheet; the nineteen kotlin.jvm.functions.Function1 callbacks share one type,
     * so a swap would still compile.
     */
    public SectionWrapper(String title, ContactEditPrefsState style, int padding, boolean expanded, kotlin.jvm.functions.Function1 onRowClick, kotlin.jvm.functions.Function1 onRowLongClick, kotlin.jvm.functions.Function1 onIconClick, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function1 onFocusChange, kotlin.jvm.functions.Function1 onSubmit, kotlin.jvm.functions.Function1 onCancel, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function1 onLoadMore, kotlin.jvm.functions.Function1 onPageChange, kotlin.jvm.functions.Function1 onSortChange, kotlin.jvm.functions.Function1 onFilterChange, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function1 onExpand, java.util.List entries, int changedFlags, int defaultFlags) {
        this.title = title;
        this.style = style;
        this.padding = padding;
        this.expanded = expanded;
        this.onRowClick = onRowClick;
        this.onRowLongClick = onRowLongClick;
        this.onIconClick = onIconClick;
        this.onTextChange = onTextChange;
        this.onFocusChange = onFocusChange;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onPageChange = onPageChange;
        this.onSortChange = onSortChange;
        this.onFilterChange = onFilterChange;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.entries = entries;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Object parameters erase the Composer and Integer types, so wrong argument types show up
     * only at run time.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fails with ClassCastException when the first argument is not a Composer, before any
        // field is read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Twenty parameters take two changed words (ten each) and leave no room for a default word, so defaultFlags is
        // PropertyFilterSheet's second changed word: both go through RecomposeScopeImplKt.updateChangedFlags, the first
        // with its force bit (1) set.
        AppNavigation.PropertyFilterSheet(this.title, this.style, this.padding, this.expanded, this.onRowClick, this.onRowLongClick, this.onIconClick, this.onTextChange, this.onFocusChange, this.onSubmit, this.onCancel, this.onRefresh, this.onLoadMore, this.onPageChange, this.onSortChange, this.onFilterChange, this.onSelect, this.onDismiss, this.onExpand, this.entries, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        // Unit is returned because PropertyFilterSheet yields no value for the caller.
        return kotlin.Unit.INSTANCE;
    }
}
