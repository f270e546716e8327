/*
 * Starts a content picker through the stored activity result launcher, choosing the MIME filter
 * from the kind set at construction.
 */
package app.contract;

public final class MimePickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

    public MimePickAction(androidx.activity.compose.ManagedActivityResultLauncher launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
        case 0:
            this.launcher.launch("*/*");
            return kotlin.Unit.INSTANCE;
        case 1:
            this.launcher.launch("*/*");
            return kotlin.Unit.INSTANCE;
        case 2:
            this.launcher.launch("image/*");
            return kotlin.Unit.INSTANCE;
        default:
            this.launcher.launch("*/*");
            return kotlin.Unit.INSTANCE;
        }
    }
}
