package app.team.ui

import network.dto.TeamLeadDto
import network.dto.TeamMemberDto

/**
 * The lead-assignment sheet of the inbox ([SheetContentLambda]): the leads it gives away, the
 * members to give them to, and the one picked; null in [SearchViewModel.assignState] while it is
 * closed.
 */
data class LeadAssignUiState(
    val leads: List<TeamLeadDto>,
    val assignees: List<TeamMemberDto>,
    val selectedAssigneeId: Long? = null,
    val isAssigning: Boolean = false,
)

/** The lead row's quick action ([ListRowLambda]): it captures nothing, so it does nothing. */
class QuickRowAction : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = QuickRowAction()
    }
}
