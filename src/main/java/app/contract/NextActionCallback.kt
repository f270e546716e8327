package app.contract

import kotlinx.coroutines.flow.update
import network.dto.ContractNextActionDto

/**
 * The next action's click, bound to [viewModel] and [action] (SessionPanelContent kind 0: the handover's next action).
 * Kind 2 routes the action as the contract's own next action is routed (app.dispatch.ActionDispatcher 6): a "pdf"
 * target opens the in-app viewer, a "bridge" target its webPath (the wizard path when blank), any other the manage path.
 */
class NextActionCallback(
    private val viewModel: ContractDetailViewModel,
    private val kind: Int,
    private val action: ContractNextActionDto,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                val paths = viewModel.mutableState.value.contract?.workspacePaths ?: return
                when (action.nativeTarget) {
                    "pdf" -> viewModel.mutableState.update { it.copy(openPdf = true) }
                    "bridge" -> viewModel.openAttachment(action.webPath.ifBlank { paths.wizard })
                    else -> viewModel.openAttachment(paths.manage)
                }
            }
        }
    }
}
