/*
 * Holds the arguments of one composable call so it can be run again with the Composer passed to
 * invoke. Each instance keeps up to four arguments in the slots first to fourth, the captured
 * changed flags, and a kind that picks which of 24 composables invoke calls. The constructors fill
 * the slots in different orders. Each case casts the slots back to its target's parameter types,
 * so kind and slot contents must agree or invoke throws ClassCastException. The Integer given to
 * invoke is only dereferenced; the stored flags are what reach the target.
 */
package app.contract;

import C3.Section;

import app.filing.SavedFilterSheetContent;
import E3.FilterType;
import E3.FileComposables;
import app.ui2.ScreenComponentsKt;
import app.support.TicketStatusFilter;
import app.dashboard2.DashboardState;
import app.crypto.aes.LinkContactComposables;
import p3.AppConfig;
import app.filter.ui.AppNavigation;
import app.ui.screens2.ComposeUi;
import app.ui.screens2.ScreenComposablesKt;
import app.ui.screens2.UiComponents;
import layout.LayoutDirectionUtils;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import W3.NotificationRecord;

import network.dto.ContactSuggestionItemDto;
import network.dto.CustomerDocumentDto;
import network.dto.ListingLinkedContactDto;
import network.dto.DealDto;
import network.dto.DatasetMapMarkerDto;
import network.dto.LinkedListingDto;
import network.dto.ContactDto;
import network.dto.ListingDetailDto;
import network.dto.SupportTicketStatsDto;
import network.dto.DealStageDefDto;
import network.dto.AgencyInvitationDto;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredCall implements kotlin.jvm.functions.Function2 {
    /**
     * Meaning depends on kind; for example it holds the Function1 for kinds 4 and 6, the first
     * Double for kind 10 and a String for kinds 2, 9 and 13.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds a Function0 for most kinds, but kinds 8, 11, 12, 13, 14, 16 and 22 cast it to a list,
     * a DTO or a String.
     */
    public final Object fourth;
    /**
     * Changed flags captured from the original call; every case passes them on with the lowest bit
     * forced on through RecomposeScopeImplKt.updateChangedFlags before calling again.
     */
    public final int flags;
    /**
     * Selects the branch in invoke; values 0 to 22 have their own case, and any other value,
     * negative ones included, falls to the default, which calls AgencyInvitationRow.
     */
    public final int kind;

    /**
     * General constructor with kind supplied by the caller; its parameters land in fourth, first,
     * second, third, the order in which cases 0, 13 and 14 pass the slots to their targets.
     */
    public DeferredCall(Object fourth, Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Also takes kind from the caller, with first typed as Function1; parameters land in fourth,
     * second, third, first, the order cases 11 and 16 pass them on.
     */
    public DeferredCall(Object fourth, Object second, Object third, kotlin.jvm.functions.Function1 first, int flags, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Parameter order first, fourth, second, third, with fourth typed as Function0; this matches
     * cases 3, 5, 7, 15, 17, 18, 19 and 21 and the default branch.
     */
    public DeferredCall(Object first, kotlin.jvm.functions.Function0 fourth, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Parameter order first, second, fourth, third, matching cases 2, 9 and 20, where the
     * Function0 is the target's third argument.
     */
    public DeferredCall(Object first, Object second, kotlin.jvm.functions.Function0 fourth, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Parameter order fourth, second, first, third with a Modifier in third, matching how cases 8,
     * 12 and 22 read their slots.
     */
    public DeferredCall(Object fourth, Enum second, kotlin.jvm.functions.Function1 first, androidx.compose.ui.Modifier third, int flags, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind 10 and fills the slots in the target's own order, so ConfirmDialog receives the
     * two Doubles, the Function2 and the Function0 exactly as given here.
     */
    public DeferredCall(Double first, Double second, kotlin.jvm.functions.Function2 third, kotlin.jvm.functions.Function0 fourth, int flags) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Fixes kind 4 and places the Function1 in first and the Function0 in fourth, the slots case 4
     * reads them from.
     */
    public DeferredCall(CustomerDocumentDto second, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function0 fourth, androidx.compose.ui.Modifier third, int flags) {
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind 6; the DTO goes to second and the Modifier to third, so case 6 can pass them to
     * LinkedListingItem in order second, fourth, first, third.
     */
    public DeferredCall(LinkedListingDto second, kotlin.jvm.functions.Function0 fourth, kotlin.jvm.functions.Function1 first, androidx.compose.ui.Modifier third, int flags) {
        this.kind = 6;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixes kind 1; the ArrayList and String go to second and third, the first two arguments
     * OptionChips receives.
     */
    public DeferredCall(ArrayList second, String third, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function0 fourth, int flags) {
        this.kind = 1;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Runs the composable chosen by kind with the stored arguments and the given Composer, then
     * returns Unit. The getClass or intValue call on changed throws NullPointerException for a
     * null argument; its value is never used.
     */
    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                // Worked example: stored flags of 6 become 7 before updateChangedFlags, and a
                // value that already has bit 1 set, such as 5, is passed unchanged.
                int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // No constructor fixes kind 0, so the caller must have supplied a Function0 in
                // fourth, Function1 values in first and second and a ContractViewModel in third.
                AppNavigation.SearchResultsScreen((kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function1) this.second, (ContractViewModel) this.third, composer, iChangedFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.OptionChips((ArrayList) this.second, (String) this.third, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function0) this.fourth, composer2, iChangedFlags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The target's third and fourth arguments come from fourth and third, so both
                // slots must hold Function0 values.
                LinkContactComposables.LinkContactSection((String) this.first, (String) this.second, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.third, composer3, iChangedFlags3);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // second is read here as a Function0 callback, not as data; the Modifier comes
                // from third.
                LayoutDirectionUtils.DatePickerField((LocalDate) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.third, composer4, iChangedFlags4);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LinkContactComposables.DocumentItem((CustomerDocumentDto) this.second, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.ui.Modifier) this.third, composer5, iChangedFlags5);
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Same slot layout as case 3 and case 15, differing only in the type cast from
                // first.
                LinkContactComposables.ContactHeader((ContactDto) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.third, composer6, iChangedFlags6);
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LinkContactComposables.LinkedListingItem((LinkedListingDto) this.second, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function1) this.first, (androidx.compose.ui.Modifier) this.third, composer7, iChangedFlags7);
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Unlike most cases, the Modifier is read from second and a DealStageDefDto from
                // third.
                SavedFilterSheetContent.DealStatusSection((DealDto) this.first, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.ui.Modifier) this.second, (DealStageDefDto) this.third, composer8, iChangedFlags8);
                return kotlin.Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // fourth is cast to the concrete ListBuilder type, so any other List
                // implementation in that slot fails the cast; case 12 accepts any List.
                LinkContactComposables.ItemListSection((kotlin.collections.builders.ListBuilder) this.fourth, (Section) this.second, (kotlin.jvm.functions.Function1) this.first, (androidx.compose.ui.Modifier) this.third, composer9, iChangedFlags9);
                return kotlin.Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FileComposables.ClickableCard((String) this.first, (String) this.second, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.ui.Modifier) this.third, composer10, iChangedFlags10);
                return kotlin.Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) changed).intValue();
                int iChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The Doubles are passed on as the boxed objects stored in the slots.
                UiComponents.ConfirmDialog((Double) this.first, (Double) this.second, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer11, iChangedFlags11);
                return kotlin.Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) changed).intValue();
                int iChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Reads a DTO from fourth, a String from second, a Function2 from third and a
                // Function1 from first, the layout the second constructor produces.
                SavedFilterSheetContent.ContactSuggestionRow((ContactSuggestionItemDto) this.fourth, (String) this.second, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function1) this.first, composer12, iChangedFlags12);
                return kotlin.Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComponentsKt.showTabRow((List) this.fourth, (FilterType) this.second, (kotlin.jvm.functions.Function1) this.first, (androidx.compose.ui.Modifier) this.third, composer13, iChangedFlags13);
                return kotlin.Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) changed).intValue();
                int iChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // All four slots are cast to String and passed in the order fourth, first, second,
                // third.
                ScreenComponentsKt.showFilterFields((String) this.fourth, (String) this.first, (String) this.second, (String) this.third, composer14, iChangedFlags14);
                return kotlin.Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // fourth and first are both Strings here and second must hold an ImageVector.
                ScreenComponentsKt.TitledCard((String) this.fourth, (String) this.first, (androidx.compose.ui.graphics.vector.ImageVector) this.second, (androidx.compose.ui.Modifier) this.third, composer15, iChangedFlags15);
                return kotlin.Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComponentsKt.ListingDetails((ListingDetailDto) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.third, composer16, iChangedFlags16);
                return kotlin.Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) changed).intValue();
                int iChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // third is cast to Boolean, so the slot must hold a boxed Boolean rather than a
                // Modifier as in most cases.
                LinkContactComposables.IconLabel((String) this.fourth, (androidx.compose.ui.graphics.vector.ImageVector) this.second, (Boolean) this.third, (kotlin.jvm.functions.Function1) this.first, composer17, iChangedFlags17);
                return kotlin.Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) changed).intValue();
                int iChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LayoutDirectionUtils.LinkedContactRow((ListingLinkedContactDto) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer18, iChangedFlags18);
                return kotlin.Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Cases 18 and 19 both take a DatasetMapMarkerDto from first; this one reads a
                // Modifier from third where case 19 reads a third Function0.
                ScreenComposablesKt.fileDetailScreen((DatasetMapMarkerDto) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.third, composer19, iChangedFlags19);
                return kotlin.Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) changed).intValue();
                int iChangedFlags20 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUi.DatasetMapMarkerItem((DatasetMapMarkerDto) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer20, iChangedFlags20);
                return kotlin.Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags21 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // second must hold a DashboardState, passed between the record and the Function0.
                ScreenComposablesKt.notificationItem((NotificationRecord) this.first, (DashboardState) this.second, (kotlin.jvm.functions.Function0) this.fourth, (androidx.compose.ui.Modifier) this.third, composer21, iChangedFlags21);
                return kotlin.Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComponentsKt.LicenseItem((AppConfig) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.third, composer22, iChangedFlags22);
                return kotlin.Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags23 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The DTO comes from fourth and the TicketStatusFilter from second, the layout the
                // Enum-typed constructor produces.
                ComposeUi.SupportTicketStats((SupportTicketStatsDto) this.fourth, (TicketStatusFilter) this.second, (kotlin.jvm.functions.Function1) this.first, (androidx.compose.ui.Modifier) this.third, composer23, iChangedFlags23);
                return kotlin.Unit.INSTANCE;
            // Reached for kind 23 and any other value outside 0 to 22.
            default:
                Composer composer24 = (Composer) obj;
                ((Integer) changed).getClass();
                int iChangedFlags24 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUi.AgencyInvitationRow((AgencyInvitationDto) this.first, (kotlin.jvm.functions.Function0) this.fourth, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.ui.Modifier) this.third, composer24, iChangedFlags24);
                return kotlin.Unit.INSTANCE;
        }
    }
}
