package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.ui.PropertyDetailViewModel
import app.extraction.ExtractionViewModel
import app.filing.FilterState
import app.license.screen.MainViewModel
import app.team.ui.TeamViewModel
import network.dto.ExtractionScheduleDto
import network.dto.ListingDetailDto
import network.dto.MapNavigationDto
import network.dto.NearbyPoiItemDto
import network.dto.NearbyPoisContextDto
import network.dto.NearbyPoisPayloadDto
import network.dto.PropertyDto
import network.dto.UserDto

/*
 * Shared screen pieces the screens call (app.ui2.ScreenComponentsKt), written from their callers
 * with the members they pass. Those that lowered code calls with its own Composer are plain
 * functions that draw through [render].
 */

/** Draws [content] into [composer]: how a plain function called with a Composer draws. */
@Suppress("UNCHECKED_CAST")
fun render(composer: Composer, content: @Composable () -> Unit) {
    ((content as Any) as (Composer, Int) -> Any?).invoke(composer, 0)
}

@Composable
private fun Line(text: String, modifier: Modifier = Modifier, bold: Boolean = false, onClick: (() -> Unit)? = null) {
    Text(
        text,
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        fontWeight = if (bold) FontWeight.Bold else null,
    )
}

/** Copies [text] to the clipboard. */
fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * The filter state of a filter form (FilterFormController, LayoutContent: the form's filters and its six range fields,
 * app.filing.DatasetFilterForm): [form]'s filters (the neighbourhood, the rooms, the sort) with the ranges as the listing
 * filters' query keys (min_price, max_price, min_area, max_area, min_year, max_year); a blank field is left out.
 */
fun buildFormState(
    form: MutableState<*>, minPrice: MutableState<*>, maxPrice: MutableState<*>, minArea: MutableState<*>,
    maxArea: MutableState<*>, minYear: MutableState<*>, maxYear: MutableState<*>,
): FilterState {
    val keys = listOf("min_price", "max_price", "min_area", "max_area", "min_year", "max_year")
    val values = listOf(minPrice, maxPrice, minArea, maxArea, minYear, maxYear).zip(keys)
        .mapNotNull { (s, key) -> (s.value as? String)?.trim()?.takeIf { it.isNotEmpty() }?.let { key to it } }
    val base = form.value as? FilterState ?: FilterState()
    return base.copy(params = base.params - keys.toSet() + values)
}

@Composable
fun ActionSurface(item: network.dto.GlobalSearchItemDto, onClick: () -> Unit) {
    // One result of the global search (app/auth/AuthWrapperLambda case 21): its title and subtitle; the whole card opens it.
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(12.dp)) {
            Line(item.title, bold = true)
            if (item.subtitle.isNotBlank()) Line(item.subtitle)
        }
    }
}

/** The team screen where leads are assigned to members. */
@Composable
fun AssignScreen(onBack: () -> Unit, viewModel: TeamViewModel?) {
    val vm = viewModel ?: hiltViewModel<TeamViewModel>()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("بازگشت") }
        Line("تخصیص", bold = true)
        Line(vm.javaClass.simpleName)
    }
}

@Composable
fun DealSection(onCreate: () -> Unit, onOpen: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit, modifier: Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = onCreate) { Text("معامله جدید") }
        TextButton(onClick = onOpen) { Text("مشاهده") }
        TextButton(onClick = onEdit) { Text("ویرایش") }
        TextButton(onClick = onDelete) { Text("حذف") }
    }
}

@Composable
fun FileDetailScreen(onBack: () -> Unit, onNavigate: (Any?) -> Unit, onAction: (Any?, Any?) -> Unit, onOpen: (Any?) -> Unit, viewModel: PropertyDetailViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("بازگشت") }
        Line("جزئیات فایل", bold = true)
    }
}

@Composable
fun FilterSheet(
    enabled: Boolean, state: FilterState, options: List<*>, onApply: () -> Unit, onChange: (Any?) -> Unit,
    onDismiss: () -> Unit, onNameChange: ((String) -> Unit)? = null,
) {
    Column(Modifier.padding(16.dp)) {
        for (option in options) Line(option.toString(), onClick = { onChange(option) })
        Row {
            Button(onClick = onApply, enabled = enabled) { Text("اعمال") }
            TextButton(onClick = onDismiss) { Text("انصراف") }
        }
    }
}

@Composable
fun FoldersScreen(onBack: () -> Unit, onOpen: (Any?) -> Unit, onCreate: (Any?) -> Unit, onShare: () -> Unit, onSearch: () -> Unit, extra: Any?, viewModel: MainViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("بازگشت") }
        Line("پوشه\u200cها", bold = true)
    }
}

@Composable
fun ImportExportSection(onImport: () -> Unit, onExport: () -> Unit, onTemplate: () -> Unit, count: Int, busy: Boolean, modifier: Modifier) {
    Column(modifier) {
        Line("ورود و خروج ($count)", bold = true)
        Row {
            TextButton(onClick = onImport, enabled = !busy) { Text("ورود") }
            TextButton(onClick = onExport, enabled = !busy) { Text("خروج") }
            TextButton(onClick = onTemplate, enabled = !busy) { Text("نمونه") }
        }
    }
}

@Composable
fun InfoRow(title: String, value: String, icon: ImageVector, actionLabel: String? = null, onAction: (() -> Unit)? = null, enabled: Boolean = true) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null)
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Line(title, bold = true)
            Line(value)
        }
        if (actionLabel != null && onAction != null) TextButton(onClick = onAction, enabled = enabled) { Text(actionLabel) }
    }
}

@Composable
fun LicenseItem(config: Any?, onActivate: () -> Unit, onDetails: () -> Unit, modifier: Modifier) {
    Card(modifier.fillMaxWidth().clickable(onClick = onDetails)) {
        Column(Modifier.padding(12.dp)) {
            Line(config.toString())
            TextButton(onClick = onActivate) { Text("فعال\u200cسازی") }
        }
    }
}

@Composable
fun ListingDetails(listing: ListingDetailDto, onOpen: () -> Unit, onShare: () -> Unit, modifier: Modifier) {
    Card(modifier.fillMaxWidth().clickable(onClick = onOpen)) {
        Column(Modifier.padding(12.dp)) {
            Line(listing.toString())
            TextButton(onClick = onShare) { Text("اشتراک") }
        }
    }
}

/** The extraction screen where a data set is opened. */
@Composable
fun OpenDatasetScreen(onBack: () -> Unit, onNavigate: (Any?) -> Unit, viewModel: Any?) {
    val vm = viewModel as? ExtractionViewModel ?: hiltViewModel<ExtractionViewModel>()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("بازگشت") }
        Line("مجموعه\u200cداده\u200cها", bold = true)
        Line(vm.javaClass.simpleName)
    }
}

@Composable
fun PlaceDetailsSection(place: MapNavigationDto, modifier: Modifier) {
    Column(modifier) {
        Line("${place.latitude}, ${place.longitude}", bold = true)
        Line(place.googleUrl)
    }
}

@Composable
fun ProfileHeader(user: UserDto, onEdit: () -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().clickable(onClick = onEdit), verticalAlignment = Alignment.CenterVertically) {
        Line(user.toString(), bold = true)
    }
}

@Composable
fun PropertyDetails(
    property: PropertyDto, context: NearbyPoisContextDto?, payload: NearbyPoisPayloadDto?, includeToggle: Boolean,
    enabled: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier,
) {
    Column(modifier) {
        Line(property.toString(), bold = true)
        if (includeToggle) Switch(checked = enabled, onCheckedChange = onCheckedChange)
    }
}

@Composable
fun PropertyLocationSection(property: PropertyDto, expanded: Boolean, animated: Boolean, onToggle: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        Line("موقعیت", bold = true, onClick = onToggle)
        if (expanded) Line(property.toString())
    }
}

/** The schedules of data-set extraction, one line each. */
fun ScheduleSummary(schedules: List<ExtractionScheduleDto>, modifier: Modifier, composer: Composer, changed: Int) =
    render(composer) {
        Column(modifier) { for (schedule in schedules) Line(schedule.title) }
    }

@Composable
fun SectionDivider() {
    HorizontalDivider(Modifier.padding(vertical = 8.dp))
}

/** A section's title with an optional subtitle under it. */
fun SectionTitle(title: String, subtitle: String? = null, modifier: Modifier = Modifier, composer: Composer, changed: Int, defaults: Int) =
    render(composer) {
        Column(modifier) {
            Line(title, bold = true)
            if (subtitle != null) Line(subtitle)
        }
    }

@Composable
fun StatusLabel(label: String, checked: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = null)
        Text(label)
    }
}

@Composable
fun TitledCard(title: String, body: String, icon: ImageVector, modifier: Modifier) {
    Card(modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null)
            Column(Modifier.padding(horizontal = 8.dp)) {
                Line(title, bold = true)
                Line(body)
            }
        }
    }
}

@Composable
fun ViewModelScreen(onBack: () -> Unit, onNavigate: (Any?) -> Unit, viewModel: Any?) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("بازگشت") }
    }
}

/** A feature's name and whether the licence enables it. */
fun featureStatus(name: String, enabled: Boolean, composer: Composer, changed: Int) =
    render(composer) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(name)
            Text(if (enabled) "فعال" else "غیرفعال")
        }
    }

@Composable
@JvmName("filterChip")
fun filterChip(
    text: String, extra: String?, icon: Any?, selectedColor: Color, color: Color, onClick: () -> Unit,
    modifier: Modifier = Modifier, enabled: Boolean = true,
) {
    FilterChip(
        selected = selectedColor == color,
        onClick = onClick,
        label = { Text(if (extra != null) "$text $extra" else text) },
        modifier = modifier,
        enabled = enabled,
        leadingIcon = (icon as? ImageVector)?.let { { Icon(it, contentDescription = null) } },
    )
}

@Composable
fun neighborhoodPicker(query: String, selected: String, options: List<*>, enabled: Boolean, onSelect: (Any?) -> Unit, modifier: Modifier) {
    Column(modifier) {
        Line(query.ifBlank { selected }, bold = true)
        for (option in options) Line(option.toString(), onClick = if (enabled) ({ onSelect(option) }) else null)
    }
}

/** Whether a property passed the trust checks. */
fun renderTrustBadge(passed: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
    render(composer) {
        Text(if (passed) "تأیید شده" else "تأیید نشده", modifier)
    }

/** An action row: a title, a subtitle and a click. */
fun showActionItem(changed: Int, composer: Composer, modifier: Modifier, title: String, subtitle: String, onClick: () -> Unit, enabled: Boolean) =
    render(composer) {
        Column(modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(8.dp)) {
            Line(title, bold = true)
            Line(subtitle)
        }
    }

@Composable
fun showDetailsCard(item: NearbyPoiItemDto) {
    Card(Modifier.fillMaxWidth()) { Line(item.toString(), Modifier.padding(12.dp)) }
}

@Composable
fun showFilterFields(first: String, second: String, third: String, fourth: String) {
    Column {
        for (value in listOf(first, second, third, fourth)) if (value.isNotBlank()) Line(value)
    }
}

@Composable
@JvmName("showHeaderChip")
fun showHeaderChip(text: String, color: Color, background: Color, onClick: () -> Unit) {
    FilterChip(selected = color == background, onClick = onClick, label = { Text(text) })
}

@Composable
fun showItems(items: List<*>, modifier: Modifier) {
    Column(modifier) { for (item in items) Line(item.toString()) }
}

@Composable
fun showListItem(item: Any?) {
    Line(item.toString(), Modifier.padding(vertical = 4.dp))
}

@Composable
fun showLogoutButton(onLogout: () -> Unit, modifier: Modifier) {
    TextButton(onClick = onLogout, modifier = modifier) { Text("خروج از حساب") }
}

@Composable
fun showSummaryLine(summary: NearbyPoisPayloadDto) {
    Line(summary.toString())
}

@Composable
fun <T> showTabRow(tabs: List<T>, selected: T, onSelect: (T) -> Unit, modifier: Modifier) {
    TabRow(selectedTabIndex = tabs.indexOf(selected).coerceAtLeast(0), modifier = modifier) {
        tabs.forEach { tab -> Tab(selected = tab == selected, onClick = { onSelect(tab) }, text = { Text(tab.toString()) }) }
    }
}

/** [content] under pull-to-refresh. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun showTitledSection(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier, content: Any, composer: Composer, changed: Int) =
    render(composer) {
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh, modifier = modifier) {
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Any?).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

@Composable
fun statusBadge(job: Any?, onAction: (Any?) -> Unit, modifier: Modifier) {
    Line(job.toString(), modifier, onClick = { onAction(job) })
}
