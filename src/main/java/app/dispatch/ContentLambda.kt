/*
 * Wraps one deferred composable call as an arity-two Lambda that Compose can invoke with a
 * composer and an int. The constructor stores up to three call arguments, the caller's changed
 * bitmask and a selector id. invoke uses the id to pick the target, casts each stored argument to
 * the type that target takes, and forwards the composer with flags rebuilt from the stored
 * bitmask, so repeated invokes pass the same value. A stored argument of the wrong type surfaces
 * only at invoke time, either as a ClassCastException or, for erased function types, as a failure
 * inside the target.
 */
package app.dispatch

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.compose.LocalOwnersProvider
import androidx.compose.foundation.text.selection.HandlePopup
import androidx.compose.foundation.text.CoreTextFieldRootBox
import androidx.compose.material3.internal.ObserveState
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SoftKeyboardListener
import androidx.compose.ui.node.Owner
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.FadeInFadeOutWithScale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.jvm.internal.Lambda
import app.bridge.RuntimeBridge
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler

/**
 * first, second and third are the positional arguments of the selected call, in order. changed is
 * the bitmask recorded when the call was captured. id selects which of the thirteen named targets,
 * or the fallback, runs.
 */
class ContentLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val id: Int):
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /** Re-runs its captured composable call, forwarding the adjusted composer flags. */
    override fun invoke(composer: Composer, ignored: Int) {
        // The lowest bit is set before the bitmask goes through RuntimeBridge.updateChangedFlags,
        // so changed = 6 enters as 7. Every branch except 7 uses this value.
        val flags = RuntimeBridge.updateChangedFlags(changed or 1)
        // Ids 0 through 12 map to fixed targets. Any other id, negatives included, reaches the
        // SubcomposeLayout branch and succeeds only if the stored arguments cast to its parameter
        // types.
        when (id) {
            0 -> @Suppress("UNCHECKED_CAST") ProvideCommonCompositionLocals(
                first as Owner, second as UriHandler, (third as Function2<Composer, Int, Unit>), composer, flags
            )
            1 -> @Suppress("UNCHECKED_CAST") CoreTextFieldRootBox(
                first as Modifier, second as TextFieldSelectionManager, (third as Function2<Composer, Int, Unit>), composer, flags
            )
            2 -> @Suppress("UNCHECKED_CAST") LocalOwnersProvider(
                first as NavBackStackEntry, second as SaveableStateHolder, (third as Function2<Composer, Int, Unit>), composer, flags
            )
            3 -> @Suppress("UNCHECKED_CAST") HandlePopup(
                first as OffsetProvider, second as Alignment, (third as Function2<Composer, Int, Unit>), composer, flags
            )
            // SoftKeyboardListener and ObserveState take a plain no-argument callback as third
            // rather than composable content.
            4 -> @Suppress("UNCHECKED_CAST") SoftKeyboardListener(
                first as View, second as Density, (third as () -> Unit), composer, flags
            )
            // The content here is a three-parameter function: one value plus the composer and the
            // flags.
            5 -> @Suppress("UNCHECKED_CAST") SnackbarHost(
                first as SnackbarHostState, second as Modifier, (third as Function3<Any?, Composer, Int, Unit>), composer, flags
            )
            6 -> @Suppress("UNCHECKED_CAST") ObserveState(
                first as LifecycleOwner, second as Function1<Any?, Unit>, (third as () -> Unit), composer, flags
            )
            // ComposableLambda receives second and third as its two value arguments. Here the bit
            // is set after updateChangedFlags, so changed = 6 passes updateChangedFlags(6) or 1
            // rather than updateChangedFlags(7).
            7 -> (first as ComposableLambda)(second, third, composer, RuntimeBridge.updateChangedFlags(changed) or 1)
            // Cases 8 and 12 call SaveableStateProvider as a member of the holder stored in first,
            // with second as the key.
            8 -> @Suppress("UNCHECKED_CAST") (first as SaveableStateHolder).SaveableStateProvider(
                second as Any, (third as Function2<Composer, Int, Unit>), composer, flags
            )
            // first builds the View from a Context, and third is run with that View as the update
            // callback.
            9 -> @Suppress("UNCHECKED_CAST") AndroidView(
                first as Function1<Context, View>, second as Modifier, (third as Function1<View, Unit>), composer, flags
            )
            10 -> @Suppress("UNCHECKED_CAST") Dialog(
                first as () -> Unit, second as DialogProperties, (third as Function2<Composer, Int, Unit>), composer, flags
            )
            11 -> @Suppress("UNCHECKED_CAST") FadeInFadeOutWithScale(
                first as SnackbarData, second as Modifier, (third as Function3<Any?, Composer, Int, Unit>), composer, flags
            )
            // The key in second must not be null because it is cast to Any.
            12 -> @Suppress("UNCHECKED_CAST") (first as LazySaveableStateHolder).SaveableStateProvider(
                second as Any, (third as Function2<Composer, Int, Unit>), composer, flags
            )
            else -> @Suppress("UNCHECKED_CAST") SubcomposeLayout(
                first as SubcomposeLayoutState, second as Modifier,
                (third as Function2<SubcomposeMeasureScope, Constraints, MeasureResult>), composer, flags
            )
        }
    }
}
