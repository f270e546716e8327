package app.team.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.contract.PanelRenderer
import app.dossier.share.Spacing
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The seats screen's list inside its pull-to-refresh box ([SheetBodyLambda] kind 1): the first
 * commit's [BorderedContent], whose [LazyListContent] draws back and the title, the error, the
 * seat summary and each member with the seat action.
 */
class RefreshContentLambda(
    @JvmField val padding: Float,
    @JvmField val uiState: MutableState<Any?>,
    @JvmField val viewModel: TeamViewModel,
    @JvmField val onBack: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        BorderedContent(padding, uiState, viewModel, onBack).invoke(composer, changed)
    }
}

/** The seats list of [BorderedContent] ([kind] 0): back and the title, the error, the seat summary, each member with the seat action. */
class LazyListContent(
    @JvmField val onBack: () -> Unit,
    @JvmField val uiState: MutableState<Any?>,
    @JvmField val padding: Float,
    @JvmField val viewModel: TeamViewModel,
    @JvmField val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value as AgencySeatsUiState
        scope.item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onBack) { Text("بازگشت") }
                Text("صندلی‌ها", Modifier.weight(1f), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            }
        }
        state.error?.let { e -> scope.item { Text(e, color = MaterialTheme.colorScheme.error) } }
        if (state.isLoading) scope.item { CircularProgressIndicator() }
        val payload = state.payload
        if (!state.isLoading && payload != null) {
            payload.seats?.let { scope.item { TeamRow("صندلی‌ها: ${it.assigned} از ${it.total}", "آزاد: ${it.available} · ${it.status}") } }
            // Each member: the first commit's seat row (PanelRenderer 23: name, seat, تخصیص or آزادسازی through the view model).
            scope.items(payload.members, key = { it.id }) { m ->
                Card(Modifier.fillMaxWidth()) { Box(Modifier.padding(Spacing.small)) { PanelRenderer(m, 23, viewModel).invoke(currentComposer, 0) } }
            }
        }
    }
}
