/*
 * Defers a call to a one-argument callback about a property folder. The kind chosen at
 * construction decides whether the callback gets the folder's id or the folder object itself.
 */
package app.sheet;

public final class DeferredCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final network.dto.PropertyFolderDto data;

    public DeferredCallback(kotlin.jvm.functions.Function1 callback, network.dto.PropertyFolderDto data, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 send data.getId(). Kinds 2 and 3 and any other value send data unchanged,
        // so a null data only passes through in those later branches.
        switch (kind) {
            case 0: {
                // data must be non-null here, since its id is read.
                this.callback.invoke(this.data.getId());
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.data.getId());
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.data);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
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
