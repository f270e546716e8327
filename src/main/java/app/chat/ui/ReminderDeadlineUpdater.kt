/*
 * Before submitting the form, this can check remotely whether a deal already exists for the chosen
 * property and start time. A confirmed duplicate opens the duplicate sheet in the view model state
 * and stops there. Otherwise the form is submitted with the item, start time and title.
 */
package app.chat.ui

import network.dto.DuplicateDealCheckData
import app.api.ErrorDetails
import app.api.Success

class ReminderDeadlineUpdater(private val item: DealsUiState, private val skipRemote: Boolean, private val repository: FilterViewModel, private val startTime: Long, private val title: String?) {
    suspend operator fun invoke() {
        val item = this.item
        // When skipRemote is true, the check is bypassed and execution goes straight to
        // submitForm. A null createPropertyId has the same effect.
        if (!skipRemote) {
            val propertyId = item.createPropertyId
            if (propertyId != null) {
                when (val result = this.repository.crmRepository.checkDuplicateDeal(propertyId, this.startTime)) {
                    is Success -> {
                        val updateDeadline = result.data as DuplicateDealCheckData
                        // Both the duplicate flag and a non-null deal are required. A duplicate
                        // result with no deal falls through to submission.
                        if (updateDeadline.duplicate && updateDeadline.deal != null) {
                            val customerFormViewModel = this.repository
                            while (true) {
                                val dealsUiState = customerFormViewModel._state.value
                                if (customerFormViewModel._state.compareAndSet(
                                        dealsUiState,
                                        dealsUiState.copy(showDuplicateSheet = true, duplicateDeal = updateDeadline.deal)
                                    )
                                ) {
                                    break
                                }
                            }
                            // Returning here skips submitForm entirely.
                            return
                        }
                    }
                    is ErrorDetails -> {}
                }
            }
        }
        // This is reached when the check is skipped, the property id is null, the check returns an
        // error, or no usable duplicate is found.
        this.repository.submitForm(this.item, this.startTime, this.title)
    }
}
