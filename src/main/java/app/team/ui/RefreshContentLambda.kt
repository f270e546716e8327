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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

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
            scope.items(payload.members, key = { it.id }) { m ->
                val coroutines = rememberCoroutineScope()
                TeamRow(m.name, "${m.roleLabel} · ${if (m.hasSeat) "دارای صندلی" else "بدون صندلی"}") {
                    TextButton({ coroutines.launch { if (m.hasSeat) unassignTask(viewModel, m.licenseId ?: 0L) else assignTask(viewModel, payload.availableLicenses.firstOrNull()?.id ?: 0L, m) } }) {
                        Text(if (m.hasSeat) "پس گرفتن" else "دادن صندلی")
                    }
                }
            }
        }
    }
}
