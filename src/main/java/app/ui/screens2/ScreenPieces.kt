package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui2.render


// Top-level screen pieces that Kotlin callers import from this package; written from their callers.

// caller: app/chat/ui/ContractSheetContent.kt
@Composable
fun commissionSplitDialog(data: Any?, isSubmitting: Any?, onSave: Any?, onDismiss: Any?) {
    app.ui2.ScreenParts(data, isSubmitting, onSave, onDismiss)
}

// caller: app/chat/ui/ListItemContent2.kt
fun topBarWithMenu(userName: Any?, notificationBadgeCount: Any?, modifierNode: Any?, event: Any?, arg4: Any?, bounds: Any?, composer: Composer, arg7: Int) =
    render(composer) { app.ui2.ScreenParts(userName, notificationBadgeCount, modifierNode, event, arg4, bounds) }

// caller: app/chat/ui/ListItemContent2.kt
fun HeaderBar(title: Any?, timestamp: Any?, modifierNode: Any?, event: Any?, arg4: Any?, bounds: Any?, composer: Composer, arg7: Int, arg8: Int) =
    render(composer) { app.ui2.ScreenParts(title, timestamp, modifierNode, event, arg4, bounds) }

// caller: app/chat/ui/ManageSheetContent.kt
@Composable
fun dashboardFiltersSheet(query: Any?, onQueryChange: Any?, onSearch: Any?, cityQuery: Any?, onCityQueryChange: Any?, transactionStatus: Any?, dealMode: Any?, propertyType: Any?, onTransactionStatusChange: Any?, onDealModeChange: Any?, onPropertyTypeChange: Any?, onClear: Any?) {
    app.ui2.ScreenParts(query, onQueryChange, onSearch, cityQuery, onCityQueryChange, transactionStatus, dealMode, propertyType, onTransactionStatusChange, onDealModeChange, onPropertyTypeChange, onClear)
}

// caller: app/chat/ui/ManageSheetContent.kt
@Composable
fun folderOrderScreen(order: Any?, isSaving: Any?, onMoveUp: Any?, onMoveDown: Any?, onTogglePin: Any?, onEdit: Any?, onDelete: Any?, onSave: Any?, onDismiss: Any?) {
    app.ui2.ScreenParts(order, isSaving, onMoveUp, onMoveDown, onTogglePin, onEdit, onDelete, onSave, onDismiss)
}

// caller: app/chat/ui/ManageSheetContent.kt
@Composable
fun dealForm(mode: Any?, state: Any?, isSubmitting: Any?, isUploading: Any?, onFormChange: Any?, onPickGallery: Any?, onSubmit: Any?, onBack: Any?) {
    app.ui2.ScreenParts(mode, state, isSubmitting, isUploading, onFormChange, onPickGallery, onSubmit, onBack)
}

// caller: app/chat/ui/ManageSheetContent.kt
@Composable
fun editFolderForm(title: Any?, name: Any?, description: Any?, color: Any?, iconKey: Any?, pinned: Any?, isSubmitting: Any?, isEditing: Any?, onNameChange: Any?, onDescriptionChange: Any?, onColorChange: Any?, onIconChange: Any?, onPinnedChange: Any?, cabinetOptions: Any?, selectedCabinetId: Any?, onCabinetChange: Any?, onSubmit: Any?, onDismiss: Any?) {
    app.ui2.ScreenParts(title, name, description, color, iconKey, pinned, isSubmitting, isEditing, onNameChange, onDescriptionChange, onColorChange, onIconChange, onPinnedChange, cabinetOptions, selectedCabinetId, onCabinetChange, onSubmit, onDismiss)
}

// caller: app/chat/ui/SheetContentLambda.kt
fun NoteSheet(arg0: Int, composer: Composer, noteDraft: Any?, submitNote: Any?, onDismiss: Any?, onNoteChange: Any?, noteValidationError: Any?) =
    render(composer) { app.ui2.ScreenParts(arg0, noteDraft, submitNote, onDismiss, onNoteChange, noteValidationError) }

// caller: app/chat/ui/SheetLambda.kt
fun showFeedbackDialog(arg0: Any?, checked: Any?, text: Any?, flag: Boolean?, arg4: Any?, arg5: Any?, arg6: Any?, arg7: Any?, composer: Composer, arg9: Int) =
    render(composer) { app.ui2.ScreenParts(arg0, checked, text, flag, arg4, arg5, arg6, arg7) }

// caller: app/crm/propertymap/MapScreenContent2.kt
@Composable
fun MapPreviewCard(markers: List<*>?, value: Any?, arg2: (String?) -> Unit, arg3: Any?) {
    app.ui2.ScreenParts(markers, value, arg2, arg3)
}

// caller: app/crm/propertymap/MapScreenContent2.kt
@Composable
fun MapSummaryHeader(arg0: Any?, arg1: Any?, size: Any?, arg3: Any?, onRetry: Any?) {
    app.ui2.ScreenParts(arg0, arg1, size, arg3, onRetry)
}

// caller: app/crm/propertymap/MapScreenContent2.kt
@Composable
fun <T> MapPagerRow(value: T, pageIndex: Any?, pageSize: Any?, pageCount: Any?, arg4: (T) -> Unit) {
    app.ui2.ScreenParts(value, pageIndex, pageSize, pageCount, arg4)
}

// caller: app/crm/propertymap/MapScreenContent2.kt
@Composable
fun MapLegend() {
    app.ui2.ScreenParts()
}

// caller: app/crm/propertymap/MapScreenContent2.kt
@Composable
fun ListingCard(selectedPlace: network.dto.DatasetMapMarkerDto?, arg1: Any?, arg2: Any?, arg3: Any?) {
    app.ui2.ScreenParts(selectedPlace, arg1, arg2, arg3)
}

// caller: app/navigation/RouteDestination.kt
@Composable
fun showTicketsScreen(arg0: Any?, arg1: Any?, arg2: Any?) {
    app.ui2.ScreenParts(arg0, arg1, arg2)
}

// caller: app/navigation/RouteDestination.kt
@Composable
fun deepLinkScreen(arg0: Any?, arg1: Any?, arg2: Any?) {
    app.ui2.ScreenParts(arg0, arg1, arg2)
}

// caller: app/sheet/SheetContent2.kt
fun contactButtons(onCall: Any?, onSms: Any?, onShare: Any?, onDelete: Any?, arg4: Any?, composer: Composer, arg6: Int, arg7: Int) =
    render(composer) { app.ui2.ScreenParts(onCall, onSms, onShare, onDelete, arg4) }

// caller: app/sheet/TorvaZaContent.kt
fun parseHexColor(color: Any?): androidx.compose.ui.graphics.Color {
    // A colour string "#RRGGBB" / "#AARRGGBB" (the hash may be left out).
    val text = color.toString().trim()
    return androidx.compose.ui.graphics.Color(android.graphics.Color.parseColor(if (text.startsWith("#")) text else "#$text"))
}

// caller: app/team/ui/SectionItemRenderer.kt
@Composable
fun SectionHeader(arg0: String?, arg1: Any?, arg2: Any?) {
    app.ui2.ScreenParts(arg0, arg1, arg2)
}

// caller: app/team/ui/SectionItemRenderer.kt
@Composable
fun StatsRow(stats: Any?, arg1: Any?) {
    // One column a figure: its icon in its tint, the value, the label.
    androidx.compose.foundation.layout.Row((arg1 as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier).fillMaxWidth(), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly) {
        for (stat in (stats as? List<*>).orEmpty().filterIsInstance<app.team.ui.StatItem>()) {
            androidx.compose.foundation.layout.Column(horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                androidx.compose.material3.Icon(stat.icon, contentDescription = null, tint = stat.color)
                androidx.compose.material3.Text(stat.value, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                androidx.compose.material3.Text(stat.label)
            }
        }
    }
}

// caller: app/team/ui/TeamMessagesSheetContent.kt
@Composable
fun memberPicker(members: Any?, selectedId: Any?, onSelect: Any?, label: Any?, emptyText: String?) {
    // The team members as chips, the selected one marked; emptyText when there is nobody to pick.
    val team = (members as? List<*>).orEmpty().filterIsInstance<network.dto.TeamMemberDto>()
    if (team.isEmpty()) { if (emptyText != null) androidx.compose.material3.Text(emptyText); return }
    @Suppress("UNCHECKED_CAST") val select = onSelect as? (Long) -> Unit
    if (label != null) androidx.compose.material3.Text(label.toString())
    androidx.compose.foundation.layout.Row {
        for (m in team) androidx.compose.material3.FilterChip(m.id == selectedId, { select?.invoke(m.id) }, { androidx.compose.material3.Text(m.name) })
    }
}



// caller: notifications/NotificationsListContent.kt
/** A titled section of the notification list: its header, then one row per item. */
fun androidx.compose.foundation.lazy.LazyListScope.addSection(title: String, state: Any?, items: List<*>, viewModel: Any?, onItemClick: Any?) {
    if (items.isEmpty()) return
    item { app.ui2.ScreenParts(title) }
    for (entry in items) {
        @Suppress("UNCHECKED_CAST")
        item { notifications.NotificationRow(entry as network.dto.NotificationDto, state as app.dashboard2.UiState, onItemClick as (network.dto.NotificationDto) -> Unit) }
    }
}
