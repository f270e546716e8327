/*
 * Draws one section of the plans screen, chosen by kind: the licence the server reported, the
 * licence being renewed, or the last order with a status-check link. It reads state.value on each
 * composition, so a new state written into the MutableState redraws the section. The only action
 * it wires is the view model's refreshLicense.
 */
package app.license

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.LinkButton
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import app.ui2.render

/**
 * A section of the plans screen (LicenseScreenContent): [kind] 1 the licence the server reports,
 * 2 the licence a purchase renews, 0 the order of the last checkout and the status check.
 */
class LicenseSectionContent(
    private val kind: Int,
    private val state: MutableState<LicenseUiState>,
    private val consumer: PurchaseViewModel,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        val s = state.value
        Column(Modifier.padding(horizontal = Spacing.medium)) {
            when (kind) {
                // With no licence known, section 1 leaves the column empty.
                1 -> s.license?.let { license ->
                    Text(
                        (if (license.valid) "لایسنس فعال" else "لایسنس فعال نیست") + (license.plan?.let { " · $it" } ?: ""),
                        color = if (license.valid) primaryTextColor() else AppColors.error,
                        style = TextStyles.title,
                    )
                    license.expiresAt?.let { Text("انقضا: $it", color = secondaryTextColor(), style = TextStyles.caption) }
                }
                // The id shows only while renewCurrentLicense is true: licenseId 42 with renewal
                // on gives «تمدید لایسنس #42», and with renewal off nothing.
                2 -> s.licenseId?.takeIf { s.renewCurrentLicense }?.let { Text("تمدید لایسنس #$it", color = secondaryTextColor(), style = TextStyles.caption) }
                else -> {
                    s.checkout?.let { Text("سفارش ${it.orderId}: ${it.status.orEmpty()}", color = secondaryTextColor(), style = TextStyles.caption) }
                    // Disabled while a refresh runs, so taps can't start overlapping checks.
                    LinkButton("بررسی وضعیت", consumer::refreshLicense, enabled = !s.isRefreshing)
                }
            }
        }
    }
}
