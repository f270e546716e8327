/*
 * Deletes an item from the view model's property and reports the outcome in its state flow.
 * Success stores a fixed success message and clears the saving flag, while an error stores its
 * message instead.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success

class ItemDeleteUpdater(private val item: PropertyDetailViewModel, private val itemId: Long) {
    suspend operator fun invoke() {
        val removeProperty = this.item.repository.deleteProperty(this.item.propertyId, this.itemId)
        val mutableStateFlow = this.item.state
        if (removeProperty is Success) {
            // This retries until compareAndSet succeeds against the value just read, so a
            // concurrent change to other fields is not overwritten.
            do {
                val propertyDetailUiState = mutableStateFlow.value
            } while (!mutableStateFlow.compareAndSet(
                    propertyDetailUiState,
                    propertyDetailUiState.copy(successMessage = "دسترسی حذف شد")
                )
            )
            // Only the success path calls setSaving(false). The error path leaves the saving flag
            // as it was.
            this.item.setSaving(false)
        } else {
            // Any result that is neither Success nor ErrorDetails throws
            // NoWhenBranchMatchedException.
            if (removeProperty !is ErrorDetails) {
                throw NoWhenBranchMatchedException()
            }
            do {
                val propertyDetailUiState2 = mutableStateFlow.value
            } while (!mutableStateFlow.compareAndSet(
                    propertyDetailUiState2,
                    propertyDetailUiState2.copy(errorMessage = removeProperty.message)
                )
            )
        }
    }
}
