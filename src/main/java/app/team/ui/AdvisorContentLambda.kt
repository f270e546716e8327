/*
 * Chooses one of three bodies for the team hub screen from the current TeamHubUiState and the
 * loaded AgencyHomeDto. While isLoading is true it shows a header with a loading placeholder. When
 * the profile reports an agency it shows the agency content list. Otherwise it shows the team
 * list. AdvisorScreenLambda builds this class with every input as a field and invokes it with no
 * arguments inside its refresh container.
 */
package app.team.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import network.dto.AgencyHomeDto
import app.team.ui.DfDetailPageHeader
import app.ui.listing.LoadingPlaceholder
import app.ui.screens2.ComposeUi
import app.dossier.share.Spacing

/**
 * Only onSubmit is wired to a UI element here, as the header's back action; every other callback
 * is passed on to the list content.
 */
class AdvisorContentLambda(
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
    operator fun invoke() {
        when {
            // This is checked first, so the placeholder replaces all content during loading even
            // when profile is already non-null.
            stateHolder.value.isLoading -> {
                Column {
                    DfDetailPageHeader(
                        title = "آژانس",
                        subtitle = "هاب آژانس",
                        badge = "\u062a\u06cc\u0645",
                        iconRes = 2131165299,
                        onBack = onSubmit
                    )
                    // The spacing value is used here only as horizontal padding around the
                    // placeholder.
                    LoadingPlaceholder(4, modifier = Modifier.padding(horizontal = spacing))
                }
            }
            // After this null check, profile is smart-cast to non-null for the branch. A profile
            // with hasAgency false falls through to the team list.
            profile != null && profile.hasAgency -> {
                // The item builder is remembered under every value it captures, so it is rebuilt
                // only when one of them changes. stateHolder is keyed as the State object itself,
                // so new state values reach the content through the holder without rebuilding the
                // builder.
                LazyColumn(
                    contentPadding = ComposeUi.listContentPadding(),
                    verticalArrangement = Arrangement.spacedBy(Spacing.listSpacing),
                    content = remember(
                        profile.agency, profile.kpis, profile.seats, stateHolder, onSubmit,
                        profile.unread, spacing, profile, profile.permissions, onPhoneClick, onEmailClick,
                        onChatClick, onVideoClick, profile.membership, onShareClick, onReportClick,
                        callbacks, onRetryClick
                    ) {
                        // spacing is passed as its raw float through spacing.value, not as a Dp.
                        TeamThreadScreenContent(
                            profile, profile.permissions, profile.agency, onSubmit, profile.membership,
                            profile.seats, stateHolder, profile.kpis, spacing.value, onEmailClick,
                            onVideoClick, onShareClick, onReportClick, profile.unread, onPhoneClick,
                            onChatClick, callbacks, onRetryClick
                        )
                    }
                )
            }
            else -> {
                // This is the fallback for a null profile or one without an agency. Its remember
                // keys are exactly the four values the builder captures.
                LazyColumn(
                    contentPadding = ComposeUi.listContentPadding(),
                    verticalArrangement = Arrangement.spacedBy(Spacing.listSpacing),
                    content = remember(stateHolder, onSubmit, spacing, callbacks) {
                        TeamListContent(onSubmit, stateHolder, spacing, callbacks, 1)
                    }
                )
            }
        }
    }
}
