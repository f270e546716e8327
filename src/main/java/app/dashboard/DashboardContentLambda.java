/*
 * Two composable bodies share one Function2, and kind picks between them. Kind 0 lays out a
 * full-width LazyColumn whose items come from a remembered FilingMapper. Kind 1 renders a
 * reminders card with one fixed ReminderRow and a remembered ValueProvider callback. zeroInstance
 * and oneInstance are the shared instances that DashboardComposableCache wraps. Both bodies take
 * the Composer and the changed-flags integer as arguments and return Unit.
 */
package app.dashboard;

import app.contract.ValueProvider;

import app.torvaza.FilingMapper;

import app.dossier.share.Spacing;

import androidx.compose.foundation.lazy.LazyDslKt;
import kotlin.collections.CollectionsKt;

import app.ui.screens2.UiComponents;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.PaddingValues;


import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.compose.runtime.Composer;

public final class DashboardContentLambda implements Function2 {
    public static final DashboardContentLambda zeroInstance = new DashboardContentLambda(0);
    public static final DashboardContentLambda oneInstance = new DashboardContentLambda(1);
    /**
     * 0 selects the LazyColumn body. Any other value, including 1, takes the default reminders
     * branch.
     */
    public final int kind;

    public DashboardContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer p = (Composer) arg1;
                // The low two bits of the changed flags equal 2 when the caller reports no change,
                // and the body is skipped only then and only while the composer allows skipping.
                // Example: flags 6 give 6 & 3 = 2, so a skipping composer jumps to the group end.
                if ((((Number) arg2).intValue() & 3) == 2 && p.getSkipping()) {
                    p.skipToGroupEnd();
                } else {
                    Modifier h = app.bridge.FoundationBridge.FillWholeMaxWidth;
                    PaddingValues paddingModifier = app.bridge.FoundationBridge.PaddingValues(Spacing.contentPadding());
                    Vertical topArrangement = Arrangement.INSTANCE.getTop();
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical colMp = app.bridge.FoundationBridge.spacedBy(Spacing.itemSpacing());
                    // The group key must stay stable. Composer.Companion.getEmpty() marks an empty
                    // slot, so the mapper is created once and reused on later recompositions.
                    p.startReplaceGroup(566907431);
                    Object rememberedValue = p.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new FilingMapper(7);
                        p.updateRememberedValue(rememberedValue);
                    }
                    p.endReplaceGroup();
                    // The remembered FilingMapper serves as the LazyColumn content lambda. The
                    // last two integers are Compose's changed and default flags for this call.
                    LazyDslKt.LazyColumn(h, null, paddingModifier, false, colMp, null, null, false, (Function1) rememberedValue, p, 100688262, 234);
                }
                return unit;
            default:
                Composer ca = (Composer) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && ca.getSkipping()) {
                    ca.skipToGroupEnd();
                } else {
                    // The list holds a single row whose text is fixed in code, with TaskType.Call
                    // as its type. It is rebuilt on every composition that is not skipped.
                    List dashReminders = CollectionsKt.listOf(new ReminderRow("1", null, null, "09:00",
                            "\u067e\u06cc\u06af\u06cc\u0631\u06cc \u0645\u0634\u062a\u0631\u06cc\u0627\u0646 \u062c\u062f\u06cc\u062f",
                            "\u062e\u0631\u06cc\u062f\u0627\u0631 \u2014 \u0645\u0646\u0637\u0642\u0647 \u0648\u0646\u06a9",
                            TaskType.Call));
                    ca.startReplaceGroup(-66933952);
                    Object rememberedValue2 = ca.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Created once per slot, so remindersCard receives the same callback
                        // instance across recompositions and does not see a new callback each
                        // time.
                        rememberedValue2 = new ValueProvider(0);
                        ca.updateRememberedValue(rememberedValue2);
                    }
                    ca.endReplaceGroup();
                    UiComponents.remindersCard(dashReminders, (Function0) rememberedValue2, ca, 48);
                }
                return unit;
        }
    }
}
