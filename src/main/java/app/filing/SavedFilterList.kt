/*
 * Draws a titled column with one row per saved filter; each row's three link buttons hand that
 * filter to the caller's apply, pin or delete callback, and no state is held here.
 */
package app.filing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dossier.share.TextStyles
import app.ui.listing.LinkButton
import network.dto.SavedFilterDto

/** A list's saved filters: each applied (the active one marked), pinned or deleted. */
@Composable
fun savedFilterSheet(
    filters: List<SavedFilterDto>,
    activeFilterId: Long?,
    onApplyFilter: (SavedFilterDto) -> Unit,
    onPinFilter: (SavedFilterDto) -> Unit,
    onDeleteFilter: (SavedFilterDto) -> Unit,
    contentModifier: Modifier,
) {
    Column(contentModifier) {
        Text("فیلترهای ذخیره‌شده", style = TextStyles.TitleStyle)
        // An empty list leaves just the title.
        filters.forEach { f ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // For example, a pinned filter whose id equals activeFilterId reads "name · سنجاق
                // ✓".
                Text(f.name + (if (f.isPinned) " · سنجاق" else "") + (if (activeFilterId == f.id) " ✓" else ""), style = TextStyles.BodyStyle)
                LinkButton("اعمال", { onApplyFilter(f) })
                // One callback serves both pin and unpin; only the text follows isPinned.
                LinkButton(if (f.isPinned) "برداشتن سنجاق" else "سنجاق", { onPinFilter(f) })
                LinkButton("حذف", { onDeleteFilter(f) })
            }
        }
    }
}
