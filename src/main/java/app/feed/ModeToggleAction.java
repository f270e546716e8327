/*
 * Holds a no-argument function that, when invoked, sets either the loading or the refreshing flag
 * on a ReplyDraftViewModel, picking the flag and its value by a mode fixed at construction.
 */
package app.feed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ModeToggleAction implements Function0 {
    @Override
    public final Object invoke() {
        // Mode 0 clears loading, 1 clears refreshing and 2 sets loading; any other value, such as
        // 3 or -1, sets refreshing to true.
        switch (mode) {
            case 0:
                owner.setLoading(false);
                return Unit.INSTANCE;
            case 1:
                owner.setRefreshing(false);
                return Unit.INSTANCE;
            case 2:
                owner.setLoading(true);
                return Unit.INSTANCE;
            default:
                owner.setRefreshing(true);
                return Unit.INSTANCE;
        }
    }

    public final int mode;
    public final ReplyDraftViewModel owner;

    public ModeToggleAction(ReplyDraftViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
