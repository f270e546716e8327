package notifications

import androidx.compose.runtime.Composable
import app.ui.listing.SharedWidgets.Companion.UnreadBadge
import androidx.compose.foundation.layout.RowScope

/**
 * The scope argument is not used; titleRes is passed straight through as the badge count.
 */
internal class HeaderContent(private val titleRes: Int) : @Composable (androidx.compose.foundation.layout.RowScope) -> Unit {
    @Composable
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope) {
        UnreadBadge(count = titleRes)
    }
}
