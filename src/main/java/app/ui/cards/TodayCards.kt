package app.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.today.TodayFilter

object TodayCards {
    /**
     * Today's summary: the total, the overdue and the tasks counts, and the three lists to show (tasks,
     * all, follow-ups) with [filter] picked.
     */
    @Composable
    fun TodaySummaryCard(total: Int, overdue: Int, tasks: Int, filter: TodayFilter, onTasks: () -> Unit, onAll: () -> Unit,
                         onFollowUps: () -> Unit, modifier: Modifier?) {
        Card((modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("کارهای امروز: $total", style = MaterialTheme.typography.titleSmall)
                Text("معوق: $overdue · وظایف: $tasks", style = MaterialTheme.typography.bodySmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    FilterChip(filter == TodayFilter.Tasks, onTasks, { Text("وظایف") })
                    FilterChip(filter == TodayFilter.All, onAll, { Text("همه") })
                    FilterChip(filter == TodayFilter.FollowUps, onFollowUps, { Text("پیگیری‌ها") })
                }
            }
        }
    }
}
