/*
 * Maps a fixed integer kind to one constant value and passes it to a single-argument callback, so
 * one class can back many picker options. Kind 0 passes a wildcard pattern, 1 to 4 share targets,
 * 5 to 7 export formats, 8 to 19 booleans, null or an empty string, and 20 and 21 purchase modes.
 * The callback is untyped, so each caller must pair a kind with a callback that accepts that
 * value's type, including null for some kinds.
 */
package app.chat.ui;

import app.license.PurchaseMode;
import app.sheet.ShareTarget;
import app.export.ExportFormat;

/**
 * A {@link kotlin.jvm.functions.Function0} implementation that passes a typed constant
 * value to a {@link kotlin.jvm.functions.Function1}.
 */
public final class PickerOptionCallbacks implements kotlin.jvm.functions.Function0 {

    /** Callback invoked with a fixed value depending on {@link #kind}. */
    public final kotlin.jvm.functions.Function1 callback;

    /** Identifies the value variant to pass to the callback. */
    public final int kind;

    /**
     * Constructs a runner for the given {@code kind} and {@code callback}.
     *
     * @param kind     variant identifier selecting which fixed value to pass
     * @param callback receiver of the selected constant
     */
    public PickerOptionCallbacks(int kind, kotlin.jvm.functions.Function1 callback) {
        // Both fields are final and set once, so a runner always passes the same value each time
        // it fires; a different option needs a new instance.
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Invokes the {@link kotlin.jvm.functions.Function1} with the fixed value
     * determined by {@link #kind}.
     *
     * @return {@link kotlin.Unit#INSTANCE} always
     */
    @Override
    public final Object invoke() {
        // There is no range check: any kind above 21, or a negative one, falls through to the
        // default branch and passes an empty string, the same value kind 14 passes.
        switch (kind) {
            case 0:
                // In MIME notation this pattern matches any type.
                callback.invoke("*/*");
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    // Kinds 1 to 4 each pass one ShareTarget constant: 1 passes ALL, 2 CRM, 3
                    // DIVAR and 4 TOP.
                    ShareTarget target = ShareTarget.ALL;
                    callback.invoke(target);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ShareTarget target = ShareTarget.CRM;
                    callback.invoke(target);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    ShareTarget target = ShareTarget.DIVAR;
                    callback.invoke(target);
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    ShareTarget target = ShareTarget.TOP;
                    callback.invoke(target);
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                {
                    // Kinds 5 to 7 each pass one ExportFormat: 5 passes XLSX, 6 CSV and 7 JSON.
                    ExportFormat format = ExportFormat.XLSX;
                    callback.invoke(format);
                    return kotlin.Unit.INSTANCE;
                }
            case 6:
                {
                    ExportFormat format = ExportFormat.CSV;
                    callback.invoke(format);
                    return kotlin.Unit.INSTANCE;
                }
            case 7:
                {
                    ExportFormat format = ExportFormat.JSON;
                    callback.invoke(format);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                // Kinds 8, 11 and 17 pass null, so a callback paired with them must accept a null
                // argument.
                callback.invoke(null);
                return kotlin.Unit.INSTANCE;
            case 9:
                {
                    // The Boolean kinds come in pairs whose order varies: 9 and 10 pass TRUE then
                    // FALSE, 12 and 13 pass FALSE then TRUE, 15 and 16 pass TRUE then FALSE, and
                    // 18 and 19 pass FALSE then TRUE.
                    Boolean value = Boolean.TRUE;
                    callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    Boolean value = Boolean.FALSE;
                    callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                callback.invoke(null);
                return kotlin.Unit.INSTANCE;
            case 12:
                {
                    Boolean value = Boolean.FALSE;
                    callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    Boolean value = Boolean.TRUE;
                    callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                callback.invoke("");
                return kotlin.Unit.INSTANCE;
            case 15:
                {
                    Boolean value = Boolean.TRUE;
                    callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    Boolean value = Boolean.FALSE;
                    callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                callback.invoke(null);
                return kotlin.Unit.INSTANCE;
            case 18:
                {
                    Boolean value = Boolean.FALSE;
                    callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 19:
                {
                    Boolean value = Boolean.TRUE;
                    callback.invoke(value);
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                {
                    // Kinds 20 and 21 pass a PurchaseMode, Personal and Agency respectively.
                    PurchaseMode mode = PurchaseMode.Personal;
                    callback.invoke(mode);
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                {
                    PurchaseMode mode = PurchaseMode.Agency;
                    callback.invoke(mode);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Reached for every kind not listed above, for example 22 or -1.
                    callback.invoke("");
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
