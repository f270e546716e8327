/*
 * Sends the edited stage definitions to crmRepository.saveDealStages and applies the response to
 * _state. isSavingStages is set to true with error cleared before the request, and it is cleared
 * again on both outcomes. On success refreshStages is called after the state update; on failure
 * the editor stays open and shows the message.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import network.dto.DealStageDefDto
import network.dto.DealStagesSaveRequest

class SubmitAttachmentsCoroutine(
    val viewModel: FilterViewModel,
    val items: List<DealStageDefDto>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.update { it.copy(error = null, isSavingStages = true) }
        val result = viewModel.crmRepository.saveDealStages(DealStagesSaveRequest(items))
        when (result) {
            is Success -> {
                // Stages, definitions, colors and icons are all replaced from the same response in
                // one update, so they stay consistent with each other. The stages editor is closed
                // in that same update.
                viewModel._state.update {
                    val data = result.data
                    it.copy(
                        stages = data.stages,
                        stageDefs = data.definitions,
                        stageColors = data.colors,
                        stageIcons = data.icons,
                        error = null,
                        showStagesEditor = false,
                        isSavingStages = false,
                    )
                }
                viewModel.refreshStages()
            }
            is ErrorDetails -> {
                viewModel._state.update {
                    it.copy(error = result.message, isSavingStages = false)
                }
            }
        }
    }
}
