package app.sheet

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import network.dto.TodayData

/*
 * The today view's filter: one TodayFilterChip per FilterType with its count, and the items each
 * FilterType keeps. The first commit's body that did this (ContentItemsLambda of
 * app/chat/ui/ContentLambda, and the screen around it) is not in the tree; this is written from
 * the names: All = today's open items (overdue and due today), Overdue = the overdue ones,
 * Done = the ones done today, Reminders = the open items that are reminders.
 */

/** The chips of the today view, with the number of items each keeps. */
internal fun todayFilterChips(today: TodayData): List<TodayFilterChip> = listOf(
    TodayFilterChip(FilterType.All, "همه", today.overdue.size + today.today.size, Icons.Filled.List),
    TodayFilterChip(FilterType.Overdue, "عقب‌افتاده", today.overdue.size, Icons.Filled.Warning),
    TodayFilterChip(FilterType.Done, "انجام‌شده", today.done.size, Icons.Filled.Check),
    TodayFilterChip(FilterType.Reminders, "یادآورها", todayEntries(today, FilterType.Reminders).size, Icons.Filled.Notifications),
)

/** Today's items that [filter] keeps, each with its overdue flag. */
fun todayEntries(today: TodayData, filter: FilterType): List<TodayTaskEntry> {
    val open = today.overdue.map { TodayTaskEntry(it, true) } + today.today.map { TodayTaskEntry(it, false) }
    return when (filter) {
        FilterType.All -> open
        FilterType.Overdue -> open.filter { it.isOverdue }
        FilterType.Done -> today.done.map { TodayTaskEntry(it, false) }
        FilterType.Reminders -> open.filter { it.item.reminder != null }
    }
}

/** The chip row: the selected chip's label is bold (FilterChipLabel); a click hands its FilterType to [onSelect]. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun TodayFilterRow(chips: List<TodayFilterChip>, selected: FilterType, onSelect: (Any?) -> Unit) {
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
        chips.forEach { chip ->
            val active = chip.tab == selected
            val tint = if (active) AppColors.primary else AppColors.textSecondary
            FilterChip(
                active, { onSelect(chip.tab) },
                label = (FilterChipLabel(false, tint.value.toLong(), active, chip.label + " " + chip.count) as Any) as @Composable () -> Unit,
                leadingIcon = { Icon(chip.icon, null, tint = tint) },
            )
        }
    }
}
