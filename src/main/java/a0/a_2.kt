package a0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * The first commit's invented name for compose-ui's ComposedModifierKt (elsewhere `a0.a_2.d(composer, modifier)` is its
 * materializeModifier). `b(modifier, factory)` is `modifier.composed(factory)`; which library factory the caller hands
 * it (`v.N_2(3, 3)`) is not known (see the notes' "Names left").
 */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed { factory.invoke(this, currentComposer, 0) }
}
