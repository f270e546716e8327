/*
 * Captures every argument of a ComposeUi.SummaryContent call, plus three change masks, and replays
 * that call whenever Compose restarts this slot. Only the masks are transformed; every other value
 * is passed through untouched. The one rule to keep is that the argument order stays intact from
 * constructor to call.
 */
package app.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.screens2.ComposeUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class SummaryContentLambda implements Function2 {
    public final List items;
    public final List categories;
    public final List accounts;
    public final List tags;
    public final Long fromDate;
    public final Long toDate;
    public final String title;
    public final String subtitle;
    /**
     * Declared in a different position from where it is filled: the constructor assigns the
     * seventh String here, not the third.
     */
    public final String description;
    public final String hint;
    public final String label;
    public final String note;
    public final String summary;
    public final String footer;
    public final boolean enabled;
    public final Function1 onAdd;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onFilter;
    public final Function1 onSort;
    public final Function1 onExport;
    public final Function1 onImport;
    public final Function1 onRefresh;
    public final Function1 onRetry;
    public final Function1 onClose;
    public final Function1 onSave;
    public final Function1 onCancel;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean loading;
    /**
     * Compose spreads the change bits over several ints when a call has many parameters, which is
     * why there are three masks here; only this first one receives the force bit.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * The String parameters map as str to title, str2 to subtitle, str3 to hint, str4 to label,
     * str5 to summary, str6 to note, str7 to description and str8 to footer. invoke passes them
     * back in that same order, so each value keeps its position even though the field declarations
     * follow a different order.
     */
    public SummaryContentLambda(List list, List list2, List list3, List list4, Long l, Long l2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, boolean z, Function1 valueCallback, Function1 valueCallback2, Function1 valueCallback3, Function1 valueCallback4, Function1 valueCallback5, Function1 valueCallback6, Function1 valueCallback7, Function1 valueCallback8, Function1 valueCallback9, Function1 valueCallback10, Function1 valueCallback11, Function1 valueCallback12, Function0 function02, Function0 function03, boolean z2, int i6, int i7, int i8) {
        this.items = list;
        this.categories = list2;
        this.accounts = list3;
        this.tags = list4;
        this.fromDate = l;
        this.toDate = l2;
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.label = str4;
        this.summary = str5;
        this.note = str6;
        this.description = str7;
        this.footer = str8;
        this.enabled = z;
        // The twelve Function1 callbacks are stored and forwarded by position. Because they share
        // a type, swapping any two would still compile and would silently route events to the
        // wrong handler.
        this.onAdd = valueCallback;
        this.onEdit = valueCallback2;
        this.onDelete = valueCallback3;
        this.onFilter = valueCallback4;
        this.onSort = valueCallback5;
        this.onExport = valueCallback6;
        this.onImport = valueCallback7;
        this.onRefresh = valueCallback8;
        this.onRetry = valueCallback9;
        this.onClose = valueCallback10;
        this.onSave = valueCallback11;
        this.onCancel = valueCallback12;
        this.primaryAction = function02;
        this.secondaryAction = function03;
        this.loading = z2;
        this.changed = i6;
        this.changed1 = i7;
        this.changed2 = i8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed only into the first mask; changed1 and changed2 go through
        // updateChangedFlags without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The thirty values follow the constructor's order, then come the composer and the three
        // masks.
        ComposeUi.SummaryContent(this.items, this.categories, this.accounts, this.tags, this.fromDate, this.toDate, this.title, this.subtitle, this.hint, this.label, this.summary, this.note, this.description, this.footer, this.enabled, this.onAdd, this.onEdit, this.onDelete, this.onFilter, this.onSort, this.onExport, this.onImport, this.onRefresh, this.onRetry, this.onClose, this.onSave, this.onCancel, this.primaryAction, this.secondaryAction, this.loading, composer, updateChangedFlags, updateChangedFlags1, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
