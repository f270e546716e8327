/*
 * Composes the purchase dock inside a column node padded for the navigation bars. It reads the UI
 * state once and derives the button label from the product, quantity and price. It remembers the
 * click action and the pending-order callback across recompositions, then passes everything to
 * ActionUtils.purchaseDock. The column node is opened before the dock and closed after it, so the
 * dock becomes its child.
 */
package app.license

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import app.bridge.UiBridge
import app.bridge.FoundationBridge
import app.billing.LicenseProduct
import app.contract.ActionUtils
import app.contract.ViewModelAction
import app.dossier.share.TextFormatter
import kotlin.reflect.KFunction
import app.bridge.RuntimeBridge

/** Purchase dock: a column holding the purchase button with its price label. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class PurchaseButtonContent(
    private val product: LicenseProduct?,
    private val quantity: Int,
    private val price: Long?,
    private val consumer: PurchaseViewModel,
    private val context: Context,
    private val onClick: () -> Unit,
    stateHolder: MutableState<LicenseUiState>,
) : (Composer, Int) -> Unit {
    private val stateHolder: State<LicenseUiState> = stateHolder

    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when (changed and 3) == 2 and the composer is skipping: changed 2 skips,
        // while 0 or 3 recompose.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = app.bridge.FoundationBridge.navigationBarsPadding(Modifier)
            val measurePolicy = app.bridge.FoundationBridge.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = app.bridge.UiBridge.materializeModifier(composer, modifier)
            val factory = app.bridge.UiBridge.Constructor
            if (composer.applier !is Applier<*>) {
                RuntimeBridge.invalidApplier()
            }
            // Column node lifecycle: start it, create it on insertion or reuse it, then set its
            // four properties; the endNode at the bottom closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            composer.run {
                RuntimeBridge.set(this, measurePolicy, app.bridge.UiBridge.SetMeasurePolicy)
                RuntimeBridge.set(this, localMap, app.bridge.UiBridge.SetResolvedCompositionLocals)
                RuntimeBridge.set(this, compositeKeyHash, app.bridge.UiBridge.SetCompositeKeyHash)
                RuntimeBridge.set(this, materialized, app.bridge.UiBridge.SetModifier)
            }
            val state = stateHolder.value
            val orderInfo = state.orderInfo
            val busy = state.busy
            val pendingPayment = state.pendingPayment
            // Counts as verified only when a profile is loaded and the verified flag is set.
            val verifiedProfile = state.profile != null && state.verified
            val purchaseEnabled = state.settings.purchaseEnabled
            // Branch order matters. A null product gets the generic continue-purchase label. An
            // agency product with a price gets a quantity label when quantity exceeds 1 and a
            // single agency label otherwise. Any other priced product uses its title, and an
            // unpriced product, agency or not, falls through to the plain title label.
            val label = when {
                product == null -> "ادامه خرید"
                product.isAgency && price != null && quantity > 1 -> {
                    // Groups digits with %,d and swaps each comma for the Arabic thousands
                    // separator, then appends the currency word. For example, 1500000 becomes
                    // 1٬500٬000 under a default locale that groups with commas.
                    val priceLabel = String.format("%,d", *arrayOf<Any?>(price).copyOf(1)).replace(',', '٬') + " تومان"
                    "خرید ${TextFormatter.localize(quantity.toString())} لایسنس · $priceLabel"
                }
                product.isAgency && price != null -> {
                    val priceLabel = String.format("%,d", *arrayOf<Any?>(price).copyOf(1)).replace(',', '٬') + " تومان"
                    "خرید لایسنس آژانس · $priceLabel"
                }
                price != null -> {
                    val priceLabel = String.format("%,d", *arrayOf<Any?>(price).copyOf(1)).replace(',', '٬') + " تومان"
                    "خرید ${product.title} · $priceLabel"
                }
                else -> "خرید " + product.title
            }
            composer.startReplaceGroup(-1730652732)
            val viewModel = consumer
            val changedInputs = composer.changed(viewModel) or composer.changed(context)
            var value = composer.rememberedValue()
            // The action is rebuilt on first composition, when nothing is remembered yet, or when
            // the view model or context changes; otherwise the remembered instance is reused.
            if (changedInputs || value == Composer.Empty) {
                val action = ViewModelAction(viewModel, 9, context)
                composer.updateRememberedValue(action)
                value = action
            }
            val onAction = value as () -> Unit
            composer.endReplaceGroup()
            composer.startReplaceGroup(-1730649383)
            val dllWritabilityUsageSampleChanged = composer.changed(viewModel)
            var value2 = composer.rememberedValue()
            // The consumePendingOrder reference is remembered per view model, so recompositions
            // hand purchaseDock the same callback object.
            if (dllWritabilityUsageSampleChanged || value2 == Composer.Empty) {
                val functionReference = viewModel::consumePendingOrder
                composer.updateRememberedValue(functionReference)
                value2 = functionReference
            }
            val consumePendingOrder = value2 as KFunction<*>
            composer.endReplaceGroup()
            ActionUtils.purchaseDock(
                product,
                quantity,
                price,
                orderInfo,
                busy,
                pendingPayment,
                verifiedProfile,
                purchaseEnabled,
                label,
                onAction,
                consumePendingOrder as () -> Unit,
                onClick,
                null,
                composer,
                0,
                0,
            )
            // Closes the column node opened above; purchaseDock has to be emitted before this call
            // to become its child.
            composer.endNode()
        }
    }
}
