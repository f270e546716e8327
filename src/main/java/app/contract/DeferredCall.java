package app.contract;

import C3.Section;

import N3.SavedFilterSheetContent;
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
import x4.LayoutDirectionUtils;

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

/**
 * One deferred call to a composable, chosen by kind, that holds the captured arguments so the call
 * can be replayed with a new composer; the field names are slots, not argument positions, and each
 * case maps the slots onto that composable's parameters in its own order.
 */
public final class DeferredCall implements v4.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed flags captured from the original call; every case passes them on with the lowest bit
     * forced on through O.d_2.b0 before calling again.
     */
    public final int flags;
    /**
     * Chooses which composable invoke calls; any value not in 0 to 22 falls to the default case,
     * so kind 23 and above all render AgencyInvitationRow.
     */
    public final int kind;

    /**
     * The generic constructors set kind from their argument; the overloads that differ only in
     * which parameter types land in which slot let a caller pick the slot layout its case expects.
     */
    public DeferredCall(Object fourth, Object first, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public DeferredCall(Object fourth, Object second, Object third, v4.c_2 first, int flags, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    public DeferredCall(Object first, v4.a_2 fourth, Object second, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    public DeferredCall(Object first, Object second, v4.a_2 fourth, Object third, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.flags = flags;
    }

    public DeferredCall(Object fourth, Enum second, v4.c_2 first, androidx.compose.ui.Modifier third, int flags, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Only constructor for kind 10; the two Double values go to first and second, as ConfirmDialog
     * reads them.
     */
    public DeferredCall(Double first, Double second, v4.e_2 third, v4.a_2 fourth, int flags) {
        this.kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Fixed kind 4: the document sits in second and the click callback in first, matching the
     * DocumentItem case.
     */
    public DeferredCall(CustomerDocumentDto second, v4.c_2 first, v4.a_2 fourth, androidx.compose.ui.Modifier third, int flags) {
        this.kind = 4;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixed kind 6: the listing sits in second, matching the LinkedListingItem case.
     */
    public DeferredCall(LinkedListingDto second, v4.a_2 fourth, v4.c_2 first, androidx.compose.ui.Modifier third, int flags) {
        this.kind = 6;
        this.second = second;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Fixed kind 1: the option list is second, the selected value third, matching the OptionChips
     * case.
     */
    public DeferredCall(ArrayList second, String third, v4.c_2 first, v4.a_2 fourth, int flags) {
        this.kind = 1;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // Each case casts slots to the types its composable takes; a slot filled with another type
        // by a constructor throws ClassCastException here rather than at construction.
        switch (this.kind) {
            case 0:
                O.q_2 composer = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags = O.d_2.b0(this.flags | 1);
                // The slot order differs from the field names: fourth goes first, and the view
                // model sits in third.
                AppNavigation.SearchResultsScreen((v4.a_2) this.fourth, (v4.c_2) this.first, (v4.c_2) this.second, (ContractViewModel) this.third, composer, iChangedFlags);
                return h4.B_2.a;
            case 1:
                O.q_2 composer2 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags2 = O.d_2.b0(this.flags | 1);
                UiComponents.OptionChips((ArrayList) this.second, (String) this.third, (v4.c_2) this.first, (v4.a_2) this.fourth, composer2, iChangedFlags2);
                return h4.B_2.a;
            case 2:
                O.q_2 composer3 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags3 = O.d_2.b0(this.flags | 1);
                LinkContactComposables.LinkContactSection((String) this.first, (String) this.second, (v4.a_2) this.fourth, (v4.a_2) this.third, composer3, iChangedFlags3);
                return h4.B_2.a;
            case 3:
                O.q_2 composer4 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags4 = O.d_2.b0(this.flags | 1);
                LayoutDirectionUtils.DatePickerField((LocalDate) this.first, (v4.a_2) this.fourth, (v4.a_2) this.second, (androidx.compose.ui.Modifier) this.third, composer4, iChangedFlags4);
                return h4.B_2.a;
            case 4:
                O.q_2 composer5 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags5 = O.d_2.b0(this.flags | 1);
                LinkContactComposables.DocumentItem((CustomerDocumentDto) this.second, (v4.c_2) this.first, (v4.a_2) this.fourth, (androidx.compose.ui.Modifier) this.third, composer5, iChangedFlags5);
                return h4.B_2.a;
            case 5:
                O.q_2 composer6 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags6 = O.d_2.b0(this.flags | 1);
                LinkContactComposables.ContactHeader((ContactDto) this.first, (v4.a_2) this.fourth, (v4.a_2) this.second, (androidx.compose.ui.Modifier) this.third, composer6, iChangedFlags6);
                return h4.B_2.a;
            case 6:
                O.q_2 composer7 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags7 = O.d_2.b0(this.flags | 1);
                LinkContactComposables.LinkedListingItem((LinkedListingDto) this.second, (v4.a_2) this.fourth, (v4.c_2) this.first, (androidx.compose.ui.Modifier) this.third, composer7, iChangedFlags7);
                return h4.B_2.a;
            case 7:
                O.q_2 composer8 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags8 = O.d_2.b0(this.flags | 1);
                SavedFilterSheetContent.DealStatusSection((DealDto) this.first, (v4.a_2) this.fourth, (androidx.compose.ui.Modifier) this.second, (DealStageDefDto) this.third, composer8, iChangedFlags8);
                return h4.B_2.a;
            case 8:
                O.q_2 composer9 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags9 = O.d_2.b0(this.flags | 1);
                LinkContactComposables.ItemListSection((j4.b_2) this.fourth, (Section) this.second, (v4.c_2) this.first, (androidx.compose.ui.Modifier) this.third, composer9, iChangedFlags9);
                return h4.B_2.a;
            case 9:
                O.q_2 composer10 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags10 = O.d_2.b0(this.flags | 1);
                FileComposables.ClickableCard((String) this.first, (String) this.second, (v4.a_2) this.fourth, (androidx.compose.ui.Modifier) this.third, composer10, iChangedFlags10);
                return h4.B_2.a;
            case 10:
                O.q_2 composer11 = (O.q_2) obj;
                ((Integer) changed).intValue();
                int iChangedFlags11 = O.d_2.b0(this.flags | 1);
                UiComponents.ConfirmDialog((Double) this.first, (Double) this.second, (v4.e_2) this.third, (v4.a_2) this.fourth, composer11, iChangedFlags11);
                return h4.B_2.a;
            case 11:
                O.q_2 composer12 = (O.q_2) obj;
                ((Integer) changed).intValue();
                int iChangedFlags12 = O.d_2.b0(this.flags | 1);
                SavedFilterSheetContent.ContactSuggestionRow((ContactSuggestionItemDto) this.fourth, (String) this.second, (v4.e_2) this.third, (v4.c_2) this.first, composer12, iChangedFlags12);
                return h4.B_2.a;
            case 12:
                O.q_2 composer13 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags13 = O.d_2.b0(this.flags | 1);
                ScreenComponentsKt.showTabRow((List) this.fourth, (FilterType) this.second, (v4.c_2) this.first, (androidx.compose.ui.Modifier) this.third, composer13, iChangedFlags13);
                return h4.B_2.a;
            case 13:
                O.q_2 composer14 = (O.q_2) obj;
                ((Integer) changed).intValue();
                int iChangedFlags14 = O.d_2.b0(this.flags | 1);
                // All four slots hold strings here, so the order fourth, first, second, third is
                // the only thing keeping the fields in place.
                ScreenComponentsKt.showFilterFields((String) this.fourth, (String) this.first, (String) this.second, (String) this.third, composer14, iChangedFlags14);
                return h4.B_2.a;
            case 14:
                O.q_2 composer15 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags15 = O.d_2.b0(this.flags | 1);
                ScreenComponentsKt.TitledCard((String) this.fourth, (String) this.first, (androidx.compose.ui.graphics.vector.ImageVector) this.second, (androidx.compose.ui.Modifier) this.third, composer15, iChangedFlags15);
                return h4.B_2.a;
            case 15:
                O.q_2 composer16 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags16 = O.d_2.b0(this.flags | 1);
                ScreenComponentsKt.ListingDetails((ListingDetailDto) this.first, (v4.a_2) this.fourth, (v4.a_2) this.second, (androidx.compose.ui.Modifier) this.third, composer16, iChangedFlags16);
                return h4.B_2.a;
            case 16:
                O.q_2 composer17 = (O.q_2) obj;
                ((Integer) changed).intValue();
                int iChangedFlags17 = O.d_2.b0(this.flags | 1);
                LinkContactComposables.IconLabel((String) this.fourth, (androidx.compose.ui.graphics.vector.ImageVector) this.second, (Boolean) this.third, (v4.c_2) this.first, composer17, iChangedFlags17);
                return h4.B_2.a;
            case 17:
                O.q_2 composer18 = (O.q_2) obj;
                ((Integer) changed).intValue();
                int iChangedFlags18 = O.d_2.b0(this.flags | 1);
                LayoutDirectionUtils.LinkedContactRow((ListingLinkedContactDto) this.first, (v4.a_2) this.fourth, (v4.a_2) this.second, (v4.a_2) this.third, composer18, iChangedFlags18);
                return h4.B_2.a;
            case 18:
                O.q_2 composer19 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags19 = O.d_2.b0(this.flags | 1);
                ScreenComposablesKt.fileDetailScreen((DatasetMapMarkerDto) this.first, (v4.a_2) this.fourth, (v4.a_2) this.second, (androidx.compose.ui.Modifier) this.third, composer19, iChangedFlags19);
                return h4.B_2.a;
            case 19:
                O.q_2 composer20 = (O.q_2) obj;
                ((Integer) changed).intValue();
                int iChangedFlags20 = O.d_2.b0(this.flags | 1);
                ComposeUi.DatasetMapMarkerItem((DatasetMapMarkerDto) this.first, (v4.a_2) this.fourth, (v4.a_2) this.second, (v4.a_2) this.third, composer20, iChangedFlags20);
                return h4.B_2.a;
            case 20:
                O.q_2 composer21 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags21 = O.d_2.b0(this.flags | 1);
                ScreenComposablesKt.notificationItem((NotificationRecord) this.first, (DashboardState) this.second, (v4.a_2) this.fourth, (androidx.compose.ui.Modifier) this.third, composer21, iChangedFlags21);
                return h4.B_2.a;
            case 21:
                O.q_2 composer22 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags22 = O.d_2.b0(this.flags | 1);
                ScreenComponentsKt.LicenseItem((AppConfig) this.first, (v4.a_2) this.fourth, (v4.a_2) this.second, (androidx.compose.ui.Modifier) this.third, composer22, iChangedFlags22);
                return h4.B_2.a;
            case 22:
                O.q_2 composer23 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags23 = O.d_2.b0(this.flags | 1);
                ComposeUi.SupportTicketStats((SupportTicketStatsDto) this.fourth, (TicketStatusFilter) this.second, (v4.c_2) this.first, (androidx.compose.ui.Modifier) this.third, composer23, iChangedFlags23);
                return h4.B_2.a;
            default:
                O.q_2 composer24 = (O.q_2) obj;
                ((Integer) changed).getClass();
                int iChangedFlags24 = O.d_2.b0(this.flags | 1);
                ComposeUi.AgencyInvitationRow((AgencyInvitationDto) this.first, (v4.a_2) this.fourth, (v4.a_2) this.second, (androidx.compose.ui.Modifier) this.third, composer24, iChangedFlags24);
                return h4.B_2.a;
        }
    }
}
