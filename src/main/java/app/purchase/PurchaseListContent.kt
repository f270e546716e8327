package app.purchase

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.dossier.share.TextStyles
import app.license.PurchaseViewModel
import app.ui.listing.PrimaryButton

/**
 * The list content of the purchase sheet body (app/sheet CustomerSheetContent, StubComposable state 1), written from its
 * one caller: the view model's plans, the one at [index] marked, then the sheet's action ([onAction]) while [enabled].
 * Nothing opens state 1 yet (the plans route draws its own list); [sheetState] is the sheet's state the caller hands in.
 */
@Suppress("UNUSED_PARAMETER")
class PurchaseListContent(
    val index: Int,
    val sheetState: MutableState<Any?>,
    val viewModel: PurchaseViewModel,
    val onAction: Function0<*>,
    val enabled: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val plans = viewModel.uiState.value.plans
        scope.items(plans.size) { i -> Text((if (i == index) "• " else "") + plans[i].name, style = TextStyles.BodyStyle) }
        scope.item { PrimaryButton("ادامه", { onAction.invoke() }, enabled = enabled) }
    }
}
