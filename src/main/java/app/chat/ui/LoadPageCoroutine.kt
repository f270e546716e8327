/*
 * Loads one page of up to 50 listings for a listing id and filter and writes the outcome into the
 * view model's state flow. It sets the loading flag before the repository call, then either stores
 * the page or stores the error message, clearing the flag in both cases.
 */
package app.chat.ui

import network.dto.ListingDto
import network.dto.PaginatedResult
import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadPageCoroutine(
    val getListingPage: ContactDetailViewModel,
    val listingId: String,
    val filter: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        getListingPage._state.update { it.copy(isLoadingListings = true) }
        val result = getListingPage.filingRepository.getListings(listingId, filter, limit = 50)
        if (result is Success) {
            getListingPage._state.update { current ->
                val listings = (result.data as PaginatedResult).items
                // The current selection survives only if it is still part of the loaded page.
                val selectedListingId = current.selectedListingId
                    ?.takeIf { id -> listings.any { (it as ListingDto).token == id } }
                current.copy(
                    listings = listings,
                    selectedListingId = selectedListingId,
                    isLoadingListings = false,
                )
            }
        } else {
            // A result that is neither Success nor ErrorDetails throws before the state is
            // updated, so in that case the loading flag stays set.
            if (result !is ErrorDetails) {
                throw NoWhenBranchMatchedException()
            }
            getListingPage._state.update { it.copy(error = result.message, isLoadingListings = false) }
        }
    }
}
