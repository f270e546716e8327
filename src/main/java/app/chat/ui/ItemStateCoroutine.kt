/*
 * Loads one item by its request; success stores only its bridgeUrl and failure stores the error
 * message, while copy keeps every other state field.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import network.dto.WorkspaceBridgeRequest
import kotlinx.coroutines.flow.update

internal suspend fun CrmViewModel.itemStateCoroutine(itemId: WorkspaceBridgeRequest) {
        when (val result = crmRepository.loadItem(itemId)) {
            is Success -> state.update { it.copy(bridgeUrl = result.data.bridgeUrl) }
            is ErrorDetails -> state.update { it.copy(error = result.message) }
        }
    }
