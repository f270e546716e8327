package app.chat.ui

/**
 * A one-argument action, as its callers build it: kind 5 (app/sheet/ListPanelLambda, the suggested contacts' rail) hands
 * [target] the [payload] list (the picked contacts) with the argument, the same send as UiActionTask kind 15, which
 * hands no argument. (Kind 14 is app/license/PlanSelectionItem's, to be written by its author.)
 */
class NavDispatcher(val target: Any?, val kind: Int, val payload: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            5 -> (target as (List<*>, Any?) -> Unit)(payload as List<*>, arg)
        }
    }
}
