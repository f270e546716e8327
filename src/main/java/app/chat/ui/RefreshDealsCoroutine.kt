/*
 * Loads the deals for `propertyId` from the repository and writes them into the state, bracketing
 * the call with updates to dealsLoading and dealsError. On failure, the previously loaded deals
 * stay unchanged.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import network.dto.PropertyContactMatchesData

// Reloads the contact's deals, keeping the loading flag and error in the state up to date.
suspend fun PropertyDetailViewModel.refreshDeals(showLoading: Boolean = true) {
    // Each update retries until compareAndSet succeeds against the snapshot it copied.
    while (true) {
        val value = state.value
        // The sheet flag can only be turned on here, never off. With showLoading = false and the
        // sheet closed, it stays closed; with showLoading = true, it opens.
        val requestedLoading = showLoading || value.showContactMatchesSheet
        val updated = value.copy(
            dealsError = null,
            showContactMatchesSheet = requestedLoading,
            dealsLoading = true
        )
        if (state.compareAndSet(value, updated)) {
            break
        }
    }

    val result = repository.loadDeals(propertyId)
    when (result) {
        is Success -> {
            while (true) {
                val value = state.value
                // The payload replaces the stored deals as a whole instead of being merged with
                // them.
                val deals = result.data as PropertyContactMatchesData
                val updated = value.copy(
                    deals = deals,
                    dealsLoading = false
                )
                if (state.compareAndSet(value, updated)) {
                    break
                }
            }
        }
        is ErrorDetails -> {
            while (true) {
                val value = state.value
                val updated = value.copy(
                    dealsLoading = false,
                    dealsError = result.message
                )
                if (state.compareAndSet(value, updated)) {
                    break
                }
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
