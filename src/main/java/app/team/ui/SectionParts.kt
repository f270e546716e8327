package app.team.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.dossier.share.TextFormatter

/** One figure of a stats row ([SectionItemRenderer] kind 3): its icon, tint, label and value. */
data class StatItem(val icon: ImageVector, val color: Color, val label: String, val value: String)

/** The summary card of [SectionItemRenderer] kind 0: the performance goals of the state it holds. */
@Composable
fun SummaryCardContent(state: MutableState<*>) {
    val goals = (state.value as? AgencyPerformanceUiState)?.goals.orEmpty()
    Column {
        for (goal in goals) {
            Text("${goal.memberName} · ${goal.metric}: ${TextFormatter.localizeDigits(goal.actual.toString())} / ${TextFormatter.localizeDigits(goal.target.toString())} (${goal.pct}٪)")
        }
    }
}
