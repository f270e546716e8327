/*
 * Draws composable content from the four arguments of a Function4, using p3 as the Composer.
 * Variant 0 shows CommonScreens.Screen with an action bound to the captured State; any other
 * variant shows the image at page index p2 from the captured list.
 */
package app.navigation

import actions.StateAction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import common.CommonScreens
import androidx.compose.ui.layout.ContentScale
import screens.ImagePage
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

// Variant 0 renders a destination's screen, any other variant one pager page.
class ContentRenderer(
    val variant: Int,
    val captured: Any
) : kotlin.Function4<Any?, Any?, Any?, Any?, Any> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any = when (variant) {
        0 -> {
            val composer = p3 as Composer
            composer.startReplaceGroup(191873096)
            // The action is created once and kept in the composition, so recompositions pass the
            // same StateAction instance; Composer.Empty means nothing was stored yet.
            var onAction = composer.rememberedValue()
            if (onAction === Composer.Empty) {
                onAction = StateAction(29, captured as State<Any?>)
                composer.updateRememberedValue(onAction)
            }
            composer.endReplaceGroup()
            CommonScreens.Screen(onAction as () -> Unit, null, composer, 6)
            Unit
        }

        else -> {
            val page = (p2 as Number).toInt()
            val composer = p3 as Composer
            ImagePage((captured as List<*>)[page] as String, Modifier.fillMaxSize(), ContentScale.Fit, null, null, composer, 432, 24)
            Unit
        }
    }
}
