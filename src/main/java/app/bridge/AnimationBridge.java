package app.bridge;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Compose animation members for lowered code: calls with default flags (the library's $default
 * variants are synthetic) and @Composables that plain Kotlin can't call with an explicit Composer.
 */
public final class AnimationBridge {
    private AnimationBridge() {}

    /** tween(durationMillis, delayMillis, easing); bits 1, 2, 4 of defaults take 300, 0, FastOutSlowInEasing. */
    public static TweenSpec tween(int durationMillis, int delayMillis, Easing easing, int defaults) {
        return AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** fadeIn(animationSpec) from alpha 0 (bit 2 of defaults, which every caller sets). */
    public static EnterTransition fadeIn(FiniteAnimationSpec animationSpec, int defaults) {
        return EnterExitTransitionKt.fadeIn((defaults & 1) != 0 ? AnimationSpecKt.spring(1f, 400f, null) : animationSpec, 0f);
    }

    public static EnterTransition slideInVertically(FiniteAnimationSpec animationSpec, Function1 initialOffsetY) {
        return EnterExitTransitionKt.slideInVertically(animationSpec, initialOffsetY);
    }

    public static InfiniteTransition rememberInfiniteTransition(String label, Composer composer, int changed) {
        return InfiniteTransitionKt.rememberInfiniteTransition(label, composer, changed, 0);
    }

    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /**
     * AnimatedVisibility shown (visible = true) with [enter]: the first commit's call names a five-argument form
     * (modifier, enter, exit, label, content) of it whose visible flag the build had fixed to true. Null arguments
     * take the library's defaults.
     */
    public static void AnimatedVisibility(Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0) | (label == null ? 16 : 0);
        AnimatedVisibilityKt.AnimatedVisibility(true, modifier, enter, exit, label, content, composer, 0, defaults);
    }
}
