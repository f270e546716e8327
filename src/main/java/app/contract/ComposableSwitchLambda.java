/*
 * Works like the four-slot lambda but has three slots and no boolean. Its invoke(Composer,
 * Integer) picks one of thirty branches by id, casts first, second and third back to that
 * composable's parameter types, and calls it with the stored mask, lowest bit set. Two call shapes
 * recur. Screen cases pass a Function0 from second, a Function1 from first, then a view model or
 * other object from third. Row cases pass a data object from first, a callback from second and a
 * Modifier from third. The second constructor's parameter types fit the screen cases.
 */
package app.contract;

import android.content.Context;

import java.util.List;

import app.chat.ui.CrmSearchViewModel;
import app.chat.ui.TodayViewModel;
import app.chat.ui.DealFinanceViewModel;
import app.chat.ui.FilingViewModel;
import app.calendar.CalendarViewModel;
import app.crm.propertymap.CrmPropertyMapViewModel;
import app.crm.propertymap.DatasetViewModel;
import app.crypto.aes.LinkContactComposables;
import app.extraction.ExtractionViewModel;
import app.filing.SavedFilterSheetContent;
import app.filter.ui.AppNavigation;
import app.license.PurchaseMode;
import app.license.PurchaseViewModel;
import app.privonix.PrivoNixEntry;
import app.sheet.DealTab;
import app.support.SupportViewModel;
import layout.LayoutDirectionUtils;
import app.deal.components.DealComponents;
import app.ui.screens2.ComposeUi;
import app.ui.screens2.DealFormContent;
import app.ui.screens2.ScreenComposablesKt;
import app.ui.screens2.UiComponents;
import app.ui2.ScreenComponentsKt;
import app.viewmodel.ScreenViewModel;
import network.dto.ContractListItemDto;
import network.dto.CloudExtractionJobDto;
import network.dto.ListingDto;
import network.dto.ListingMetaDto;
import network.dto.MessageTemplateDto;
import network.dto.PhotoDto;
import network.dto.SupportTicketDto;
import network.dto.SupportTicketMessageDto;
import network.dto.UserDto;
import notifications.NotificationData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

// Composable call lambdas that forward three stored arguments, selected by id.
public final class ComposableSwitchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Slots are read only through casts in invoke, so what each must hold depends on id. A
     * mismatch throws ClassCastException when invoke runs, not when the lambda is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Stored once; each call ORs in 1 and passes the result through updateChangedFlags, leaving
     * this field unchanged.
     */
    public final int changed;
    /**
     * Ids 0 to 28 each pick their own composable. Id 29 and above, and any negative id, reach the
     * default, TicketsScreen.
     */
    public final int id;

    /**
     * Stores values in the slots named, for cases whose argument order already matches first,
     * second, third.
     */
    public ComposableSwitchLambda(Object first, Object second, Object third, int changed, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    // The action goes into the second slot and the callback into the first.
    public ComposableSwitchLambda(kotlin.jvm.functions.Function0 action, kotlin.Function callback, Object third, int changed, int id) {
        // Screen cases such as 1, 2, 13 and 24 cast second to Function0 and first to Function1.
        // Building with action and callback through this constructor puts each value where those
        // casts expect it.
        this.id = id;
        this.second = action;
        this.first = callback;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int id = this.id;
        // Both arguments are cast once, before the switch, so a wrong type throws before any case
        // is chosen.
        Composer $composer$iv = (Composer) composer;
        Integer $changed$iv = (Integer) flags;
        switch (id) {
            case 0: {
                // Called only for its null check on the Integer argument: a null throws
                // NullPointerException, and the value itself is never read.
                $changed$iv.getClass();
                // For a stored mask of 0, this passes 1 into updateChangedFlags; the lowest bit is
                // the one Compose uses to force the call.
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Row shape: data object from first, callback from second, Modifier from third.
                AppNavigation.StatusBadge((network.dto.ContractListItemDto) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Screen shape: second is the Function0 and first the Function1, the layout the
                // second constructor produces.
                ComposeUi.CrmSearchScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (CrmSearchViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUi.FilingScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (FilingViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DealFormContent.CrmScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (TodayViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UiComponents.PhotoTile((PhotoDto) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UiComponents.DealScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (DealFinanceViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LayoutDirectionUtils.CalendarScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (CalendarViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Case 7 has no callback: second must hold a boxed Integer and third a Modifier.
                LinkContactComposables.ContactLink((String) first, (Integer) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DealComponents.DealList((List) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LayoutDirectionUtils.DealTabContent((DealTab) first, (kotlin.jvm.functions.Function1) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // All three slots are read as Boolean here, so mixing up their order passes the
                // casts unnoticed.
                LinkContactComposables.ToggleGroup((Boolean) first, (Boolean) second, (Boolean) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LinkContactComposables.IconLabel((String) first, (androidx.compose.ui.graphics.vector.ImageVector) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LinkContactComposables.TemplateItem((MessageTemplateDto) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenComponentsKt.OpenDatasetScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (ExtractionViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenComponentsKt.statusBadge((CloudExtractionJobDto) first, (kotlin.jvm.functions.Function1) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Third is read as an Integer here, not a Modifier as in the row cases.
                LayoutDirectionUtils.IconTextRow((String) first, (androidx.compose.ui.graphics.vector.ImageVector) second, (Integer) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Third holds an Android Context, so this lambda keeps that Context reachable for
                // as long as the lambda itself is held.
                SavedFilterSheetContent.SavedFilterSheet((ListingDto) first, (kotlin.jvm.functions.Function0) second, (Context) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            // Both casts succeed whichever callback sits in which slot, so a swapped pair would
            // change behaviour without throwing.
            case 17: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both callbacks are kotlin.jvm.functions.Function0 here, passed in the order second, then first.
                ComposeUi.ItemScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) first, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LayoutDirectionUtils.ListingMetaRow((ListingMetaDto) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenComposablesKt.propertyAnalysisScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (CrmPropertyMapViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUi.DatasetScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (DatasetViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both callbacks are Function0 here too, passed second then first, so a swap would
                // also pass the casts unnoticed.
                SavedFilterSheetContent.PurchaseSheet((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) first, (PurchaseViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SavedFilterSheetContent.PurchaseModeSheet((PurchaseMode) first, (kotlin.jvm.functions.Function1) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LinkContactComposables.PrivoNixRow((PrivoNixEntry) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Third carries NotificationData rather than a view model, but the callback order
                // matches the other screen cases.
                ScreenComposablesKt.deepLinkScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (NotificationData) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenComponentsKt.ViewModelScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (ScreenViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenComponentsKt.ProfileHeader((UserDto) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposeUi.SupportTicketCard((SupportTicketDto) first, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Unlike the card in case 27, the message view takes a Function1 from second, not
                // a Function0.
                ComposeUi.SupportTicketMessageView((SupportTicketMessageDto) first, (kotlin.jvm.functions.Function1) second, (androidx.compose.ui.Modifier) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
            // Taken by id 29 and above and by negative ids. It uses the screen shape, so an
            // unexpected id still calls TicketsScreen with slots cast as in the screen cases.
            default: {
                $changed$iv.getClass();
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                UiComponents.TicketsScreen((kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) first, (SupportViewModel) third, (Composer) $composer$iv, (int) $dirty);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
