/*
 * Lays out the property list's two filter rows, cabinets and then folders, each scrolling sideways
 * and followed by its create and reorder links. The caller holds the selection. This code only
 * compares the given ids to mark chips as picked, and it reports taps through the callbacks. The
 * folder row is narrowed to the picked cabinet, so choosing a cabinet changes which folder chips
 * appear.
 */
package app.filter.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dossier.share.TextStyles
import app.ui.listing.LinkButton
import network.dto.PropertyCabinetDto
import network.dto.PropertyFolderDto

/**
 * The property list's cabinet and folder row: "all", each cabinet, the folders in no cabinet, then the folders
 * (of the picked cabinet, or all), each with its count; new and order actions for both. A folder's chip hands it to
 * [onSelectFolder] through the first-commit SimpleCallback.
 */
@Composable
fun propertyFilters(
    cabinets: List<PropertyCabinetDto>,
    folders: List<PropertyFolderDto>,
    selectedCabinetId: String?,
    selectedFolderId: Long?,
    unassignedCount: Int,
    total: Int,
    onClearCabinet: () -> Unit,
    onSelectCabinet: (PropertyCabinetDto) -> Unit,
    onSelectUnassigned: () -> Unit,
    onCreateCabinet: () -> Unit,
    onManageCabinets: () -> Unit,
    onClearFolder: () -> Unit,
    onSelectFolder: (PropertyFolderDto) -> Unit,
    onCreateFolder: () -> Unit,
    onManageFolders: () -> Unit,
) {
    Column {
        Text("کمدها", style = TextStyles.TitleStyle)
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            // The all chip is on whenever no cabinet id is set, and it shows the overall total.
            FilterChip(selectedCabinetId == null, onClearCabinet, label = { Text("همه · $total") })
            // The selected cabinet id is held as a string, so each cabinet's id is turned into
            // text before the comparison; for example, id 7 matches "7".
            cabinets.forEach { c -> FilterChip(selectedCabinetId == c.id.toString(), { onSelectCabinet(c) }, label = { Text("${c.name} · ${c.folderCount}") }) }
            // This chip is never drawn as selected, whatever onSelectUnassigned changes.
            FilterChip(false, onSelectUnassigned, label = { Text("بدون کمد · $unassignedCount") })
        }
        Row {
            LinkButton("کمد جدید", onCreateCabinet)
            LinkButton("ترتیب کمدها", onManageCabinets)
        }
        Text("زونکن‌ها", style = TextStyles.TitleStyle)
        // A folder's cabinet id comes from its nested cabinet first and from cabinetId second. A
        // folder with neither gives null, which matches no selected id, so it is hidden while a
        // cabinet is picked.
        val shown = if (selectedCabinetId == null) folders else folders.filter { (it.cabinet?.id ?: it.cabinetId)?.toString() == selectedCabinetId }
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            FilterChip(selectedFolderId == null, onClearFolder, label = { Text("همه زونکن‌ها") })
            // A pinned folder gets an extra suffix on its label. The tap hands this folder to
            // onSelectFolder through SimpleCallback, not through an inline lambda.
            shown.forEach { f -> FilterChip(selectedFolderId == f.id, app.sheet.SimpleCallback(onSelectFolder, f, 0) as () -> Unit, label = { Text("${f.name} · ${f.propertyCount}" + if (f.isPinned) " · سنجاق" else "") }) }
        }
        Row {
            LinkButton("زونکن جدید", onCreateFolder)
            LinkButton("ترتیب زونکن‌ها", onManageFolders)
        }
    }
}
