package app.widgets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.filing.FilingSearchViewModel
import app.filing.FilingSearchUiState
import app.ui.listing.SecondaryButton
import app.ui2.render

/**
 * The filing search list's last row while more pages are left (app/filing/ItemListContent, kind 18): "بیشتر" loads the next
 * page (FilingSearchViewModel.loadListings), off while a page is loading.
 */
class LoadMoreItem(
    private val viewModel: FilingSearchViewModel,
    @Suppress("unused") private val kind: Int,
    private val state: MutableState<FilingSearchUiState>,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = render(composer) {
        SecondaryButton("بیشتر", { viewModel.loadListings(refresh = false) }, enabled = !state.value.isLoadingMore)
    }
}
