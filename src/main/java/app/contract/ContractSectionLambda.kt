package app.contract

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.team.ui.DfDetailPageHeader
import app.team.ui.TeamHubUiState
import ir.ellezo.mobile.R
import network.dto.AgencySeatsSummaryDto
import network.dto.TeamAgencyDto
import network.dto.TeamMembershipDto

/**
 * The agency hub's header (the first row of the first commit's TeamThreadScreenContent): back, the
 * agency's name, the user and their role in it, and the seats in use, under the team icon.
 */
@Composable
fun ContractSectionLambda(agency: TeamAgencyDto?, onBack: () -> Unit, membership: TeamMembershipDto?, seats: AgencySeatsSummaryDto?, state: State<Any?>) {
    DfDetailPageHeader(
        title = agency?.name ?: "آژانس",
        onBack = onBack,
        subtitle = listOfNotNull((state.value as TeamHubUiState).userName, membership?.roleLabel).filter { it.isNotEmpty() }.joinToString(" · "),
        section = "هاب آژانس",
        badge = seats?.let { "صندلی‌ها: ${it.assigned} از ${it.total}" },
        iconRes = R.drawable.vector_menu_user_tim,
    )
}
