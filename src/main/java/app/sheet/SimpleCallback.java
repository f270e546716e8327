package app.sheet;

/**
 * Both branches pass the whole folder to the callback, so kind does not change the result.
 */
public final class SimpleCallback implements v4.a_2 {
    public final int kind;
    public final v4.c_2 callback;
    public final network.dto.PropertyFolderDto data;

    public SimpleCallback(v4.c_2 callback, network.dto.PropertyFolderDto data, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                this.callback.invoke(this.data);
                return h4.Unit.a;
            }
            default: {
                this.callback.invoke(this.data);
                return h4.Unit.a;
            }
        }
    }
}
