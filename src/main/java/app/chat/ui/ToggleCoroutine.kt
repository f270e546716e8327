/*
 * Adds the view model's property to, or removes it from, the folder itemId through the extras
 * repository, where enabled chooses adding. The loading flag is set before the call and cleared on
 * both outcomes. Success stores a message matching the direction and reloads the property, while
 * failure stores the error message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

internal class ToggleCoroutine(
    private val viewModel: PropertyDetailViewModel,
    private val itemId: Long,
    private val enabled: Boolean
) {
    suspend fun run() {
        viewModel._state.update {
            it.copy(
                isFlyerLoading = true
            )
        }
        when (
            val result = viewModel.extrasRepository.setStatusRange(
                folderId = itemId,
                propertyId = viewModel.propertyId,
                add = enabled
            )
        ) {
            is Success -> {
                viewModel._state.update {
                    it.copy(
                        isFlyerLoading = false,
                        flyerMessage = if (enabled) "به زونکن اضافه شد" else "از زونکن حذف شد"
                    )
                }
                // This runs only after a successful change, so the reloaded property reflects it.
                viewModel.loadProperty()
            }
            is ErrorDetails -> {
                viewModel._state.update {
                    it.copy(
                        isFlyerLoading = false,
                        flyerError = result.message
                    )
                }
            }
        }
    }
}
