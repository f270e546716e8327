/*
 * Passes a stored property folder to a one-argument callback when invoked. kind is stored and
 * switched on, but both branches make the same call, so every kind behaves alike. A null data is
 * passed straight to the callback.
 */
package app.sheet;

public final class SimpleCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final network.dto.PropertyFolderDto data;

    public SimpleCallback(kotlin.jvm.functions.Function1 callback, network.dto.PropertyFolderDto data, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.callback.invoke(this.data);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.callback.invoke(this.data);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
