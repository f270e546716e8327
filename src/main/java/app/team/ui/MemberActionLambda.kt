package app.team.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The advisor detail's actions on one advisor, remembered by its items: [kind] 0 loads the
 * detail again (the error's retry, [ErrorItemContent]), 1 deactivates the member
 * ([DeactivateMemberItem], through [deactivateThreadCoroutine]).
 */
class MemberActionLambda(
    private val viewModel: TeamThreadViewModel,
    private val advisorId: Long,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            viewModel.loadThread(advisorId)
        } else {
            viewModel.viewModelScope.launch { deactivateThreadCoroutine(viewModel, advisorId) }
        }
    }
}
