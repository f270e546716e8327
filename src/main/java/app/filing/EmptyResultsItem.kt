/*
 * Renders the list's empty-state block with a fixed message and horizontal padding, choosing only
 * the icon from the item count and the current query.
 */
package app.filing

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.listing.EmptyStateIcon
import app.dossier.share.Spacing
import app.ui.listing.EmptyState

/** Empty/no-results block of the list. */
class EmptyResultsItem(private val count: Int, private val queryState: MutableState<AdUiState>) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Nothing loaded and no search text means the list is simply empty
        val emptyKind = if (count <= 0 && queryState.value.query.isBlank()) EmptyStateIcon.Empty else EmptyStateIcon.NoResults
        // Any positive count or any non-blank query, such as count 0 with query "a", gives
        // NoResults. Only a count of 0 or below with a blank query gives Empty.
        EmptyState(
            "آگهی\u200Cای یافت نشد",
            "فیلتر جستجو را تغییر دهید یا عبارت دیگری امتحان کنید",
            Modifier.padding(horizontal = Spacing.horizontalPadding),
            emptyKind
        )
    }
}
