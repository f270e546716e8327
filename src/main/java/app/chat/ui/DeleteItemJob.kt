package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class DeleteItemJob(
    private val itemViewModel: ContactDetailViewModel,
    private val timeoutMillis: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // isDeleting is set before the call and cleared in both result branches.
        itemViewModel.uiState.update { it.copy(isDeleting = true) }
        when (val result = itemViewModel.crmRepository.deleteItem(itemViewModel.contactId, timeoutMillis)) {
            is Success -> {
                itemViewModel.uiState.update { it.copy(isDeleting = false, message = "مدرک حذف شد") }
                // The contact is reloaded only after a successful delete.
                itemViewModel.loadContact()
            }

            is ErrorDetails -> itemViewModel.uiState.update {
                it.copy(isDeleting = false, error = result.message)
            }
        }
    }
}
