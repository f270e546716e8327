package app.sheet;

import core.Unit;
import network.dto.MessageTemplateDto;
import functions.Function0;
import functions.ValueCallback;

/**
 * Calls the callback with the stored template only when skip is false. Both kinds behave the same
 * way.
 */
public final class ConditionalCallback implements Function0 {

    public final int kind;

    public final boolean skip;

    public final ValueCallback callback;

    public final MessageTemplateDto argument;

    public ConditionalCallback(boolean z, ValueCallback valueCallback, MessageTemplateDto messageTemplateDto, int i) {
        this.kind = i;
        this.skip = z;
        this.callback = valueCallback;
        this.argument = messageTemplateDto;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When skip is true nothing runs, but Unit is still returned.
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
