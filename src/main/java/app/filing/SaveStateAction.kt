/*
 * Saves a listing's note and tag from the detail view model's state through the repository.
 * isNoteSaved is true only while the request runs, and both result branches set it back to false.
 */
package app.filing

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update
import network.dto.ListingDetailDto
import network.dto.ListingMetaUpdateRequest

internal class SaveStateAction(
    private val viewModel: FilingDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel._state.update { it.copy(error = null, isNoteSaved = true) }
        val currentState = viewModel.state
        // Note and tag are sent exactly as held in state, without trimming.
        val request = ListingMetaUpdateRequest(
            note = currentState.value.note,
            tag = currentState.value.tag,
        )
        when (val result = viewModel.filingRepository.updateListingMeta(viewModel.token, request)) {
            is Success<ListingDetailDto> -> {
                // On success the returned listing replaces the stored one, and noteText is reset
                // to null.
                viewModel._state.update {
                    it.copy(
                        filing = result.data,
                        isNoteSaved = false,
                        snackbarMessage = "یادداشت ذخیره شد",
                        noteText = null,
                    )
                }
            }
            is ErrorDetails -> {
                viewModel._state.update { it.copy(error = result.message, isNoteSaved = false) }
            }
        }
    }
}
