/*
 * Composable body of the dashboard. It builds a full-width LazyColumn, with content padding and
 * item spacing taken from Spacing, and fills it with a HomeListContent that receives every state
 * holder, callback, context, router and update manager given at construction. The content object
 * is remembered in a replace group and rebuilt only when a compared input changes, so the list's
 * content lambda stays stable across recompositions.
 */
package app.dashboard;

import app.dossier.share.Spacing;


import app.update.AppUpdateManager;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;


import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DashboardScreen implements Function2 {
    public final State filterState;
    public final AppUpdateManager viewModel;
    public final Function1 onExtra;
    public final MutableState statsFlow;
    public final MutableState tasksFlow;
    public final State statsState;
    public final Function0 onCall;
    public final Function0 onVisit;
    public final Context context;
    public final DashboardViewModel router;
    public final Function0 onFollowUp;
    public final Function0 onReminder;
    public final Function0 onDeal;
    public final Function1 onRefresh;
    public final Function0 onContact;
    public final Function0 onTask;
    public final Function0 onOverdue;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer p = (Composer) arg1;
        // Skips only when the low two bits of the changed flags equal 2 and the composer permits
        // skipping. Otherwise the whole list is laid out again.
        if ((((Number) arg2).intValue() & 3) == 2 && p.getSkipping()) {
            p.skipToGroupEnd();
        } else {
            Modifier modifier = app.bridge.FoundationBridge.FillWholeMaxWidth;
            PaddingValues paddingModifier = app.bridge.FoundationBridge.PaddingValues(Spacing.contentPadding());
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical colMp = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing());
            p.startReplaceGroup(-460926789);
            State dashboardPaddedFilterState = this.statsState;
            // changed compares the states and callbacks by equality, while changedInstance on
            // context, viewModel and router compares by identity. Any true result forces a new
            // HomeListContent.
            boolean reconstructKey = p.changed(dashboardPaddedFilterState) | p.changed(this.onCall) | p.changed(this.onVisit);
            State dashboardViewModel = this.filterState;
            // statsFlow and tasksFlow are not compared here, so swapping only those holders keeps
            // the old HomeListContent.
            boolean reconstructKey1 = reconstructKey | p.changed(dashboardViewModel) | p.changedInstance(this.context) | p.changedInstance(this.viewModel) | p.changedInstance(this.router) | p.changed(this.onFollowUp) | p.changed(this.onReminder) | p.changed(this.onDeal) | p.changed(this.onRefresh) | p.changed(this.onContact) | p.changed(this.onTask) | p.changed(this.onOverdue) | p.changed(this.onExtra);
            Object rememberedValue = p.rememberedValue();
            if (reconstructKey1 || rememberedValue == Composer.Companion.getEmpty()) {
                // statsState and filterState are declared as State but arrive as MutableState in
                // the constructor, which is why these casts hold.
                rememberedValue = new HomeListContent((MutableState) dashboardPaddedFilterState, (MutableState) dashboardViewModel, this.statsFlow, this.tasksFlow, this.router, this.context, this.viewModel, this.onCall, this.onVisit, this.onFollowUp, this.onReminder, this.onDeal, this.onContact, this.onTask, this.onOverdue, this.onRefresh, this.onExtra);
                p.updateRememberedValue(rememberedValue);
            }
            p.endReplaceGroup();
            // The remembered HomeListContent serves as the LazyColumn content. The last two
            // integers are Compose's changed and default flags.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, null, paddingModifier, false, colMp, null, null, false, (Function1) rememberedValue, p, 24966, 234);
        }
        return Unit.INSTANCE;
    }

    /**
     * Parameter names differ from field names: dashboardContentInfo becomes onCall,
     * dashboardCallback becomes onRefresh and dashboardExtra becomes onExtra. Check the
     * assignments before reordering arguments.
     */
    public DashboardScreen(MutableState dashboardStatsState, MutableState dashboardFilterState, MutableState dashboardStatsFlow, MutableState dashboardTasksFlow, DashboardViewModel dashboardRouter, Context dashboardContext, AppUpdateManager dashboardVm, Function0 dashboardContentInfo, Function0 dashboardContentAction, Function0 dashboardAction2, Function0 dashboardAction3, Function0 dashboardAction4, Function0 dashboardAction5, Function0 dashboardAction6, Function0 dashboardAction7, Function1 dashboardCallback, Function1 dashboardExtra) {
        this.statsState = dashboardStatsState;
        this.filterState = dashboardFilterState;
        this.viewModel = dashboardVm;
        this.statsFlow = dashboardStatsFlow;
        this.tasksFlow = dashboardTasksFlow;
        this.onCall = dashboardContentInfo;
        this.onVisit = dashboardContentAction;
        this.router = dashboardRouter;
        this.context = dashboardContext;
        this.onFollowUp = dashboardAction2;
        this.onReminder = dashboardAction3;
        this.onDeal = dashboardAction4;
        this.onContact = dashboardAction5;
        this.onTask = dashboardAction6;
        this.onOverdue = dashboardAction7;
        this.onRefresh = dashboardCallback;
        this.onExtra = dashboardExtra;
    }
}
