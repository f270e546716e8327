/*
 * Draws one licence row of a lazy list. Given a row index, it casts the list's element to
 * LicenseStatusData and shows the plan, status and expiry, joined by a middle dot. The when on
 * kind has only an else branch, so every kind draws this licence row.
 */
package app.items

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.primaryTextColor
import app.ui2.render
import network.dto.LicenseStatusData

/** A row of a lazy list by index; [kind] selects which list (7: the plans screen's licences: plan, status and expiry). */
class ListItemContent(
    private val list: List<*>,
    private val consumer: Any?,
    private val state: MutableState<*>,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * Called per index; the index must lie within the list, and the element must be a
     * LicenseStatusData or the cast throws.
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = render(composer) {
        when (kind) {
            else -> {
                val license = list[index] as LicenseStatusData
                // listOfNotNull drops absent parts: plan "Pro", no status and an expiry give "Pro
                // · expiry", and all three null gives an empty text.
                Text(
                    listOfNotNull(license.plan, license.status, license.expiresAt).joinToString(" · "),
                    Modifier.padding(horizontal = Spacing.medium),
                    color = primaryTextColor(),
                    style = TextStyles.body,
                )
            }
        }
    }
}
