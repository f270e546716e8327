/*
 * Saves the commission defaults being edited in the view model's state, with isSubmitting set for
 * the whole repository call. On success the settings sheet closes, and the dashboard and edit
 * copies both take the returned defaults. On failure only the error is set, and the sheet stays as
 * it was.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class SaveDefaultAction(
    private val viewModel: DealFinanceViewModel
) {
    suspend fun run() {
        viewModel.state.update { it.copy(isSubmitting = true, error = null) }
        // editDefaults is read once here, before the suspending call. Edits made to state after
        // this point are not part of this save.
        val result = viewModel.repository.saveDealFinanceDefaults(viewModel.state.value.editDefaults)
        when (result) {
            is Success -> {
                val settings = result.data
                viewModel.state.update {
                    it.copy(
                        isSubmitting = false,
                        successMessage = "پیش‌فرض کمیسیون ذخیره شد",
                        showSettings = false,
                        // The sheet opens again from the dashboard's defaults (setEnabled): they are the saved ones now.
                        dashboard = it.dashboard?.copy(defaults = settings.defaults),
                        editDefaults = settings.defaults
                    )
                }
            }
            is ErrorDetails -> viewModel.state.update { it.copy(isSubmitting = false, error = result.message) }
        }
    }
}
