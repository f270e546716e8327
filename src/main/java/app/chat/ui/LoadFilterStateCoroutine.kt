/*
 * Sends a deal-stage save request with reset = true and keeps isSavingStages raised while the
 * request runs. On success, the stage counts, stages and editor definitions in _state are replaced
 * from the response. On failure, only the error message is stored and the previous stages remain.
 */
package app.chat.ui

import network.dto.DealStagesData
import network.dto.DealStagesSaveRequest
import app.api.ErrorDetails
import app.api.Success

// Marks the tool configuration as loading, requests the deal stages and stores the result or the error.
suspend fun FilterViewModel.loadFilterState() {
    // The copy is retried until compareAndSet succeeds, so a concurrent change to _state is not
    // lost.
    while (true) {
        val value = _state.value
        val updated = value.copy(
            error = null,
            isSavingStages = true
        )
        if (_state.compareAndSet(value, updated)) {
            break
        }
    }

    val result = crmRepository.saveDealStages(DealStagesSaveRequest(reset = true))
    when (result) {
        is Success -> {
            while (true) {
                val value = _state.value
                // The success payload is cast directly, so a payload of another type throws
                // instead of being stored.
                val stageResponse = result.data as DealStagesData
                val updated = value.copy(
                    stageCounts = stageResponse.counts,
                    stages = stageResponse.stages,
                    editorDefs = stageResponse.definitions,
                    error = null,
                    isSavingStages = false
                )
                if (_state.compareAndSet(value, updated)) {
                    break
                }
            }
        }
        is ErrorDetails -> {
            while (true) {
                val value = _state.value
                val updated = value.copy(
                    isSavingStages = false,
                    error = result.message
                )
                if (_state.compareAndSet(value, updated)) {
                    break
                }
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
