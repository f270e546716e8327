package app.sheet;

import app.filter.ui.AppNavigation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Captures all arguments of one PropertyFilterSheet call so it can be repeated with the composer
 * it is later given.
 */
public final class SectionWrapper implements v4.e_2 {
    public final String title;
    public final ContactEditPrefsState style;
    public final int padding;
    public final boolean expanded;
    public final v4.c_2 onRowClick;
    public final v4.c_2 onRowLongClick;
    public final v4.c_2 onIconClick;
    public final v4.c_2 onTextChange;
    public final v4.c_2 onFocusChange;
    public final v4.c_2 onSubmit;
    public final v4.c_2 onCancel;
    public final v4.c_2 onRefresh;
    public final v4.c_2 onLoadMore;
    public final v4.c_2 onPageChange;
    public final v4.c_2 onSortChange;
    public final v4.c_2 onFilterChange;
    public final v4.c_2 onSelect;
    public final v4.c_2 onDismiss;
    public final v4.c_2 onExpand;
    public final java.util.List entries;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order mirrors PropertyFilterSheet; the nineteen v4.c_2 callbacks share one type,
     * so a swap would still compile.
     */
    public SectionWrapper(String title, ContactEditPrefsState style, int padding, boolean expanded, v4.c_2 onRowClick, v4.c_2 onRowLongClick, v4.c_2 onIconClick, v4.c_2 onTextChange, v4.c_2 onFocusChange, v4.c_2 onSubmit, v4.c_2 onCancel, v4.c_2 onRefresh, v4.c_2 onLoadMore, v4.c_2 onPageChange, v4.c_2 onSortChange, v4.c_2 onFilterChange, v4.c_2 onSelect, v4.c_2 onDismiss, v4.c_2 onExpand, java.util.List entries, int changedFlags, int defaultFlags) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedFlags gets bit 1 forced on before RecomposeScopeImplKt.updateChangedFlags; defaultFlags goes through b0 as
        // stored.
        AppNavigation.PropertyFilterSheet(this.title, this.style, this.padding, this.expanded, this.onRowClick, this.onRowLongClick, this.onIconClick, this.onTextChange, this.onFocusChange, this.onSubmit, this.onCancel, this.onRefresh, this.onLoadMore, this.onPageChange, this.onSortChange, this.onFilterChange, this.onSelect, this.onDismiss, this.onExpand, this.entries, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return h4.Unit.a;
    }
}
