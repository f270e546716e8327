/*
 * Draws one lazy-list notification row. The triple at index goes into a NotificationCard padded by
 * spacing on both sides, together with the view model and the click handler.
 */
package app.team.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class NotificationItemContent(
    private val spacing: Dp,
    private val callback: RepositoryViewModel,
    private val onClick: (String) -> Unit,
    private val items: List<Triple<String, String, String>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or this lookup throws.
        val item = items[index]
        NotificationCard(modifier = Modifier.padding(horizontal = spacing)) {
            NotificationCardContent(item.first, item.second, callback, item.third, onClick, 6)
        }
    }
}
