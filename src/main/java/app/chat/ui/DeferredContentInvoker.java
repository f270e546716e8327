package app.chat.ui;

import androidx.lifecycle.ViewModel;
import app.deals.DealComponents;
import app.filing.ExportViewModel;
import app.filing.FilingListViewModel;
import app.filing.SavedFilterSheetContent;
import app.layout.LayoutDirectionUtils;
import network.dto.ContactSuggestResponse;
import network.dto.ReminderDto;
import app.sheet.FilterType;
import app.tabs.TabsComposable;
import app.ui.listing.Closeables;
import app.update.AppUpdateUiState;
import h4.B_2;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import O.d_2;
import O.q_2;
import v4.a_2;
import v4.c_2;
import v4.e_2;

// Recomposition lambda: calls one of several composables again with its captured arguments.
public final class DeferredContentInvoker implements e_2 {
    /**
     * Selects which composable invoke() calls; each constructor fixes it except the ViewModel one,
     * which takes it from its last argument (0 and 1 are read there).
     */
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final c_2 callback;
    /**
     * The caller's changed bitmask; invoke() ORs in 1 before passing it on, so bit 0 is always set
     * on the recomposed call.
     */
    public final int changedBits;

    public DeferredContentInvoker(AppUpdateUiState arg0, a_2 arg1, a_2 arg2, a_2 arg3, a_2 arg4, c_2 arg5, int arg6) {
        this.variant = 8;
        this.firstArg = arg0;
        this.secondArg = arg1;
        this.thirdArg = arg2;
        this.fourthArg = arg3;
        this.fifthArg = arg4;
        this.callback = arg5;
        this.changedBits = arg6;
    }

    public DeferredContentInvoker(String arg0, a_2 arg1, c_2 arg2, a_2 arg3, a_2 arg4, ExportViewModel arg5, int arg6) {
        this.variant = 6;
        this.firstArg = arg0;
        this.secondArg = arg1;
        this.callback = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
        this.fifthArg = arg5;
        this.changedBits = arg6;
    }

    /**
     * Field order differs from parameter order: the String goes to secondArg and the fifth
     * parameter to firstArg, matching the casts in case 5.
     */
    public DeferredContentInvoker(String arg0, c_2 arg1, List arg2, FilterType arg3, c_2 arg4, androidx.compose.ui.Modifier arg5, int arg6) {
        this.variant = 5;
        this.secondArg = arg0;
        this.callback = arg1;
        this.thirdArg = arg2;
        this.fourthArg = arg3;
        this.firstArg = arg4;
        this.fifthArg = arg5;
        this.changedBits = arg6;
    }

    public DeferredContentInvoker(LocalDate arg0, Map arg1, a_2 arg2, a_2 arg3, c_2 arg4, androidx.compose.ui.Modifier arg5, int arg6) {
        this.variant = 2;
        this.firstArg = arg0;
        this.thirdArg = arg1;
        this.secondArg = arg2;
        this.fourthArg = arg3;
        this.callback = arg4;
        this.fifthArg = arg5;
        this.changedBits = arg6;
    }

    /**
     * The response is stored in fourthArg and the e_2 in fifthArg; case 4 reads them back from
     * those same fields, so both must change together.
     */
    public DeferredContentInvoker(ContactSuggestResponse arg0, a_2 arg1, e_2 arg2, c_2 arg3, c_2 arg4, c_2 arg5, int arg6) {
        this.variant = 4;
        this.fourthArg = arg0;
        this.secondArg = arg1;
        this.fifthArg = arg2;
        this.callback = arg3;
        this.firstArg = arg4;
        this.thirdArg = arg5;
        this.changedBits = arg6;
    }

    public DeferredContentInvoker(ReminderDto arg0, a_2 arg1, a_2 arg2, a_2 arg3, c_2 arg4, androidx.compose.ui.Modifier arg5, int arg6) {
        this.variant = 3;
        this.firstArg = arg0;
        this.secondArg = arg1;
        this.thirdArg = arg2;
        this.fourthArg = arg3;
        this.callback = arg4;
        this.fifthArg = arg5;
        this.changedBits = arg6;
    }

    /**
     * Only variants 0 and 1 are handled for this shape; any other value falls to the default
     * branch, which casts firstArg to AppUpdateUiState and would throw.
     */
    public DeferredContentInvoker(a_2 arg0, c_2 arg1, c_2 arg2, c_2 arg3, c_2 arg4, ViewModel arg5, int arg6, int arg7) {
        this.variant = arg7;
        this.secondArg = arg0;
        this.callback = arg1;
        this.firstArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
        this.fifthArg = arg5;
        this.changedBits = arg6;
    }

    public DeferredContentInvoker(c_2 arg0, c_2 arg1, a_2 arg2, a_2 arg3, a_2 arg4, FilingListViewModel arg5, int arg6) {
        this.variant = 7;
        this.callback = arg0;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
        this.fifthArg = arg5;
        this.changedBits = arg6;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the composer; p2 is only checked for type, and the stored changedBits are used
        // instead.
        q_2 composer = (q_2) p1;
        ((Integer) p2).getClass();
        switch (this.variant) {
            case 0: {
                // Same order as the ViewModel constructor: secondArg is the a_2, callback the
                // first c_2, then firstArg, thirdArg, fourthArg.
                int changed = d_2.b0(this.changedBits | 1);
                c_2 fourthCallback = (c_2) this.fourthArg;
                ContactDetailViewModel viewModel = (ContactDetailViewModel) this.fifthArg;
                TabsComposable.Tabs((a_2) this.secondArg, this.callback, (c_2) this.firstArg, (c_2) this.thirdArg, fourthCallback, viewModel, composer, changed);
                return B_2.a;
            }
            case 1: {
                int changed = d_2.b0(this.changedBits | 1);
                c_2 fourthCallback = (c_2) this.fourthArg;
                ChecklistViewModel viewModel = (ChecklistViewModel) this.fifthArg;
                LayoutDirectionUtils.ChecklistSection((a_2) this.secondArg, this.callback, (c_2) this.firstArg, (c_2) this.thirdArg, fourthCallback, viewModel, composer, changed);
                return B_2.a;
            }
            case 2: {
                int changed = d_2.b0(this.changedBits | 1);
                c_2 callback = this.callback;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifthArg;
                // thirdArg holds the Map and secondArg the first a_2, as swapped in the LocalDate
                // constructor.
                LayoutDirectionUtils.DateFilter((LocalDate) this.firstArg, (Map) this.thirdArg, (a_2) this.secondArg, (a_2) this.fourthArg, callback, modifier, composer, changed);
                return B_2.a;
            }
            case 3: {
                int changed = d_2.b0(this.changedBits | 1);
                c_2 callback = this.callback;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifthArg;
                LayoutDirectionUtils.ReminderRow((ReminderDto) this.firstArg, (a_2) this.secondArg, (a_2) this.thirdArg, (a_2) this.fourthArg, callback, modifier, composer, changed);
                return B_2.a;
            }
            case 4: {
                ((Integer) p2).intValue();
                int changed = d_2.b0(this.changedBits | 1);
                SavedFilterSheetContent.Suggestions((ContactSuggestResponse) this.fourthArg, (a_2) this.secondArg, (e_2) this.fifthArg, this.callback, (c_2) this.firstArg, (c_2) this.thirdArg, composer, changed);
                return B_2.a;
            }
            case 5: {
                int changed = d_2.b0(this.changedBits | 1);
                c_2 firstCallback = (c_2) this.firstArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifthArg;
                DealComponents.Chips((String) this.secondArg, this.callback, (List) this.thirdArg, (FilterType) this.fourthArg, firstCallback, modifier, composer, changed);
                return B_2.a;
            }
            case 6: {
                int changed = d_2.b0(this.changedBits | 1);
                a_2 fourthFunction = (a_2) this.fourthArg;
                ExportViewModel viewModel = (ExportViewModel) this.fifthArg;
                SavedFilterSheetContent.SavedFilters((String) this.firstArg, (a_2) this.secondArg, this.callback, (a_2) this.thirdArg, fourthFunction, viewModel, composer, changed);
                return B_2.a;
            }
            case 7: {
                int changed = d_2.b0(this.changedBits | 1);
                a_2 fourthFunction = (a_2) this.fourthArg;
                FilingListViewModel viewModel = (FilingListViewModel) this.fifthArg;
                SavedFilterSheetContent.FilterSheet(this.callback, (c_2) this.firstArg, (a_2) this.secondArg, (a_2) this.thirdArg, fourthFunction, viewModel, composer, changed);
                return B_2.a;
            }
            // Reached only by variant 8, the AppUpdateUiState constructor; callback is passed last
            // here, not in second place.
            default: {
                ((Integer) p2).intValue();
                int changed = d_2.b0(this.changedBits | 1);
                Closeables.Content((AppUpdateUiState) this.firstArg, (a_2) this.secondArg, (a_2) this.thirdArg, (a_2) this.fourthArg, (a_2) this.fifthArg, this.callback, composer, changed);
                return B_2.a;
            }
        }
    }
}
