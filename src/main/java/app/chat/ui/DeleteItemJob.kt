/*
 * Deletes one of the view model's contact documents as a suspend lambda, setting isDeleting before
 * the repository call and clearing it on both outcomes.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class DeleteItemJob(
    private val itemViewModel: ContactDetailViewModel,
    private val documentId: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        itemViewModel._state.update { it.copy(isDeleting = true) }
        when (val result = itemViewModel.crmRepository.deleteItem(itemViewModel.contactId, documentId)) {
            is Success -> {
                itemViewModel._state.update { it.copy(isDeleting = false, message = "مدرک حذف شد") }
                // Reload runs only on success; a failure just stores the error message and leaves
                // the list as it was.
                itemViewModel.reload()
            }

            is ErrorDetails -> itemViewModel._state.update {
                it.copy(isDeleting = false, error = result.message)
            }
        }
    }
}
