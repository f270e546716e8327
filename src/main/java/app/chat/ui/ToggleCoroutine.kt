package app.chat.ui

import app.api.ApiResult
import kotlinx.coroutines.flow.update

/**
 * Toggles one favorite for the view model's current property and reports the outcome through its
 * state.
 */
private class ToggleCoroutine(
    private val viewModel: PropertyDetailViewModel,
    private val itemId: Long,
    private val enabled: Boolean
) {
    suspend fun run() {
        viewModel._state.update {
            it.copy(
                isFlyerLoading = true
            )
        }
        // isFlyerLoading is cleared on both branches, so no result leaves the loading flag stuck
        // on.
        when (
            val result = viewModel.extrasRepository.toggleFavorite(
                itemId = itemId,
                propertyId = viewModel.propertyId,
                enabled = enabled
            )
        ) {
            is ApiResult.Success -> {
                viewModel._state.update {
                    it.copy(
                        isFlyerLoading = false,
                        flyerMessage = if (enabled) "به زونکن اضافه شد" else "از زونکن حذف شد"
                    )
                }
                // The property is reloaded only after success, so the shown favorite state comes
                // from the repository rather than a local guess.
                viewModel.loadProperty()
            }
            is ApiResult.Error -> {
                viewModel._state.update {
                    it.copy(
                        isFlyerLoading = false,
                        flyerError = result.message
                    )
                }
            }
        }
    }
}
