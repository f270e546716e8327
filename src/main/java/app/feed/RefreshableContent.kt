/*
 * Builds the screen body as a full-size box inset by the scaffold padding, with a background drawn
 * first and a pull-to-refresh container holding ContentBody on top. The spinner reads isRefreshing
 * from the shared ExtractUiState, so it stays visible until a load turns that flag off. The other
 * arguments go to ContentBody in the same order. The opt-in covers the experimental Material 3
 * pull-to-refresh API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.feed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import app.ui.listing.ScreenBackground

/** Scaffold body: a background layer with the pull-to-refresh content above it. */
@Composable
internal fun RefreshableContent(
    padding: PaddingValues,
    paddingDp: Dp,
    state: State<ExtractUiState>,
    context: Context,
    title: String,
    onRefresh: () -> Unit,
    viewModel: ReplyDraftViewModel,
    canWrite: Boolean,
    isPhone: Boolean,
) {
    // Scaffold padding goes on the outer box, so the background and the refresh content both stay
    // inside the scaffold bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
    ) {
        // Only the refresh container takes imePadding, so the background still fills the box while
        // the keyboard is open.
        ScreenBackground()

        // Refresh calls the onRefresh parameter, which is also passed on to ContentBody.
        PullToRefreshBox(
            isRefreshing = state.value.isRefreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize().imePadding(),
            content = {
                ContentBody(
                    paddingDp,
                    state,
                    context,
                    title,
                    onRefresh,
                    viewModel,
                    canWrite,
                    isPhone,
                )
            },
        )
    }
}
