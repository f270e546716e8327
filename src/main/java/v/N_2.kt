package v

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A merged library lambda class of the first commit (kind, arity): (3, 3) is a composed-modifier factory of foundation whose
 * real member is not known (see the notes' "Names left"); it hands back the modifier it is given.
 */
class N_2(private val kind: Int, private val arity: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = modifier
}
