package app.contract;

/**
 * Opens the content picker with a MIME filter; only kind 2 limits the picker to images, and every
 * other kind accepts any type.
 */
public final class MimePickAction implements v4.a_2 {
    public final int kind;
    public final androidx.activity.compose.ManagedActivityResultLauncher launcher;

    public MimePickAction(androidx.activity.compose.ManagedActivityResultLauncher launcher, int i) {
        this.kind = i;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
        case 0:
            this.launcher.launch("*/*");
            return h4.B_2.a;
        case 1:
            this.launcher.launch("*/*");
            return h4.B_2.a;
        case 2:
            this.launcher.launch("image/*");
            return h4.B_2.a;
        default:
            this.launcher.launch("*/*");
            return h4.B_2.a;
        }
    }
}
