package app.team.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import network.dto.AgencyHomeDto

/**
 * The list of [TeamSectionLambda]'s scaffold branch (tag 1): the hub's notices ([TeamListContent])
 * and the members row of [details], in a list that keeps [listState]. Written from its one caller;
 * the hub route draws [AdvisorScreenLambda] instead.
 */
class TeamScreenContentLambda(
    private val horizontalPadding: Dp,
    private val stateHolder: State<TeamHubUiState>,
    private val viewModel: TeamHubViewModel,
    private val details: AgencyHomeDto,
    private val onMembersClick: () -> Unit,
    private val listState: LazyListState,
) {
    @Composable
    operator fun invoke() {
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            TeamListContent({}, stateHolder, horizontalPadding, viewModel, 0)(this)
            item { MemberSectionItem(0, details, onMembersClick, horizontalPadding.value) }
        }
    }
}
