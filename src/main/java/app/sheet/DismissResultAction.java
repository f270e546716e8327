/*
 * Callback that reports the folder's id and the inverted negate flag to onResult, but only when
 * dismissed is false. When dismissed is true it does nothing and still returns Unit.
 */
package app.sheet;

import kotlin.Unit;
import network.dto.PropertyFolderDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DismissResultAction implements Function0 {
    public final boolean dismissed;
    public final Function2 onResult;
    public final PropertyFolderDto state;
    public final boolean negate;

    public DismissResultAction(boolean dismissed, Function2 onResult, PropertyFolderDto state, boolean negate) {
        this.dismissed = dismissed;
        this.onResult = onResult;
        this.state = state;
        this.negate = negate;
    }

    @Override
    public final Object invoke() {
        if (!dismissed) {
            Long folderId = state.getId();
            // The flag is inverted before it is reported: negate true sends false, and negate
            // false sends true.
            Boolean negated = !negate;
            onResult.invoke(folderId, negated);
        }
        return Unit.INSTANCE;
    }
}
