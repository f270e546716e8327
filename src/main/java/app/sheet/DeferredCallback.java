package app.sheet;

/**
 * The kind value picks what is passed to the callback: kinds 0 and 1 pass only the folder id, and
 * every other kind passes the whole folder.
 */
public final class DeferredCallback implements v4.a_2 {
    public final int kind;
    public final v4.c_2 callback;
    public final network.dto.PropertyFolderDto data;

    public DeferredCallback(v4.c_2 callback, network.dto.PropertyFolderDto data, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                // data must be non-null here, since its folderId is read.
                this.callback.invoke(this.data.folderId);
                return h4.Unit.a;
            }
            case 1: {
                this.callback.invoke(this.data.folderId);
                return h4.Unit.a;
            }
            case 2: {
                this.callback.invoke(this.data);
                return h4.Unit.a;
            }
            case 3: {
                this.callback.invoke(this.data);
                return h4.Unit.a;
            }
            // Kinds 2, 3 and any unlisted value all pass the full data object.
            default: {
                this.callback.invoke(this.data);
                return h4.Unit.a;
            }
        }
    }
}
