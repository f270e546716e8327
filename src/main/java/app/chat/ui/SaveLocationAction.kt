/*
 * Stores a picked latitude and longitude for the view model's property. On success it closes the
 * picker and then reloads the property.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.flow.update

class SaveLocationAction(
    private val viewModel: PropertyDetailViewModel,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend fun run() {
        // locationError is cleared here, and a failure is written back to locationError.
        viewModel.state.update { it.copy(isSubmitting = true, locationError = null) }
        // On failure showLocationPicker is left unchanged, so the picker stays open with
        // locationError shown.
        when (val result = viewModel.repository.saveLocation(viewModel.propertyId, latitude, longitude)) {
            is Success -> {
                viewModel.state.update {
                    it.copy(isSubmitting = false, successMessage = "موقعیت ذخیره شد", showLocationPicker = false)
                }
                // The reload starts only after the success update, so the picker is already closed
                // before the property is fetched again.
                viewModel.loadProperty()
            }
            is ErrorDetails -> viewModel.state.update { it.copy(isSubmitting = false, locationError = result.message) }
        }
    }
}
