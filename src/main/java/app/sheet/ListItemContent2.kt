/*
 * Draws one lazy-list row for a property match by handing the property, the contact count from the
 * detail data, and the widths, padding, label and click callback to PropertyMatchItem.
 */
package app.sheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.crypto.aes.LinkContactComposables
import network.dto.PropertyDetailData
import network.dto.PropertyDto

class ListItemContent2(
    val state: PropertyDto,
    val entry: PropertyDetailData,
    val minWidth: Long,
    val maxWidth: Long,
    val padding: Long,
    val label: String,
    val onSelect: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, intValue: Int) = app.ui2.render(composer) {
        // Only contactCount is read from entry, and the lazy item scope goes unused.
        LinkContactComposables.PropertyMatchItem(
            state,
            entry.contactCount,
            minWidth,
            maxWidth,
            padding,
            label,
            onSelect
        )
    }
}
