package app.contract;

import app.chat.ui.PropertyDetailViewModel;
import app.crypto.aes.LinkContactComposables;
import app.filing.FilingDetailViewModel;
import app.filing.SavedFilterSheetContent;
import app.filter.ui.AbstractCollection2;
import app.filter.ui.AppNavigation;
import app.ui.listing.ButtonRow;
import app.ui.listing.ErrorMapper;
import app.ui.listing.MarketUiKt;
import app.ui.screens2.ComposeUi;
import app.ui.screens2.DealFormContent;
import app.ui.screens2.ScreenComposablesKt;
import app.ui2.ScreenComponentsKt;
import network.dto.DealDto;
import network.dto.DealStageDefDto;
import network.dto.ReminderDto;
import network.dto.TeamLeadDto;

import java.util.List;

/**
 * Restartable wrapper for fourteen composables: kind picks which one invoke re-calls with the
 * captured arguments.
 */
public final class DispatchingComposable implements v4.e_2 {
    public final int kind;
    public final int changedBits;
    public final Object payload;
    public final Object primary;
    public final Object quaternary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixes kind 0, the filter sheet; note that secondary takes the value callback here, not
     * primary.
     */
    public DispatchingComposable(ContractSheetFilters composable, v4.c_2 valuecallback, v4.a_2 function0, v4.a_2 function02, v4.a_2 function03, int i) {
        this.kind = 0;
        this.payload = composable;
        this.secondary = valuecallback;
        this.primary = function0;
        this.tertiary = function02;
        this.quaternary = function03;
        this.changedBits = i;
    }

    /**
     * Generic form: object3 goes to secondary and object2 to tertiary. This crossing must match
     * the casts in the chosen switch case.
     */
    public DispatchingComposable(Object composable, Object object, Object object2, Object object3, Object object4, int i, int i2) {
        this.kind = i2;
        this.payload = composable;
        this.primary = object;
        this.tertiary = object2;
        this.secondary = object3;
        this.quaternary = object4;
        this.changedBits = i;
    }

    /**
     * Same as the previous form but without the crossing; the boolean only tells the two overloads
     * apart and is never stored.
     */
    public DispatchingComposable(Object composable, Object object, Object object2, Object object3, Object object4, int i, int i2, boolean flag2) {
        this.kind = i2;
        this.payload = composable;
        this.primary = object;
        this.secondary = object2;
        this.tertiary = object3;
        this.quaternary = object4;
        this.changedBits = i;
    }

    /**
     * Used for string-first rows; function0 lands in primary and the modifier in quaternary,
     * matching kinds 7, 12 and the default case.
     */
    public DispatchingComposable(String composable, Object object, String str, v4.a_2 function0, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.payload = composable;
        this.secondary = object;
        this.tertiary = str;
        this.primary = function0;
        this.quaternary = modifier;
        this.changedBits = i;
    }

    /**
     * Fixes kind 11, the info row with four strings and one click action.
     */
    public DispatchingComposable(String composable, String str, String str_2, String str_3, v4.a_2 function0, int i) {
        this.kind = 11;
        this.payload = composable;
        this.secondary = str;
        this.tertiary = str_2;
        this.quaternary = str_3;
        this.primary = function0;
        this.changedBits = i;
    }

    public DispatchingComposable(ReminderDto composable, v4.a_2 function0, v4.a_2 function02, v4.a_2 function03, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 3;
        this.payload = composable;
        this.primary = function0;
        this.tertiary = function02;
        this.quaternary = function03;
        this.secondary = modifier;
        this.changedBits = i;
    }

    /**
     * Fixes kind 5; the fourth action is stored in payload, not quaternary.
     */
    public DispatchingComposable(v4.a_2 function0, v4.a_2 function02, v4.a_2 function03, v4.a_2 function04, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 5;
        this.primary = function0;
        this.tertiary = function02;
        this.quaternary = function03;
        this.payload = function04;
        this.secondary = modifier;
        this.changedBits = i;
    }

    public DispatchingComposable(v4.a_2 function0, v4.a_2 function02, v4.a_2 function03, v4.c_2 valuecallback, d4.s_2 state, int i) {
        this.kind = 10;
        this.primary = function0;
        this.tertiary = function02;
        this.quaternary = function03;
        this.secondary = valuecallback;
        this.payload = state;
        this.changedBits = i;
    }

    /**
     * Screens taking a view model use this form; the content lambda goes in payload and the view
     * model in quaternary, as case 2 and case 6 expect.
     */
    public DispatchingComposable(v4.a_2 function0, v4.c_2 valuecallback, h4.e_2 function, v4.c_2 valuecallback2, androidx.lifecycle.a0_2 viewModel, int i, int i2) {
        this.kind = i2;
        this.primary = function0;
        this.secondary = valuecallback;
        this.payload = function;
        this.tertiary = valuecallback2;
        this.quaternary = viewModel;
        this.changedBits = i;
    }

    public DispatchingComposable(v4.a_2 function0, v4.c_2 valuecallback, v4.a_2 function02, v4.a_2 function03, SearchViewModel viewModel, int i) {
        this.kind = 1;
        this.primary = function0;
        this.secondary = valuecallback;
        this.tertiary = function02;
        this.quaternary = function03;
        this.payload = viewModel;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.q_2 l;
        // The changed value passed to invoke is read and thrown away. Every case ORs 1 into the
        // captured changedBits through b0, which forces the recomposed call to run rather than
        // skip.
        switch (this.kind) {
        case 0:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            AbstractCollection2.FilterSheet((ContractSheetFilters) this.payload, (v4.c_2) this.secondary, (v4.a_2) this.primary, (v4.a_2) this.tertiary, (v4.a_2) this.quaternary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 1:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            AppNavigation.ContractsScreen((v4.a_2) this.primary, (v4.c_2) this.secondary, (v4.a_2) this.tertiary, (v4.a_2) this.quaternary, (SearchViewModel) this.payload, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 2:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            ScreenComponentsKt.FileDetailScreen((v4.a_2) this.primary, (v4.c_2) this.secondary, (v4.e_2) this.payload, (v4.c_2) this.tertiary, (PropertyDetailViewModel) this.quaternary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 3:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            LinkContactComposables.ReminderItem((ReminderDto) this.payload, (v4.a_2) this.primary, (v4.a_2) this.tertiary, (v4.a_2) this.quaternary, (androidx.compose.ui.Modifier) this.secondary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 4:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            DealFormContent.DealItem((DealDto) this.payload, (v4.a_2) this.primary, (v4.a_2) this.tertiary, (androidx.compose.ui.Modifier) this.secondary, (DealStageDefDto) this.quaternary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 5:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            ScreenComponentsKt.DealSection((v4.a_2) this.primary, (v4.a_2) this.tertiary, (v4.a_2) this.quaternary, (v4.a_2) this.payload, (androidx.compose.ui.Modifier) this.secondary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 6:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            SavedFilterSheetContent.FilingDetailScreen((v4.a_2) this.primary, (v4.c_2) this.secondary, (v4.c_2) this.payload, (v4.c_2) this.tertiary, (FilingDetailViewModel) this.quaternary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 7:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            // Here primary and tertiary are read as strings and secondary as a callback, so the
            // constructor used for kind 7 must place them that way.
            ScreenComposablesKt.selectableOption((String) this.payload, (String) this.primary, (String) this.tertiary, (v4.c_2) this.secondary, (androidx.compose.ui.Modifier) this.quaternary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 8:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            // primary is cast to Long and may be null when no id is selected, since the cast
            // accepts null.
            ComposeUi.IdSelectionList((List) this.payload, (Long) this.primary, (v4.c_2) this.secondary, (androidx.compose.ui.Modifier) this.tertiary, (String) this.quaternary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 9:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            ComposeUi.TeamLeadItem((TeamLeadDto) this.payload, (v4.a_2) this.primary, (androidx.compose.ui.Modifier) this.secondary, (v4.a_2) this.tertiary, (v4.a_2) this.quaternary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 10:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            ErrorMapper.ListingActionsScreen((v4.a_2) this.primary, (v4.a_2) this.tertiary, (v4.a_2) this.quaternary, (v4.c_2) this.secondary, (d4.s_2) this.payload, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 11:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            ButtonRow.InfoRow((String) this.payload, (String) this.secondary, (String) this.tertiary, (String) this.quaternary, (v4.a_2) this.primary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        case 12:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            ButtonRow.InputRow((String) this.payload, (v4.c_2) this.secondary, (String) this.tertiary, (v4.a_2) this.primary, (androidx.compose.ui.Modifier) this.quaternary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        // Every kind number not listed above, 13 included, ends up in labelRow.
        default:
            l = (O.q_2) obj;
            ((Integer) obj2).intValue();
            MarketUiKt.labelRow((String) this.payload, (String) this.secondary, (String) this.tertiary, (v4.a_2) this.primary, (androidx.compose.ui.Modifier) this.quaternary, l, O.d_2.b0(this.changedBits | 1));
            return h4.B_2.a;
        }
    }
}
