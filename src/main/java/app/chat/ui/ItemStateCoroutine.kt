package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import app.request.ItemRequest
import kotlinx.coroutines.flow.update

/**
 * On success only bridgeUrl is set; on failure only error is set. A later success does not clear
 * an earlier error.
 */
internal suspend fun CrmViewModel.itemStateCoroutine(itemId: ItemRequest) {
        when (val result = crmRepository.loadItem(itemId)) {
            is Success -> _state.update { it.copy(bridgeUrl = result.value.bridgeUrl) }
            is ErrorDetails -> _state.update { it.copy(error = result.message) }
        }
    }
