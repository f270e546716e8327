package filters

import androidx.compose.runtime.MutableState

/** The seven filter values of a filter sheet, in the sheet's order. */
private fun values(vararg states: MutableState<*>): List<Any?> = states.map { it.value }

/**
 * A filter sheet's save (kind 0: [action] is the save callback, handed the seven values) or clear (kind 1: [action] is the
 * clear callback) button.
 */
class FilterStatesAction(
    private val action: Function<*>,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val fourth: MutableState<*>,
    private val fifth: MutableState<*>,
    private val sixth: MutableState<*>,
    private val seventh: MutableState<*>,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 0) (action as (Any) -> Unit)(values(first, second, third, fourth, fifth, sixth, seventh))
        else (action as () -> Unit)()
    }
}

/** A filter sheet's apply button: hands the seven values to [onApply], then closes the sheet. */
class ApplyFilterAction(
    private val onApply: (Any) -> Unit,
    private val onDismiss: () -> Unit,
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val fourth: MutableState<*>,
    private val fifth: MutableState<*>,
    private val sixth: MutableState<*>,
    private val seventh: MutableState<*>
) : () -> Unit {
    override fun invoke() {
        onApply(values(first, second, third, fourth, fifth, sixth, seventh))
        onDismiss()
    }
}
