/*
 * Removes one contact link from the listing whose id is the view model's token, then writes the
 * outcome into the shared state. Success stores the returned listing with a fixed message, and
 * failure stores the error text.
 */
package app.filing

import network.dto.ListingDetailDto
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SaveContactLambda(
    val viewModel: FilingDetailViewModel,
    val linkId: Long,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Clears any earlier error and raises unlinkingContact; both branches below lower it
        // again.
        viewModel._state.update { it.copy(error = null, unlinkingContact = true) }

        val result = viewModel.filingRepository.deleteListingContact(
            listingId = viewModel.token,
            linkId = linkId
        )

        when (result) {
            is Success<ListingDetailDto> -> {
                viewModel._state.update {
                    it.copy(filing = result.data, message = "پیوند مخاطب حذف شد", unlinkingContact = false)
                }
            }
            is ErrorDetails -> {
                viewModel._state.update { it.copy(error = result.message, unlinkingContact = false) }
            }
        }
    }
}
