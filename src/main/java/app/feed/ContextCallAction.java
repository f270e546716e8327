/*
 * Wraps a deferred call to ContextActions.perform as a no-argument Kotlin function; it captures a
 * Context and two strings when built, passes them through on invoke, and returns Unit.
 */
package app.feed;

import android.content.Context;

import kotlin.Unit;

import app.actions.ContextActions;

import kotlin.jvm.functions.Function0;

public final class ContextCallAction implements Function0 {
    @Override
    public final Object invoke() {
        // Each branch passes target as the second argument and payload as the third, so any kind
        // value, such as 0 or 7, leads to the same call.
        switch (kind) {
            case 0: {
                String msg = this.target;
                String from = this.payload;
                ContextActions.perform(context, msg, from);
                return Unit.INSTANCE;
            }
            default: {
                String msg = this.target;
                String from = this.payload;
                ContextActions.perform(context, msg, from);
                return Unit.INSTANCE;
            }
        }
    }

    public final int kind;
    public final Context context;
    public final String target;
    public final String payload;

    public ContextCallAction(Context context, String target, String payload, int kind) {
        this.kind = kind;
        this.context = context;
        this.target = target;
        this.payload = payload;
    }
}
