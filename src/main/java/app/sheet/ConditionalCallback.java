/*
 * Defers a callback that takes a message template until this function is invoked. It calls the
 * callback with the template only when skip is false. Both kind branches behave the same, so kind
 * does not change the outcome.
 */
package app.sheet;

import kotlin.Unit;
import network.dto.MessageTemplateDto;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCallback implements Function0 {

    public final int kind;

    public final boolean skip;

    public final Function1 callback;

    public final MessageTemplateDto argument;

    /**
     * The constructor takes skip, callback, template, then kind.
     */
    public ConditionalCallback(boolean z, Function1 valueCallback, MessageTemplateDto messageTemplateDto, int i) {
        this.kind = i;
        this.skip = z;
        this.callback = valueCallback;
        this.argument = messageTemplateDto;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (!this.skip) {
                    this.callback.invoke(this.argument);
                }
                return Unit.INSTANCE;
            default:
                if (!this.skip) {
                    this.callback.invoke(this.argument);
                }
                return Unit.INSTANCE;
        }
    }
}
