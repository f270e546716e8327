/*
 * Renders, inside a caller's column, the total commission and the current allocation status,
 * followed by one percentage field per member. Each field's text lives in the shared names map
 * keyed by member id, so an edit writes straight into that state map and the next composition
 * reads it back. The locked flag disables every field at once.
 */
package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import network.dto.DealCommissionMemberDto
import network.dto.DealCommissionSplitsData
import app.dossier.share.TextStyles
import app.ui.listing.AppTextField

class DossierSheetContent(
    private val splits: DealCommissionSplitsData,
    private val discountPercent: Double,
    private val items: List<DealCommissionMemberDto>,
    private val names: SnapshotStateMap<Long, String>,
    private val locked: Boolean
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // نمایش کمیسیون کل + وضعیت جمع
        val totalInfo = "کمیسیون کل: " + ("%,d".format(splits.totalCommission).replace(',', '\u066c') + " تومان")
        // The 0.01 tolerance treats a value such as 99.995 as fully allocated. Any other value is
        // truncated by toInt, so 99.5 shows as 99.
        val discountInfo = if (Math.abs(discountPercent - 100.0) <= 0.01) "۱۰۰٪ تخصیص داده شده ✓" else "جمع فعلی: " + discountPercent.toInt() + "٪"
        Text(
            text = totalInfo,
            style = TextStyles.Button
        )
        Text(
            text = discountInfo,
            style = TextStyles.Button
        )

        // لیست اعضا با TextField برای هر عضو
        for (member in items) {
            // A member with no entry in the map shows an empty field rather than failing.
            val m = names[member.memberId] ?: ""
            // Because it is keyed on member, the write-back lambda is reused across recompositions
            // until that member changes.
            val onValueChange = remember(member) {
                { text: String -> names[member.memberId] = text }
            }
            AppTextField(
                value = m,
                onValueChange = onValueChange,
                label = member.name + " (٪)",
                enabled = !locked
            )
        }
    }
}
