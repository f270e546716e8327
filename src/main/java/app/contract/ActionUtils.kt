package app.contract

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.primaryTextColor
import app.ui2.render
import app.billing.LicenseProduct
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import network.dto.ShopCheckoutData

/** Cards of the plans screen that lowered code calls with its Composer. */
object ActionUtils {
    /** The heading card over the licence list; [title] null takes the list's own heading. */
    @JvmStatic
    fun actionCard(title: String?, modifier: Modifier, composer: Composer, changed: Int) = render(composer) {
        Text(title ?: "لایسنس‌های شما", modifier.padding(vertical = Spacing.small), color = primaryTextColor(), style = TextStyles.title)
    }

    /**
     * The plans screen's purchase dock (PurchaseButtonContent): an order still waiting for its payment, with "بررسی وضعیت"
     * ([onCheckStatus]) and "انصراف" ([onDismissPending]), then the purchase button [label], enabled with a product, a verified
     * profile, a plan that may be bought and nothing in progress.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun purchaseDock(
        product: LicenseProduct?, quantity: Int, price: Long?, orderInfo: ShopCheckoutData?, busy: Boolean, pendingPayment: Boolean,
        verifiedProfile: Boolean, purchaseEnabled: Boolean, label: String, onAction: () -> Unit, onDismissPending: () -> Unit,
        onCheckStatus: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int,
    ) = render(composer) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            if (orderInfo != null && pendingPayment) {
                Text("سفارش ${orderInfo.orderId} در انتظار پرداخت", color = primaryTextColor(), style = TextStyles.body)
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    LinkButton("بررسی وضعیت", onCheckStatus, enabled = !busy)
                    LinkButton("انصراف", onDismissPending, enabled = !busy)
                }
            }
            PrimaryButton(label, onAction, Modifier.fillMaxWidth(), enabled = product != null && verifiedProfile && purchaseEnabled && !busy, loading = busy)
        }
    }
}
