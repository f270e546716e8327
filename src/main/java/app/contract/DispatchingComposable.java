/*
 * Packs the arguments of one of fourteen composable calls (kinds 0 to 12 plus a default) into a
 * Compose restart lambda. A constructor stores up to five arguments in five generic Object fields,
 * along with a changed mask and a kind. invoke, called with a Composer and an Integer, casts the
 * fields back and re-runs the composable chosen by kind. Several constructors fill the same fields
 * in different orders, so each kind works only when built through a constructor whose layout
 * matches the casts in its branch.
 */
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
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchingComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 12 falls to the default, which calls
     * labelRow.
     */
    public final int kind;
    /**
     * The $changed mask captured from the original call; it is passed on with its lowest bit set
     * each time invoke re-runs the composable.
     */
    public final int changedBits;
    /**
     * The five argument slots are typed Object and cast per branch, so a slot's meaning depends on
     * kind: payload is the filter state for kind 0 but a view model for kind 1.
     */
    public final Object payload;
    public final Object primary;
    public final Object quaternary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixed to kind 0 (FilterSheet). The filters go to payload, the value callback to secondary,
     * and the three Function0 handlers to primary, tertiary and quaternary in that order, which is
     * the order case 0 reads them back.
     */
    public DispatchingComposable(ContractSheetFilters composable, kotlin.jvm.functions.Function1 valuecallback, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, int i) {
        this.kind = 0;
        this.payload = composable;
        this.secondary = valuecallback;
        this.primary = function0;
        this.tertiary = function02;
        this.quaternary = function03;
        this.changedBits = i;
    }

    /**
     * Generic layout with the kind passed in last: the second, third and fourth Objects go to
     * primary, tertiary and secondary respectively, not in field-name order. This layout matches
     * the casts of kinds 4 (DealItem) and 7 (selectableOption).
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
     * Same as the previous constructor, except that the third and fourth Objects go to secondary
     * and tertiary in order. The boolean is not stored and only picks this overload; the layout
     * matches the casts in kinds 8 (IdSelectionList) and 9 (TeamLeadItem).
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
     * String-first layout: the Object lands in secondary and the Function0 in primary. It matches
     * kind 12 (InputRow, where secondary is cast to Function1) and the default labelRow branch
     * (where secondary is cast to String).
     */
    public DispatchingComposable(String composable, Object object, String str, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.payload = composable;
        this.secondary = object;
        this.tertiary = str;
        this.primary = function0;
        this.quaternary = modifier;
        this.changedBits = i;
    }

    /**
     * Fixed to kind 11 (InfoRow): four strings fill payload, secondary, tertiary and quaternary,
     * and the click handler is kept in primary.
     */
    public DispatchingComposable(String composable, String str, String str_2, String str_3, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 11;
        this.payload = composable;
        this.secondary = str;
        this.tertiary = str_2;
        this.quaternary = str_3;
        this.primary = function0;
        this.changedBits = i;
    }

    /**
     * Fixed to kind 3 (ReminderItem); the Modifier is kept in secondary, not quaternary, because
     * case 3 reads it from there.
     */
    public DispatchingComposable(ReminderDto composable, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 3;
        this.payload = composable;
        this.primary = function0;
        this.tertiary = function02;
        this.quaternary = function03;
        this.secondary = modifier;
        this.changedBits = i;
    }

    /**
     * Fixed to kind 5 (DealSection); the fourth Function0 is stored in payload and the Modifier in
     * secondary, matching the argument order case 5 rebuilds.
     */
    public DispatchingComposable(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 5;
        this.primary = function0;
        this.tertiary = function02;
        this.quaternary = function03;
        this.payload = function04;
        this.secondary = modifier;
        this.changedBits = i;
    }

    /**
     * Fixed to kind 10 (ListingActionsScreen); the state object goes to payload and the value
     * callback to secondary.
     */
    public DispatchingComposable(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function1 valuecallback, d4.s_2 state, int i) {
        this.kind = 10;
        this.primary = function0;
        this.tertiary = function02;
        this.quaternary = function03;
        this.secondary = valuecallback;
        this.payload = state;
        this.changedBits = i;
    }

    /**
     * Kind is passed in. The field layout matches kinds 2 (FileDetailScreen, payload cast to
     * Function2) and 6 (FilingDetailScreen, payload cast to Function1), both of which read the
     * view model from quaternary.
     */
    public DispatchingComposable(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 valuecallback, kotlin.Function function, kotlin.jvm.functions.Function1 valuecallback2, androidx.lifecycle.ViewModel viewModel, int i, int i2) {
        this.kind = i2;
        this.primary = function0;
        this.secondary = valuecallback;
        this.payload = function;
        this.tertiary = valuecallback2;
        this.quaternary = viewModel;
        this.changedBits = i;
    }

    /**
     * Fixed to kind 1 (ContractsScreen); the view model is stored in payload.
     */
    public DispatchingComposable(kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 valuecallback, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, ContractViewModel viewModel, int i) {
        this.kind = 1;
        this.primary = function0;
        this.secondary = valuecallback;
        this.tertiary = function02;
        this.quaternary = function03;
        this.payload = viewModel;
        this.changedBits = i;
    }

    /**
     * Called to restart the composable: obj is the Composer and obj2 an Integer whose value is not
     * used. Each branch still unboxes it, which throws if it is null, and then forwards the stored
     * arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer l;
        switch (this.kind) {
        case 0:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            // changedBits | 1 sets the lowest bit of the captured mask, which Compose treats as
            // forcing recomposition, so the restarted call does not skip; a captured mask of 6,
            // for example, becomes 7 before going through updateChangedFlags.
            AbstractCollection2.FilterSheet((ContractSheetFilters) this.payload, (kotlin.jvm.functions.Function1) this.secondary, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, (kotlin.jvm.functions.Function0) this.quaternary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 1:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            // Same pattern for every later branch: the casts must follow the constructor layout,
            // so a kind built with a non-matching constructor fails with ClassCastException here.
            AppNavigation.ContractsScreen((kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function1) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, (kotlin.jvm.functions.Function0) this.quaternary, (ContractViewModel) this.payload, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 2:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            ScreenComponentsKt.FileDetailScreen((kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function1) this.secondary, (kotlin.jvm.functions.Function2) this.payload, (kotlin.jvm.functions.Function1) this.tertiary, (PropertyDetailViewModel) this.quaternary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 3:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            // Arguments are passed in the composable's own parameter order, which is why the
            // Modifier read from secondary comes right before the Composer.
            LinkContactComposables.ReminderItem((ReminderDto) this.payload, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, (kotlin.jvm.functions.Function0) this.quaternary, (androidx.compose.ui.Modifier) this.secondary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 4:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            DealFormContent.DealItem((DealDto) this.payload, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, (androidx.compose.ui.Modifier) this.secondary, (DealStageDefDto) this.quaternary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 5:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            // The fourth handler comes from payload, not quaternary, matching the kind 5
            // constructor.
            ScreenComponentsKt.DealSection((kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, (kotlin.jvm.functions.Function0) this.quaternary, (kotlin.jvm.functions.Function0) this.payload, (androidx.compose.ui.Modifier) this.secondary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 6:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            SavedFilterSheetContent.FilingDetailScreen((kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function1) this.secondary, (kotlin.jvm.functions.Function1) this.payload, (kotlin.jvm.functions.Function1) this.tertiary, (FilingDetailViewModel) this.quaternary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 7:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            // primary and tertiary are cast to String here, so a kind 7 instance must come from
            // the generic constructor that takes plain Objects.
            ScreenComposablesKt.selectableOption((String) this.payload, (String) this.primary, (String) this.tertiary, (kotlin.jvm.functions.Function1) this.secondary, (androidx.compose.ui.Modifier) this.quaternary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 8:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            // primary is cast to Long; a null stored value passes through the cast unchanged.
            ComposeUi.IdSelectionList((List) this.payload, (Long) this.primary, (kotlin.jvm.functions.Function1) this.secondary, (androidx.compose.ui.Modifier) this.tertiary, (String) this.quaternary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 9:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            ComposeUi.TeamLeadItem((TeamLeadDto) this.payload, (kotlin.jvm.functions.Function0) this.primary, (androidx.compose.ui.Modifier) this.secondary, (kotlin.jvm.functions.Function0) this.tertiary, (kotlin.jvm.functions.Function0) this.quaternary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 10:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            // The state object stored in payload is handed over as the last argument before the
            // Composer.
            ErrorMapper.ListingActionsScreen((kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.tertiary, (kotlin.jvm.functions.Function0) this.quaternary, (kotlin.jvm.functions.Function1) this.secondary, (d4.s_2) this.payload, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 11:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            // Reads the four strings in field order and the Function0 from primary, as laid out by
            // the kind 11 constructor.
            ButtonRow.InfoRow((String) this.payload, (String) this.secondary, (String) this.tertiary, (String) this.quaternary, (kotlin.jvm.functions.Function0) this.primary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        case 12:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            // secondary is cast to Function1 here, while the default branch below casts the same
            // slot to String.
            ButtonRow.InputRow((String) this.payload, (kotlin.jvm.functions.Function1) this.secondary, (String) this.tertiary, (kotlin.jvm.functions.Function0) this.primary, (androidx.compose.ui.Modifier) this.quaternary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        default:
            l = (Composer) obj;
            ((Integer) obj2).intValue();
            // Reached for kind 13 and any other value not matched above.
            MarketUiKt.labelRow((String) this.payload, (String) this.secondary, (String) this.tertiary, (kotlin.jvm.functions.Function0) this.primary, (androidx.compose.ui.Modifier) this.quaternary, l, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
            return kotlin.Unit.INSTANCE;
        }
    }
}
