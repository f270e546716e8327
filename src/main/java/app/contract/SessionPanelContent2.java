/*
 * Compose lambda for a row scope: invoke draws nextAction's label as text, or skips the whole
 * group when Compose reports nothing changed. invoke does not read kind.
 */
package app.contract;

import androidx.compose.runtime.Composer;
import network.dto.ContractNextActionDto;

/**
 * Button content for SessionPanelContent (rememberComposableLambda over RowScope): kind 0 is the next action's label.
 */
public final class SessionPanelContent2 implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final ContractNextActionDto nextAction;

    public SessionPanelContent2(int kind, ContractNextActionDto nextAction) {
        this.kind = kind;
        this.nextAction = nextAction;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = ((Number) obj2).intValue();
        // The body is skipped only when ($changed & 17) equals 16 and the composer is skipping.
        // For example, $changed 16 with a skipping composer skips, while 17 or 0 redraws the
        // label.
        if (($changed & 17) != 16 || !composer.getSkipping()) {
            app.bridge.Material3Bridge.Text(this.nextAction.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
