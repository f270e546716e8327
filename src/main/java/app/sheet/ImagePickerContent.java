/*
 * Captures the arguments of one of two form composables and replays them when Compose invokes it
 * with a Composer. The constructor taking three ArrayLists sets mode 0, which calls
 * LayoutDirectionUtils.dealDetails. The constructor taking a String default text, a Function1 and
 * a Function0 sets mode 1, which calls ComposeUi.editForm. Both paths pass two changed masks
 * because the targets take more parameters than one mask covers.
 */
package app.sheet;

import layout.LayoutDirectionUtils;
import app.ui.screens2.ComposeUi;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ImagePickerContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onPick;
    public final String title;
    public final String message;
    public final String label;
    /**
     * Holds a String in mode 1 and an ArrayList in mode 0; the branch for each mode casts it to
     * match.
     */
    public final Object defaultText;
    public final int changedBits;
    public final int flags;
    public final kotlin.jvm.functions.Function1 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * Like callback below, its type depends on mode: an ArrayList in mode 0, and a Function1 here
     * or a Function0 for callback in mode 1.
     */
    public final Object pickerLauncher;
    public final Object callback;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 onUpload;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final androidx.compose.ui.Modifier modifier;
    public final int mode;

    /**
     * Always sets mode 1 for editForm. Its argument order differs from the other constructor, so
     * check which one a call site uses.
     */
    public ImagePickerContent(String title, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, String subtitle, kotlin.jvm.functions.Function1 onPick, String message, String label, String defaultText, kotlin.jvm.functions.Function1 onUpload, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 pickerLauncher, kotlin.jvm.functions.Function0 callback, androidx.compose.ui.Modifier modifier, int changedBits, int flags) {
        this.mode = 1;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.subtitle = subtitle;
        this.onPick = onPick;
        this.message = message;
        this.label = label;
        this.defaultText = defaultText;
        this.onUpload = onUpload;
        this.onRetry = onRetry;
        this.pickerLauncher = pickerLauncher;
        this.callback = callback;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    /**
     * Always sets mode 0 for dealDetails, storing its three lists in defaultText, pickerLauncher
     * and callback in that order.
     */
    public ImagePickerContent(String title, kotlin.jvm.functions.Function1 onConfirm, kotlin.jvm.functions.Function0 onDismiss, ArrayList defaultText, ArrayList pickerLauncher, ArrayList callback, String subtitle, String message, String label, kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function1 onUpload, kotlin.jvm.functions.Function1 onRetry, androidx.compose.ui.Modifier modifier, int changedBits, int flags) {
        this.mode = 0;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.defaultText = defaultText;
        this.pickerLauncher = pickerLauncher;
        this.callback = callback;
        this.subtitle = subtitle;
        this.message = message;
        this.label = label;
        this.onPick = onPick;
        this.onUpload = onUpload;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
        case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            // The incoming flags are unboxed and ignored. Only the first mask gets the force bit,
            // so changedBits 0 becomes 1 before updateChangedFlags.
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            // The second mask covers the later parameters and goes through updateChangedFlags
            // without OR-ing 1.
            int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags);
            // The three lists are cast back to ArrayList in the order they were stored; any other
            // mode value lands in the default branch, which treats them as String and functions.
            LayoutDirectionUtils.dealDetails(this.title, this.onConfirm, this.onDismiss, (ArrayList) this.defaultText, (ArrayList) this.pickerLauncher, (ArrayList) this.callback, this.subtitle, this.message, this.label, this.onPick, this.onUpload, this.onRetry, this.modifier, composer, updatedFlags, updatedDefaultFlags);
            return unit;
        }
        default: {
            Composer composer = (Composer) composerArg;
            ((Integer) flagsArg).intValue();
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
            int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags);
            // Same two-mask pattern as mode 0; a mode-0 instance reaching this branch would fail
            // when the cast to String is made.
            ComposeUi.editForm(this.title, this.onConfirm, this.onDismiss, this.subtitle, this.onPick, this.message, this.label, (String) this.defaultText, this.onUpload, this.onRetry, (kotlin.jvm.functions.Function1) this.pickerLauncher, (kotlin.jvm.functions.Function0) this.callback, this.modifier, composer, updatedFlags, updatedDefaultFlags);
            return unit;
        }
        }
    }
}
