/*
 * Lays out the team hub screen inside the scaffold's padding as a full-size box with the screen
 * background and a pull-to-refresh container. The refreshing flag is read from the state holder,
 * and a pull calls the view model's refresh. Inside the container, all fields are forwarded
 * unchanged to AdvisorContentLambda, which is constructed and invoked on each recomposition of
 * that block.
 */
package app.team.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import network.dto.AgencyHomeDto
import app.ui.listing.RefreshableBox
import app.ui.screens2.ComposeUi

class AdvisorScreenLambda(
    val spacing: Dp,
    val stateHolder: State<TeamHubUiState>,
    val callbacks: TeamHubViewModel,
    val profile: AgencyHomeDto?,
    val onSubmit: () -> Unit,
    val onPhoneClick: () -> Unit,
    val onEmailClick: () -> Unit,
    val onChatClick: () -> Unit,
    val onVideoClick: () -> Unit,
    val onShareClick: () -> Unit,
    val onReportClick: () -> Unit,
    val onRetryClick: () -> Unit

){
    @Composable
    operator fun invoke(
        padding: PaddingValues
    ) {
        // The scaffold padding is applied to the outer box, so both the background and the refresh
        // area sit inside it.
        Box(Modifier.fillMaxSize().padding(padding)) {
            ComposeUi.screenBackground(null)
            // Reading value here makes this block recompose when isRefreshing changes, so the
            // refresh indicator follows the state.
            val isRefreshing = stateHolder.value.isRefreshing
            RefreshableBox(
                isRefreshing,
                { callbacks.refresh() },
                Modifier.fillMaxSize()
            ) {
                // The wrapper only stores references, so building a new one per recomposition is
                // cheap. The content it renders keeps its own remember keys.
                AdvisorContentLambda(
                    spacing,
                    stateHolder,
                    callbacks,
                    profile,
                    onSubmit,
                    onPhoneClick,
                    onEmailClick,
                    onChatClick,
                    onVideoClick,
                    onShareClick,
                    onReportClick,
                    onRetryClick
                )()
            }
        }
    }
}
