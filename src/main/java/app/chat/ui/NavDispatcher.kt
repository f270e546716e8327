package app.chat.ui

/**
 * A one-argument action, as its callers build it: kind 5 (app/sheet/ListPanelLambda, the suggested contacts' rail) hands
 * [target] the [payload] list (the picked contacts) with the argument, the same send as UiActionTask kind 15, which
 * hands no argument. Kind 14 (app/license/PlanSelectionItem, the plan list's "select and pay"): [target] the plans screen's
 * state, [payload] its PurchaseViewModel, the argument the screen's Context: unless the selection is locked (a checkout made
 * or its payment waiting), the selected plan is checked out and its payment page opened (the purchase dock's ViewModelAction 9).
 */
class NavDispatcher(val target: Any?, val kind: Int, val payload: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            5 -> (target as (List<*>, Any?) -> Unit)(payload as List<*>, arg)
            14 -> if (!(target as androidx.compose.runtime.MutableState<app.license.LicenseUiState>).value.isSelectionLocked()) {
                app.contract.ViewModelAction(payload as app.license.PurchaseViewModel, 9, arg as android.content.Context)()
            }
        }
    }
}
