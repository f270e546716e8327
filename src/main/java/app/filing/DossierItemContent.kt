/*
 * Renders one lazy-list header item, using kind to choose the header composable and the state type
 * it reads. Both branches pass the two click callbacks in the same order and null as the last
 * argument.
 */
package app.filing

import androidx.compose.runtime.Composable
import app.dashboard.DashboardState
import app.filter.ui.AppNavigation
import app.futures.SessionGateComposables
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.State

/** Header item of a lazy list: the datasets header (kind 0) or the dashboard greeting header. */
class DossierItemContent(
    val onPrimary: () -> Unit,
    val onSecondary: () -> Unit,
    val stateRef: State<*>,
    val kind: Int
) {
    @Composable
    operator fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope) {
        // stateRef must hold a DatasetsUiState when kind is 0 and a DashboardState for any other
        // kind. A mismatch throws ClassCastException during composition.
        when (kind) {
                0 ->     {
        val s = stateRef.value as DatasetsUiState
        SessionGateComposables.UserProfileHeader(
            s.userName,
            s.notificationBadgeCount,
            onPrimary,
            onSecondary,
            null
        )
    }
else ->     {
        val st = stateRef.value as DashboardState
        AppNavigation.showGreetingHeader(
            st.title,
            st.subtitle,
            onPrimary,
            onSecondary,
            null
        )
    }

        }
    }
}
