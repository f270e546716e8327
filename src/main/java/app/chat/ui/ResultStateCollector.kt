/*
 * Fetches data for the owner's propertyId, forcing a refresh when asked, and stores either the
 * data as nearbyPois with a message picked by its cached flag, or the error message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class ResultStateCollector(
    private val owner: PropertyDetailViewModel,
    private val forceRefresh: Boolean,
) {
    suspend fun collect() {
        // Loading starts before the fetch, and both result branches reset it to false.
        owner.state.update { it.copy(isLoading = true) }
        when (val result = owner.repository.fetchProperty(owner.propertyId, forceRefresh = forceRefresh)) {
            is Success -> owner.state.update {
                it.copy(isLoading = false, nearbyPois = result.data, successMessage = if (result.data.cached) "امکانات اطراف بارگذاری شد" else "امکانات اطراف ذخیره شد")
            }
            is ErrorDetails -> owner.state.update {
                it.copy(isLoading = false, error = result.message)
            }
        }
    }
}
