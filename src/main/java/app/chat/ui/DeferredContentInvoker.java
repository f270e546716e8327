/*
 * Holds up to five captured arguments, one Function1 and a flags value, and on each invoke passes
 * them back to one of nine composables chosen by variant. Each constructor fixes the variant, or
 * takes it as the last argument in the ViewModel form, and places its arguments into the shared
 * fields in its own order. The matching case in invoke casts each field back to the type and
 * position that composable expects. The composer comes from the first invoke argument. The second
 * argument must be an Integer, but its value is never used. The flags come from the captured
 * changedBits instead.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import app.deals.DealComponents;
import app.filing.ExportViewModel;
import app.filing.FilingListViewModel;
import app.filing.SavedFilterSheetContent;
import layout.LayoutDirectionUtils;
import network.dto.ContactSuggestResponse;
import network.dto.ReminderDto;
import app.sheet.FilterType;
import app.tabs.TabsComposable;
import app.ui.listing.Closeables;
import app.update.AppUpdateUiState;
import kotlin.Unit;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Recomposition lambda: calls one of several composables again with its captured arguments.
public final class DeferredContentInvoker implements Function2 {
    /**
     * Selects the case in invoke. Values 0 to 7 each have their own case. Every other value,
     * including the 8 set by the AppUpdateUiState constructor, reaches default.
     */
    public final int variant;
    /**
     * The five Object fields and callback are shared slots whose content differs per variant. A
     * constructor and its case must agree on which slot holds which argument, or a cast in invoke
     * fails.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Function1 callback;
    /**
     * Flags given at construction and reused on every invoke, so the same value is passed on each
     * recomposition.
     */
    public final int changedBits;

    /**
     * Variant 8: the four Function0 values fill secondArg through fifthArg in order and the
     * Function1 goes to callback. This matches the parameter order of Closeables.Content in the
     * default case.
     */
    public DeferredContentInvoker(AppUpdateUiState arg0, Function0 arg1, Function0 arg2, Function0 arg3, Function0 arg4, Function1 arg5, int arg6) {
        this.variant = 8;
        this.firstArg = arg0;
        this.secondArg = arg1;
        this.thirdArg = arg2;
        this.fourthArg = arg3;
        this.fifthArg = arg4;
        this.callback = arg5;
        this.changedBits = arg6;
    }

    /**
     * Variant 6: the Function1 is third in the parameter list, so it goes to callback. The two
     * Function0 values after it take thirdArg and fourthArg.
     */
    public DeferredContentInvoker(String arg0, Function0 arg1, Function1 arg2, Function0 arg3, Function0 arg4, ExportViewModel arg5, int arg6) {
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
     * Variant 5: the String goes to secondArg and the trailing Function1 to firstArg. Case 5
     * therefore passes secondArg first and firstArg fifth to DealComponents.Chips.
     */
    public DeferredContentInvoker(String arg0, Function1 arg1, List arg2, FilterType arg3, Function1 arg4, androidx.compose.ui.Modifier arg5, int arg6) {
        this.variant = 5;
        this.secondArg = arg0;
        this.callback = arg1;
        this.thirdArg = arg2;
        this.fourthArg = arg3;
        this.firstArg = arg4;
        this.fifthArg = arg5;
        this.changedBits = arg6;
    }

    public DeferredContentInvoker(LocalDate arg0, Map arg1, Function0 arg2, Function0 arg3, Function1 arg4, androidx.compose.ui.Modifier arg5, int arg6) {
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
     * The response is stored in fourthArg and the Function2 in fifthArg; case 4 reads them back from
     * those same fields, so both must change together.
     */
    public DeferredContentInvoker(ContactSuggestResponse arg0, Function0 arg1, Function2 arg2, Function1 arg3, Function1 arg4, Function1 arg5, int arg6) {
        this.variant = 4;
        this.fourthArg = arg0;
        this.secondArg = arg1;
        this.fifthArg = arg2;
        this.callback = arg3;
        this.firstArg = arg4;
        this.thirdArg = arg5;
        this.changedBits = arg6;
    }

    /**
     * Variant 3: arguments fill the slots in parameter order, with the Function1 in callback and
     * the Modifier in fifthArg.
     */
    public DeferredContentInvoker(ReminderDto arg0, Function0 arg1, Function0 arg2, Function0 arg3, Function1 arg4, androidx.compose.ui.Modifier arg5, int arg6) {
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
     * Used for variants 0 and 1: arg7 is the variant and arg6 the flags. Pass 0 with a
     * ContactDetailViewModel or 1 with a ChecklistViewModel, because case 0 and case 1 cast
     * fifthArg to those types. Other variant values send these slots to cases that cast them to
     * different types.
     */
    public DeferredContentInvoker(Function0 arg0, Function1 arg1, Function1 arg2, Function1 arg3, Function1 arg4, ViewModel arg5, int arg6, int arg7) {
        this.variant = arg7;
        this.secondArg = arg0;
        this.callback = arg1;
        this.firstArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
        this.fifthArg = arg5;
        this.changedBits = arg6;
    }

    /**
     * Variant 7: the first Function1 goes to callback and the second to firstArg. That is the
     * order in which SavedFilterSheetContent.FilterSheet takes them in case 7.
     */
    public DeferredContentInvoker(Function1 arg0, Function1 arg1, Function0 arg2, Function0 arg3, Function0 arg4, FilingListViewModel arg5, int arg6) {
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
        // The second argument is cast to Integer, so a null or non-Integer value throws here
        // before any composable runs.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (this.variant) {
            case 0: {
                // Same order as the ViewModel constructor: secondArg is the Function0, callback the
                // first Function1, then firstArg, thirdArg, fourthArg.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function1 fourthCallback = (Function1) this.fourthArg;
                ContactDetailViewModel viewModel = (ContactDetailViewModel) this.fifthArg;
                TabsComposable.Tabs((Function0) this.secondArg, this.callback, (Function1) this.firstArg, (Function1) this.thirdArg, fourthCallback, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // Every case ORs 1 into changedBits before updateChangedFlags, so the lowest bit
                // is always set. For example, a stored 6 (binary 110) becomes 7 (binary 111).
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function1 fourthCallback = (Function1) this.fourthArg;
                ChecklistViewModel viewModel = (ChecklistViewModel) this.fifthArg;
                LayoutDirectionUtils.ChecklistSection((Function0) this.secondArg, this.callback, (Function1) this.firstArg, (Function1) this.thirdArg, fourthCallback, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function1 callback = this.callback;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifthArg;
                // thirdArg holds the Map and secondArg the first Function0, as swapped in the LocalDate
                // constructor.
                LayoutDirectionUtils.DateFilter((LocalDate) this.firstArg, (Map) this.thirdArg, (Function0) this.secondArg, (Function0) this.fourthArg, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function1 callback = this.callback;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifthArg;
                LayoutDirectionUtils.ReminderRow((ReminderDto) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, callback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SavedFilterSheetContent.Suggestions((ContactSuggestResponse) this.fourthArg, (Function0) this.secondArg, (Function2) this.fifthArg, this.callback, (Function1) this.firstArg, (Function1) this.thirdArg, composer, changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function1 firstCallback = (Function1) this.firstArg;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.fifthArg;
                DealComponents.Chips((String) this.secondArg, this.callback, (List) this.thirdArg, (FilterType) this.fourthArg, firstCallback, modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 fourthFunction = (Function0) this.fourthArg;
                ExportViewModel viewModel = (ExportViewModel) this.fifthArg;
                SavedFilterSheetContent.SavedFilters((String) this.firstArg, (Function0) this.secondArg, this.callback, (Function0) this.thirdArg, fourthFunction, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Function0 fourthFunction = (Function0) this.fourthArg;
                FilingListViewModel viewModel = (FilingListViewModel) this.fifthArg;
                SavedFilterSheetContent.FilterSheet(this.callback, (Function1) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, fourthFunction, viewModel, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached by variant 8 and by any value not matched above. It expects the slot layout
            // of the AppUpdateUiState constructor, with firstArg cast to AppUpdateUiState.
            default: {
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Closeables.Content((AppUpdateUiState) this.firstArg, (Function0) this.secondArg, (Function0) this.thirdArg, (Function0) this.fourthArg, (Function0) this.fifthArg, this.callback, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
