/*
 * Applies the result of the favorite call for the listing identified by token: success stores the
 * returned detail and a message chosen by its favorite flag, while failure puts back
 * previousDetail along with the error.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.ListingDetailDto

suspend fun FilingDetailViewModel.refreshRelations(previousDetail: ListingDetailDto) {
    val result = filingRepository.favoriteListing(token)
    when (result) {
        is Success -> {
            val detail = result.data
            // A missing meta or flag counts as not favorite, which picks the second message.
            val favorite = detail.meta?.isFavorite == true
            _state.update { state ->
                state.copy(
                    refreshing = false,
                    filing = detail,
                    info = if (favorite) "به علاقه‌مندی‌ها اضافه شد" else "از علاقه‌مندی‌ها حذف شد"
                )
            }
        }

        is ErrorDetails -> {
            _state.update { state ->
                state.copy(
                    refreshing = false,
                    filing = previousDetail,
                    error = result.message
                )
            }
        }
    }
}
