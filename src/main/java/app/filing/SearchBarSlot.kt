package app.filing

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The filing search bar's two slots (SearchBarItem), drawn by the caller's composer: kind 1 the leading search icon
 * ("جستجو"), kind 0 the trailing count of the listings found for the query ("n آگهی"; nothing before a search).
 */
class SearchBarSlot(
    private val viewModel: FilingSearchViewModel,
    private val state: MutableState<FilingSearchUiState>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = app.ui2.render(composer) {
        when (kind) {
            1 -> Icon(Icons.Filled.Search, contentDescription = "جستجو")
            else -> {
                val s = state.value
                if (s.query.isNotBlank() && !s.isLoading && s.listings.isNotEmpty())
                    Text("${s.listings.size} آگهی", style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
