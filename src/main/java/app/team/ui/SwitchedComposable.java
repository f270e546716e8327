/*
 * Renders one of five padded, evenly spaced LazyColumn lists, each filled by a TeamHubListContent
 * lambda built from the same captured fields and a view model of a different type. The variant
 * picks the view model type and the TeamHubListContent constructor: 0 is agency performance, 1
 * announcements, 2 search, 3 advisor, and any other value the inbox. Each branch remembers its
 * content lambda under its own replace group, keyed on the values it passes in, so LazyColumn
 * keeps the same lambda until one of those inputs changes. The typed constructors fix the variant,
 * and the general one takes it as an argument.
 */
package app.team.ui;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.ui.screens2.ComposeUi;
import app.dossier.share.Spacing;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SwitchedComposable implements Function2 {
    // Selects which list body invoke() renders.
    public final int variant;
    /**
     * Held as a plain ViewModel and cast per variant; a view model of the wrong type for the
     * variant throws ClassCastException when invoke() runs.
     */
    public final ViewModel action;
    /**
     * Every constructor stores a MutableState here, and each branch casts it back to MutableState
     * for TeamHubListContent.
     */
    public final State depth;
    /**
     * Branches 0, 2 and 3 and the default cast this to Function1 and key their remembered content
     * on it.
     */
    public final Object onCancel;
    public final Function0 onDecline;
    /**
     * Passed to every TeamHubListContent and compared in each remember key, so a change in this
     * float rebuilds the list content.
     */
    public final float pinnedTabs;

    /**
     * Variant 1 passes a MutableState as onCancel, which case 1 casts to MutableState rather than
     * Function1.
     */
    public SwitchedComposable(float f, int i, MutableState mutableState, ViewModel viewModel, Object obj, Function0 function0) {
        this.variant = i;
        this.depth = mutableState;
        this.onDecline = function0;
        this.action = viewModel;
        this.pinnedTabs = f;
        this.onCancel = obj;
    }

    /**
     * Fixes variant 0, the agency performance list.
     */
    public SwitchedComposable(float f, MutableState mutableState, AgencyPerformanceViewModel agencyPerformanceViewModel, Function0 function0, Function1 valueCallback) {
        this.variant = 0;
        this.onDecline = function0;
        this.pinnedTabs = f;
        this.depth = mutableState;
        this.action = agencyPerformanceViewModel;
        this.onCancel = valueCallback;
    }

    /**
     * Each branch follows one pattern: skip when allowed, otherwise build the padding and spacing,
     * remember the content lambda and hand both to LazyColumn. The branches differ in group key,
     * view model cast, TeamHubListContent constructor and, for the default, the padding.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags are 2 and the composer is skipping,
                // the earlier output is kept and nothing below runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PaddingValues layoutParamsFillMaxSize = ComposeUi.listContentPadding();
                    Arrangement arrangement2 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    HorizontalOrVertical measurePolicyM = app.bridge.FoundationBridge.spacedBy(Spacing.large());
                    // Each branch uses its own fixed group key so the slots of different variants
                    // don't share a group; every start must be matched by its endReplaceGroup.
                    composer.startReplaceGroup(-2058107552);
                    // Bitwise | runs every changed() call so each input's slot is compared and
                    // refreshed on every pass; short-circuiting would skip later slots. If any
                    // input changed, or nothing is remembered yet, a new TeamHubListContent
                    // replaces the stored one.
                    boolean zChanged = composer.changed(this.onDecline) | composer.changed(this.pinnedTabs) | composer.changed(this.depth) | composer.changedInstance((AgencyPerformanceViewModel) this.action) | composer.changed((Function1) this.onCancel);
                    Object rememberedValue = composer.rememberedValue();
                    if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // This branch uses the TeamHubListContent constructor without a trailing
                        // number; branches 1 to 3 and the default pass 2, 3, 4 and 5.
                        rememberedValue = new TeamHubListContent(this.pinnedTabs, (MutableState) this.depth, (AgencyPerformanceViewModel) this.action, this.onDecline, (Function1) this.onCancel);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 content = (Function1) rememberedValue;
                    composer.endReplaceGroup();
                    // The remembered lambda becomes LazyColumn's content, so the list items come
                    // from TeamHubListContent; the trailing integers are the same in every branch.
                    LazyDslKt.LazyColumn(null, null, layoutParamsFillMaxSize, false, measurePolicyM, null, null, false, content, composer, 24576, 235);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    PaddingValues layoutParamsFillMaxSize2 = ComposeUi.listContentPadding();
                    Arrangement arrangement22 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    HorizontalOrVertical measurePolicyM2 = app.bridge.FoundationBridge.spacedBy(Spacing.large());
                    composer2.startReplaceGroup(-859253555);
                    boolean zChangedInstance = composer2.changed(this.depth) | composer2.changed(this.onDecline) | composer2.changedInstance((AnnouncementsViewModel) this.action) | composer2.changed(this.pinnedTabs);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (zChangedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Here onCancel is cast to MutableState and passed between the view model
                        // and onDecline; a Function1 stored for this variant would fail the cast.
                        rememberedValue2 = new TeamHubListContent(this.pinnedTabs, 2, (MutableState) this.depth, (AnnouncementsViewModel) this.action, (MutableState) this.onCancel, this.onDecline);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 content2 = (Function1) rememberedValue2;
                    composer2.endReplaceGroup();
                    LazyDslKt.LazyColumn(null, null, layoutParamsFillMaxSize2, false, measurePolicyM2, null, null, false, content2, composer2, 24576, 235);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    PaddingValues layoutParamsFillMaxSize3 = ComposeUi.listContentPadding();
                    Arrangement arrangement23 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    HorizontalOrVertical measurePolicyM3 = app.bridge.FoundationBridge.spacedBy(Spacing.large());
                    composer3.startReplaceGroup(840526685);
                    // Keys on the same five inputs as branch 0 but in a different order. The order
                    // of changed() calls fixes which slot each value uses, so reordering them
                    // changes what the next pass compares.
                    boolean zChanged2 = composer3.changed(this.depth) | composer3.changed(this.onDecline) | composer3.changed(this.pinnedTabs) | composer3.changedInstance((SearchViewModel) this.action) | composer3.changed((Function1) this.onCancel);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (zChanged2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new TeamHubListContent(this.onDecline, (MutableState) this.depth, this.pinnedTabs, (SearchViewModel) this.action, (Function1) this.onCancel, 3);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function1 content3 = (Function1) rememberedValue3;
                    composer3.endReplaceGroup();
                    LazyDslKt.LazyColumn(null, null, layoutParamsFillMaxSize3, false, measurePolicyM3, null, null, false, content3, composer3, 24576, 235);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    PaddingValues layoutParamsFillMaxSize4 = ComposeUi.listContentPadding();
                    Arrangement arrangement24 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    HorizontalOrVertical measurePolicyM4 = app.bridge.FoundationBridge.spacedBy(Spacing.large());
                    composer4.startReplaceGroup(271413124);
                    // Reached only through the general constructor, since no typed constructor
                    // fixes variant 3.
                    boolean zChangedInstance2 = composer4.changed(this.depth) | composer4.changed(this.onDecline) | composer4.changedInstance((AdvisorViewModel) this.action) | composer4.changed(this.pinnedTabs) | composer4.changed((Function1) this.onCancel);
                    Object rememberedValue4 = composer4.rememberedValue();
                    if (zChangedInstance2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new TeamHubListContent(this.pinnedTabs, 4, (MutableState) this.depth, (AdvisorViewModel) this.action, (Function1) this.onCancel, this.onDecline);
                        composer4.updateRememberedValue(rememberedValue4);
                    }
                    Function1 content4 = (Function1) rememberedValue4;
                    composer4.endReplaceGroup();
                    LazyDslKt.LazyColumn(null, null, layoutParamsFillMaxSize4, false, measurePolicyM4, null, null, false, content4, composer4, 24576, 235);
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // Unlike the other branches, the inbox list pads by Spacing.small() +
                    // Spacing.medium() + 72 instead of the shared list padding; with spacings of 8
                    // and 16, for example, the single padding value would be 96.
                    float f = 72;
                    PaddingValues layoutParamsPadding = app.bridge.FoundationBridge.PaddingValues(Spacing.small() + Spacing.medium() + f);
                    Arrangement arrangement25 = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    HorizontalOrVertical measurePolicyM5 = app.bridge.FoundationBridge.spacedBy(Spacing.large());
                    composer5.startReplaceGroup(-1769258627);
                    // Any variant other than 0 to 3 lands here and casts action to InboxViewModel,
                    // so action must hold one.
                    boolean zChanged3 = composer5.changed(this.onDecline) | composer5.changed(this.depth) | composer5.changedInstance((InboxViewModel) this.action) | composer5.changed(this.pinnedTabs) | composer5.changed((Function1) this.onCancel);
                    Object rememberedValue5 = composer5.rememberedValue();
                    if (zChanged3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new TeamHubListContent(this.onDecline, (InboxViewModel) this.action, this.pinnedTabs, (MutableState) this.depth, (Function1) this.onCancel, 5);
                        composer5.updateRememberedValue(rememberedValue5);
                    }
                    Function1 content5 = (Function1) rememberedValue5;
                    composer5.endReplaceGroup();
                    LazyDslKt.LazyColumn(null, null, layoutParamsPadding, false, measurePolicyM5, null, null, false, content5, composer5, 24576, 235);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 2, the search list.
     */
    public SwitchedComposable(MutableState mutableState, Function0 function0, float f, SearchViewModel searchViewModel, Function1 valueCallback) {
        this.variant = 2;
        this.depth = mutableState;
        this.onDecline = function0;
        this.pinnedTabs = f;
        this.action = searchViewModel;
        this.onCancel = valueCallback;
    }

    /**
     * Fixes variant 4, which falls through to the default inbox branch.
     */
    public SwitchedComposable(Function0 function0, MutableState mutableState, InboxViewModel inboxViewModel, float f, Function1 valueCallback) {
        this.variant = 4;
        this.onDecline = function0;
        this.depth = mutableState;
        this.action = inboxViewModel;
        this.pinnedTabs = f;
        this.onCancel = valueCallback;
    }
}
