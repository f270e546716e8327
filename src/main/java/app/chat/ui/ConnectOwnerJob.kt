/*
 * Links an owner to the property shown by PropertyDetailViewModel as a suspend job. It flags the
 * UI as connecting and clears old errors, then sends the unit code and owner name to the
 * repository. On success it clears the connect form, closes its sheet and reloads the property. On
 * failure it only stops the spinner and shows the message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.dto.PropertyLinkContactRequest

internal class ConnectOwnerJob(
    private val viewModel: PropertyDetailViewModel,
    private val propertyId: Long?,
    private val unitCode: String,
    private val ownerName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isConnecting = true, error = null) }
        val payload = PropertyLinkContactRequest(propertyId, unitCode, ownerName)
        // The request path uses the view model's propertyId, while the payload carries the job's
        // own propertyId, which may be null.
        val result = viewModel.repository.linkContactToProperty(viewModel.propertyId, payload)
        when (result) {
            is Success -> {
                viewModel.uiState.update {
                    it.copy(
                        isConnecting = false,
                        connectSuccess = "مالک به ملک متصل شد",
                        showConnectSheet = false,
                        contactQuery = "",
                        unitCode = "",
                        ownerName = "",
                    )
                }
                viewModel.loadProperty()
            }
            is ErrorDetails -> {
                viewModel.uiState.update { it.copy(isConnecting = false, error = result.message) }
            }
        }
    }
}
