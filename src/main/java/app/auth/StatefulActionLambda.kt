package app.auth

import androidx.compose.runtime.MutableState
import app.deal.components.DealComponents
import network.dto.PropertyMatchDto

/**
 * A one-argument action over a selection, as the suggestions' rail (app/sheet/ListPanelLambda) builds it:
 * kind 3 hands [handler] the [items] whose selection key is in [state] (in list order) with the argument,
 * the same pick as ActionRunner kind 7, which hands no argument.
 */
class StatefulActionLambda(val handler: Any?, val items: Any?, val state: Any?, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            3 -> {
                val keys = (state as MutableState<Set<Any?>>).value
                val selected = (items as List<PropertyMatchDto>).filter { keys.contains(DealComponents.selectionKey(it)) }
                (handler as (List<PropertyMatchDto>, Any?) -> Unit)(selected, arg)
            }
        }
    }
}
