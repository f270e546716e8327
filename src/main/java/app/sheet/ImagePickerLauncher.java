/*
 * Opens an image picker on click only when nothing is loading, the last attempt did not fail and
 * the control is enabled; in any other case the click does nothing.
 */
package app.sheet;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class ImagePickerLauncher implements kotlin.jvm.functions.Function0 {
    public final boolean loading;
    public final boolean failed;
    public final boolean enabled;
    public final ManagedActivityResultLauncher picker;

    public ImagePickerLauncher(boolean loading, boolean failed, boolean enabled, ManagedActivityResultLauncher picker) {
        this.loading = loading;
        this.failed = failed;
        this.enabled = enabled;
        this.picker = picker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (!this.loading && !this.failed && this.enabled) {
            this.picker.launch(new String[]{"image/*"});
        }
        return kotlin.Unit.INSTANCE;
    }
}
