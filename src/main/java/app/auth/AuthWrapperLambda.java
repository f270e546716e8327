/*
 * Replays a recomposition for any of thirty composables whose two arguments were captured in
 * untyped fields: the kind picks a case, and the case casts arg1 and arg2 back to that
 * composable's parameter types, rebuilds the change mask from the stored flags with bit 0 set, and
 * calls it with the composer. The two constructors fill the fields in different orders, so which
 * one built an instance decides which value each field holds. Kind 0 restarts AuthScreenContent
 * with a callback and the AuthViewModel.
 */
package app.auth;



import androidx.compose.ui.Modifier;

import app.contract.ContractPdfViewModel;
import app.crypto.aes.LinkContactComposables;
import app.dashboard.HomeNotificationItem;
import app.extraction.schedule.ExtractionSchedule;
import app.filing.SavedFilterSheetContent;
import app.filter.ui.AbstractCollection2;
import app.filter.ui.AppNavigation;
import app.flow.SessionStore;
import app.futures.SessionGateComposables;
import app.home.QuickAction;
import app.insights.ui.InsightsUiState;
import app.license.screen.MainViewModel;
import app.messagetemplates.MessageTemplatesViewModel;
import app.schedule.ui.ExtractSchedulesViewModel;
import app.scheduling.ContentBuilder;
import app.sheet.ContactQuickActionItem;
import app.sheet.CrmQuickAction;
import app.support.SupportViewModel;
import app.team.ui.AnnouncementsViewModel;
import app.team.ui.TeamMetric;
import app.team.ui.TeamViewModel;
import app.team.ui.ThreadViewModel;
import app.ui.screens2.ComposeUi;
import app.ui.screens2.DealFormContent;
import app.ui.screens2.ScreenComposablesKt;
import app.ui.screens2.UiComponents;
import app.ui2.ScreenComponentsKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;

import network.dto.AgencyAttentionDto;
import network.dto.DatasetDto;
import network.dto.DealCommissionSplitsData;
import network.dto.GlobalSearchItemDto;
import network.dto.ListingDetailDto;
import network.dto.PropertyContactLinkDto;
import network.dto.TeamPanelNotificationDto;

import config.AppConfig;

import app.tabs.TabsComposable;

import deals.DealComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import layout.LayoutDirectionUtils;

import java.io.File;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restart lambdas for two-argument composables: {@code kind} selects which composable is
 * called again with the stored arguments and the updated change flags.
 */
public final class AuthWrapperLambda implements Function2 {
    /**
     * Cases 0 to 28 each name their own composable; any other value reaches AgencyAttentionCard.
     */
    public final int kind;
    /**
     * Every Function0 a case needs is read from here; otherwise it holds the first value, such as
     * a File, a list, a DTO or, in case 14, the modifier.
     */
    public final Object arg1;
    /**
     * Holds a view model, modifier, Function1, item or content block depending on kind.
     */
    public final Object arg2;
    /**
     * Captured change mask; invoke ORs 1 into it before updateChangedFlags, so e.g. 2 becomes 3.
     */
    public final int flags;

    /**
     * Mask first and kind second; the third and fourth parameters go into arg1 and arg2 in that
     * order.
     */
    public AuthWrapperLambda(int arg1, int kind, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.flags = arg1;
    }

    /**
     * Stores its first parameter in arg2 and the Function0 in arg1, the layout that item-first
     * cases such as 6, 7, 13, 16, 18, 21 and 26 read back, passing arg2 before arg1.
     */
    public AuthWrapperLambda(Object arg2, Function0 arg1, int flags, int kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedInt) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) changedInt;
        // Every case repeats three steps: touch the incoming mask, rebuild a mask from flags, then
        // cast and call; a new kind needs one more case whose casts match the constructor used.
        switch (kind) {
            case 0:
                // getClass only dereferences the boxed mask, as intValue does in other cases;
                // neither result is used, and the composable gets the rebuilt mask.
                changed.getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The callback comes from arg1 and the AuthViewModel from arg2, the same order
                // they are passed in.
                SessionGateComposables.AuthScreenContent((Function0) this.arg1, (AuthViewModel) this.arg2, composer, changed2);
                return Unit.INSTANCE;
            case 1:
                changed.intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Case 1 keeps field order: the File from arg1, its Function1 from arg2.
                AppNavigation.ShowPhotoFile((File) this.arg1, (Function1) this.arg2, composer, changed3);
                return Unit.INSTANCE;
            case 2:
                changed.getClass();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AppNavigation.ScreenTopBar((Function0) this.arg1, (ContractPdfViewModel) this.arg2, composer, changed4);
                return Unit.INSTANCE;
            case 3:
                changed.getClass();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LinkContactComposables.ContactQuickActionRow((ContactQuickActionItem) this.arg1, (Modifier) this.arg2, composer, changed5);
                return Unit.INSTANCE;
            case 4:
                changed.getClass();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Cases 3, 4, 5, 11, 17 and 19 follow the same item-then-modifier pattern, item
                // from arg1 and modifier from arg2.
                TabsComposable.CrmQuickActionItem((CrmQuickAction) this.arg1, (Modifier) this.arg2, composer, changed6);
                return Unit.INSTANCE;
            case 5:
                changed.getClass();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LayoutDirectionUtils.DealCommissionSplits((DealCommissionSplitsData) this.arg1, (Modifier) this.arg2, composer, changed7);
                return Unit.INSTANCE;
            case 6:
                changed.intValue();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Arguments go out swapped: the DTO from arg2 first, the callback from arg1
                // second.
                LinkContactComposables.PropertyContactLinkItem((PropertyContactLinkDto) this.arg2, (Function0) this.arg1, composer, changed8);
                return Unit.INSTANCE;
            case 7:
                changed.intValue();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Same swap as case 6: the dataset DTO from arg2, the callback from arg1.
                ContentBuilder.DatasetItem((DatasetDto) this.arg2, (Function0) this.arg1, composer, changed9);
                return Unit.INSTANCE;
            case 8:
                changed.getClass();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LinkContactComposables.MessageTemplatesScreen((Function0) this.arg1, (MessageTemplatesViewModel) this.arg2, composer, changed10);
                return Unit.INSTANCE;
            case 9:
                changed.intValue();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Both fields must hold ExtractionSchedule values; the first argument comes from
                // arg1, the second from arg2.
                SavedFilterSheetContent.ExtractionSchedules((ExtractionSchedule) this.arg1, (ExtractionSchedule) this.arg2, composer, changed11);
                return Unit.INSTANCE;
            case 10:
                changed.getClass();
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.ExtractSchedulesScreen((Function0) this.arg1, (ExtractSchedulesViewModel) this.arg2, composer, changed12);
                return Unit.INSTANCE;
            case 11:
                changed.getClass();
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiComponents.ListingDetailCard((ListingDetailDto) this.arg1, (Modifier) this.arg2, composer, changed13);
                return Unit.INSTANCE;
            case 12:
                changed.getClass();
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Case 12 takes a state object, InsightsUiState, rather than a view model in the
                // second slot.
                AppNavigation.BackScreen((Function0) this.arg1, (InsightsUiState) this.arg2, composer, changed14);
                return Unit.INSTANCE;
            case 13:
                changed.intValue();
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The String comes from arg2 and the callback from arg1, as in the other
                // item-first cases.
                ScreenComposablesKt.showPersonalFilesMapDialog((String) this.arg2, (Function0) this.arg1, composer, changed15);
                return Unit.INSTANCE;
            case 14:
                changed.getClass();
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Unlike the other modifier cases, the modifier is read from arg1 and the icon
                // from arg2.
                AbstractCollection2.IconItem((Modifier) this.arg1, (ImageVector) this.arg2, composer, changed16);
                return Unit.INSTANCE;
            case 15:
                changed.getClass();
                int changed17 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // arg1 must be a List and arg2 a Function1; a mismatch fails here at the cast, not
                // at construction.
                DealComponents.SelectableList((List) this.arg1, (Function1) this.arg2, composer, changed17);
                return Unit.INSTANCE;
            case 16:
                changed.intValue();
                int changed18 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // As in the other item-first cases, the notification comes from arg2 and the
                // callback from arg1.
                DealComponents.HomeNotification((HomeNotificationItem) this.arg2, (Function0) this.arg1, composer, changed18);
                return Unit.INSTANCE;
            case 17:
                changed.getClass();
                int changed19 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComposablesKt.iconTextRow((QuickAction) this.arg1, (Modifier) this.arg2, composer, changed19);
                return Unit.INSTANCE;
            case 18:
                changed.intValue();
                int changed20 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The list is read from arg2 here, whereas case 15 reads its list from arg1.
                UiComponents.TaskList((List) this.arg2, (Function0) this.arg1, composer, changed20);
                return Unit.INSTANCE;
            case 19:
                changed.getClass();
                int changed21 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SavedFilterSheetContent.AppConfigSection((AppConfig) this.arg1, (Modifier) this.arg2, composer, changed21);
                return Unit.INSTANCE;
            case 20:
                changed.getClass();
                int changed22 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The content must actually be a ComposableLambda; any other Function2
                // fails the cast here.
                Function2 content = (Function2) this.arg2;
                // arg1 must hold the SessionStore; the content block is handed on without being
                // called here.
                SessionGateComposables.SessionGate((SessionStore) this.arg1, (ComposableLambda) content, composer, changed22);
                return Unit.INSTANCE;
            case 21:
                changed.intValue();
                int changed23 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Item-first again: the search item from arg2, the callback from arg1.
                ScreenComponentsKt.ActionSurface((GlobalSearchItemDto) this.arg2, (Function0) this.arg1, composer, changed23);
                return Unit.INSTANCE;
            case 22:
                changed.getClass();
                int changed24 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Cases 22 to 25 and 27 share one shape: callback from arg1, view model from arg2.
                ContentBuilder.MainScreen((Function0) this.arg1, (MainViewModel) this.arg2, composer, changed24);
                return Unit.INSTANCE;
            case 23:
                changed.getClass();
                int changed25 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DealFormContent.SupportScreen((Function0) this.arg1, (SupportViewModel) this.arg2, composer, changed25);
                return Unit.INSTANCE;
            case 24:
                changed.getClass();
                int changed26 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComponentsKt.AssignScreen((Function0) this.arg1, (TeamViewModel) this.arg2, composer, changed26);
                return Unit.INSTANCE;
            case 25:
                changed.getClass();
                int changed27 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LinkContactComposables.AnnouncementsScreen((Function0) this.arg1, (AnnouncementsViewModel) this.arg2, composer, changed27);
                return Unit.INSTANCE;
            case 26:
                changed.intValue();
                int changed28 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Item-first: the notification DTO from arg2, the callback from arg1.
                AbstractCollection2.TeamPanelNotification((TeamPanelNotificationDto) this.arg2, (Function0) this.arg1, composer, changed28);
                return Unit.INSTANCE;
            case 27:
                changed.getClass();
                int changed29 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComposablesKt.profileScreen((Function0) this.arg1, (ThreadViewModel) this.arg2, composer, changed29);
                return Unit.INSTANCE;
            case 28:
                changed.getClass();
                int changed30 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Case 28 and the default both pair a model from arg1 with a modifier from arg2.
                ComposeUi.TeamMetricCard((TeamMetric) this.arg1, (Modifier) this.arg2, composer, changed30);
                return Unit.INSTANCE;
            // Any kind outside 0 to 28, negatives included, lands here.
            default:
                changed.getClass();
                int changed31 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeUi.AgencyAttentionCard((AgencyAttentionDto) this.arg1, (Modifier) this.arg2, composer, changed31);
                return Unit.INSTANCE;
        }
    }
}
