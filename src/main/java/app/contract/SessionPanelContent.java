/*
 * Draws one of two parts of a contract detail panel from a contract detail object and its view
 * model, chosen by kind. Kind 0 shows the handover summary, or a fixed message when no handover
 * exists, then a next-action button when a next action with a non-blank label is present. The
 * other kind lists clause titles and, when the contract allows editing, adds a button that calls
 * the view model's openClausesEditor. Both branches skip all work when Compose reports unchanged
 * inputs and the composer is skipping.
 */
package app.contract;

import app.futures.HashUtilsKt;
import app.dispatch.ActionDispatcher;
import network.dto.ContractClauseSummaryDto;
import network.dto.ContractDetailDto;
import network.dto.ContractHandoverSummaryDto;
import network.dto.ContractNextActionDto;

import java.util.Iterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SessionPanelContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the handover panel; any other value selects the clause list.
     */
    public final int kind;
    public final ContractDetailDto sessionState;
    public final ContractDetailViewModel viewModel;

    public SessionPanelContent(ContractDetailDto contractdetaildto, ContractDetailViewModel contractviewmodel, int i) {
        this.kind = i;
        this.sessionState = contractdetaildto;
        this.viewModel = contractviewmodel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
        case 0: {
            Composer composer = (Composer) obj;
            int $changed = ((Number) obj2).intValue();
            // The low two bits of $changed equal 2 when no parameter changed; only then, and only
            // if the composer allows skipping, is the body bypassed with skipToGroupEnd. For
            // example, $changed = 2 with skipping true skips, while $changed = 0 always draws.
            if (($changed & 3) != 2 || !composer.getSkipping()) {
                ContractHandoverSummaryDto handoverSession5 = this.sessionState.getHandover();
                if (handoverSession5.getExists()) {
                    // Each branch opens its own keyed group and closes it with endReplaceGroup(); the calls
                    // must stay paired or the groups of later siblings shift.
                    composer.startReplaceGroup(-1960809691);
                    // The status label and summary are joined with a middle dot, so status A and
                    // summary B give "A · B".
                    app.bridge.Material3Bridge.Text(handoverSession5.getStatusLabel() + " · " + handoverSession5.getSummary(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1960806500);
                    app.bridge.Material3Bridge.Text("صورت\u200cجلسه ثبت نشده", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.endReplaceGroup();
                }
                ContractNextActionDto nextAction = handoverSession5.getNextAction();
                if (nextAction != null) {
                    // This group wraps the whole next-action block, so it is opened and closed
                    // even when the label is blank and no button is drawn.
                    composer.startReplaceGroup(-1960802146);
                    if (!kotlin.text.StringsKt.isBlank(nextAction.getLabel())) {
                        composer.startReplaceGroup(2091422281);
                        // The click handler is recreated only when the view model instance or the
                        // next action changes; otherwise the remembered one is reused across
                        // recompositions.
                        boolean invalid = composer.changedInstance(this.viewModel) | composer.changed(nextAction);
                        Object callback = composer.rememberedValue();
                        if (invalid || callback == Composer.Companion.getEmpty()) {
                            callback = new NextActionCallback(this.viewModel, 2, nextAction);
                            composer.updateRememberedValue(callback);
                        }
                        composer.endReplaceGroup();
                        // The button's content lambda is built from the next action and remembered
                        // by Compose under a fixed key.
                        androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) callback, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1174821066, true, new SessionPanelContent2(0, nextAction), composer, 54), composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        default: {
            Composer $composer = (Composer) obj;
            int $changed = ((Number) obj2).intValue();
            if (($changed & 3) != 2 || !$composer.getSkipping()) {
                $composer.startReplaceGroup(-1960901053);
                // At most the first 12 clauses are listed, each prefixed with a bullet; an empty
                // clause list draws nothing in this group.
                Iterator iterator = kotlin.collections.CollectionsKt.take(this.sessionState.getClauses(), 12).iterator();
                while (iterator.hasNext()) {
                    app.bridge.Material3Bridge.Text(HashUtilsKt.concat("• ", ((ContractClauseSummaryDto) iterator.next()).getTitle()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                }
                $composer.endReplaceGroup();
                if (this.sessionState.getCanEditClauses()) {
                    $composer.startReplaceGroup(-1960897410);
                    // Only the view model instance keys the remembered handler, so a new
                    // dispatcher bound to openClausesEditor is made only when that instance
                    // changes.
                    boolean invalid = $composer.changedInstance(this.viewModel);
                    Object callback = $composer.rememberedValue();
                    if (invalid || callback == Composer.Companion.getEmpty()) {
                        ActionDispatcher dispatcher = new ActionDispatcher(0, this.viewModel, ContractDetailViewModel.class, "openClausesEditor", "openClausesEditor()V", 0, 7);
                        $composer.updateRememberedValue(dispatcher);
                        callback = dispatcher;
                    }
                    kotlin.reflect.KFunction editAction = (kotlin.reflect.KFunction) callback;
                    $composer.endReplaceGroup();
                    // Unlike kind 0, the button content here is a shared cached lambda rather than
                    // one built during composition.
                    androidx.compose.material3.ButtonKt.TextButton((kotlin.jvm.functions.Function0) editAction, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaCache.lambdaC, $composer, 805306368, 510);
                }
            } else {
                $composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        }
    }
}
