package notifications

import androidx.compose.runtime.Composable
import app.ui.listing.UnreadBadge
import v.n0_2

/**
 * The scope argument is not used; titleRes is passed straight through as the badge count.
 */
internal class HeaderContent(private val titleRes: Int) : @Composable (n0_2) -> Unit {
    @Composable
    override fun invoke(scope: n0_2) {
        UnreadBadge(count = titleRes)
    }
}
