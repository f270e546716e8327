/*
 * Draws one section of the filter sheet, chosen by number, and reads and writes one shared
 * MutableState whose value type depends on the section. The filter button uses a Boolean, the
 * search field a String, and sections two and up a FilterState. Each control writes back by
 * replacing the state value, so Compose recomposes every reader of that state. FilterState
 * sections change it only through copy with one field altered, which leaves the other filters
 * intact.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.dashboard2.FilterOption
import app.torvaza.SearchField
import app.dossier.share.DarkTextSecondary
import app.dossier.share.LightTextSecondary
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.filing.FilterOptions
import app.filing.FilterState
import app.ui2.FilterDialog
import app.ui2.FilterToggle
import app.ui.listing.isDarkTheme

/**
 * بخش‌های شیت فیلتر؛ هر شماره یک بخش جدا را رسم می‌کند.
 * بخش ۰ و ۱ وضعیت ساده و بقیه وضعیت فیلتر را می‌گیرند.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SectionRenderer(
    section: Int,                  // شماره‌ی بخش (۰..۶)
    filterState: MutableState<*>,  // وضعیت مشترک بخش
) {
    // The section number must match the state's type. The generic casts are unchecked, so a
    // mismatch may fail only later, when the value is read as the wrong type; for example, section
    // 1 given a FilterState state throws at the String cast.
    when (section) {
        0 -> {
            // The click lambda is remembered without keys, so it keeps the state object captured
            // on first composition. Pressing the button sets it to true, and nothing here sets it
            // back to false.
            val onClick = remember { { (filterState as MutableState<Boolean>).value = true } }
            Button(
                onClick = onClick,
                modifier = Modifier.padding(horizontal = Spacing.screenHorizontal),
            ) {
                Text("فیلتر")
            }
        }
        1 -> {
            val text = filterState.value as String
            // Like the button handler, this remembered lambda writes every typed value straight
            // into the shared String state, which the next recomposition reads back as text.
            val onValueChange = remember { { value: String -> (filterState as MutableState<String>).value = value } }
            SearchField(
                text = text,
                onValueChange = onValueChange,
            )
        }
        2 -> {
            val filters = filterState as MutableState<FilterState>
            // Each sort option pair passes its first and second to FilterOption in order, and
            // choosing one replaces only sortKey.
            FilterDialog(
                options = FilterOptions.sortOptions.map { FilterOption(it.first, it.second) },
                selected = filters.value.sortKey,
                onSelectedChange = { key -> filters.value = filters.value.copy(sortKey = key) },
            )
        }
        3 -> {
            val filters = filterState as MutableState<FilterState>
            Row(
                horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each toggle ignores the value given to onCheckedChange and flips the stored flag
                // instead, so the result depends only on the current state: noDuplicates false
                // becomes true, and true becomes false.
                FilterToggle(
                    label = "بدون تکرار",
                    checked = filters.value.noDuplicates,
                    onCheckedChange = {
                        filters.value = filters.value.copy(noDuplicates = !filters.value.noDuplicates)
                    },
                )
                FilterToggle(
                    label = "فقط جدید",
                    checked = filters.value.onlyNew,
                    onCheckedChange = {
                        filters.value = filters.value.copy(onlyNew = !filters.value.onlyNew)
                    },
                )
                FilterToggle(
                    label = "در آستانه پاک\u200cسازی",
                    checked = filters.value.nearCleanup,
                    onCheckedChange = {
                        filters.value = filters.value.copy(nearCleanup = !filters.value.nearCleanup)
                    },
                )
            }
        }
        4 -> {
            val filters = filterState as MutableState<FilterState>
            Text(
                "پارکینگ",
                color = if (isDarkTheme()) DarkTextSecondary else LightTextSecondary,
                style = TextStyles.sectionLabel,
            )
            // Parking, elevator and storage share one amenityOptions list, but each writes into
            // its own FilterState field.
            FilterDialog(
                options = FilterOptions.amenityOptions.map { FilterOption(it.first, it.second) },
                selected = filters.value.parking,
                onSelectedChange = { key -> filters.value = filters.value.copy(parking = key) },
            )
            Text(
                "آسانسور",
                color = if (isDarkTheme()) DarkTextSecondary else LightTextSecondary,
                style = TextStyles.sectionLabel,
            )
            FilterDialog(
                options = FilterOptions.amenityOptions.map { FilterOption(it.first, it.second) },
                selected = filters.value.elevator,
                onSelectedChange = { key -> filters.value = filters.value.copy(elevator = key) },
            )
            Text(
                "انباری",
                color = if (isDarkTheme()) DarkTextSecondary else LightTextSecondary,
                style = TextStyles.sectionLabel,
            )
            FilterDialog(
                options = FilterOptions.amenityOptions.map { FilterOption(it.first, it.second) },
                selected = filters.value.storage,
                onSelectedChange = { key -> filters.value = filters.value.copy(storage = key) },
            )
        }
        5 -> {
            val filters = filterState as MutableState<FilterState>
            FilterDialog(
                options = FilterOptions.typeOptions.map { FilterOption(it.first, it.second) },
                selected = filters.value.typeKey,
                onSelectedChange = { key -> filters.value = filters.value.copy(typeKey = key) },
            )
        }
        else -> {
            // The else branch takes every other number, including 6, negatives and anything above
            // 6, and shows the status filter.
            val filters = filterState as MutableState<FilterState>
            FilterDialog(
                options = FilterOptions.statusOptions.map { FilterOption(it.first, it.second) },
                selected = filters.value.statusKey,
                onSelectedChange = { key -> filters.value = filters.value.copy(statusKey = key) },
            )
        }
    }
}
