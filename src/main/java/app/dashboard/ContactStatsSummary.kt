package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stats.StatsFilter

/**
 * The contacts' four counts as chips (today, new, in progress, all), the one of [anim] picked; a click hands its
 * filter to [onClickBackArrow] and then to [onItemClick] when there is one.
 */
@Composable
fun ContactStatsSummary(
    contactsTodayCount: Int,
    newCount: Int,
    inProgressCount: Int,
    previousCount: Int,
    anim: StatsFilter,
    onClickBackArrow: (StatsFilter) -> Unit,
    onItemClick: ((StatsFilter) -> Unit)?,
) {
    val counts = listOf(
        StatsFilter.Today to ("امروز" to contactsTodayCount),
        StatsFilter.New to ("جدید" to newCount),
        StatsFilter.InProgress to ("در حال پیگیری" to inProgressCount),
        StatsFilter.All to ("همه" to previousCount),
    )
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        counts.forEach { (filter, entry) ->
            FilterChip(
                selected = filter == anim,
                onClick = { onClickBackArrow(filter); onItemClick?.invoke(filter) },
                label = { Text("${entry.first} ${entry.second}") },
            )
        }
    }
}
