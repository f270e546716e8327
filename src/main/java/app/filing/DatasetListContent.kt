/*
 * Builds the lazy-list content of one listing screen as a fixed sequence of items, passing the
 * listing and the many callbacks down to each item's content class. The order of item calls is the
 * on-screen order. Some items depend on the data: a retention warning banner only when the
 * retention status is "warning", a details sheet only when details exist, and an extra sheet only
 * when an id, warning flag or pending action is present. The remaining items are always added.
 */
package app.filing

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.contract.ScreenContentLambda
import app.sheet.FilterSheetContent
import app.sheet.SheetContent2
import app.sheet.ContactSectionContent
import app.sheet.SheetContentLambda2
import network.dto.ListingDetailDto
import network.dto.SavedFilterDto

class DatasetListContent(
    val dataset: ListingDetailDto,
    val datasetId: String,
    val showWarning: Boolean,
    val pendingAction: (() -> Unit)?,
    val filterItems: List<SavedFilterDto>,
    val isSelectable: Boolean,
    val onRetry: () -> Unit,
    val onDownload: () -> Unit,
    val onShare: () -> Unit,
    val onDelete: () -> Unit,
    val isExpanded: Boolean,
    val isEditable: Boolean,
    val onRename: () -> Unit,
    val onOpen: () -> Unit,
    val onSelect: () -> Unit,
    val onRefresh: () -> Unit,
    val onSort: () -> Unit,
    val onFilter: () -> Unit,
    val onToggle: () -> Unit,
    val onConfirm: () -> Unit,
    val onDismiss: () -> Unit,
    val onCopy: () -> Unit,
    val onMove: () -> Unit,
    val onArchive: () -> Unit,
    val titleProvider: (String) -> Unit,
    val subtitleProvider: (String) -> Unit,
    val context: Context,
    val iconProvider: (String) -> Unit,
    val onOpenPrivate: () -> Unit,
    val searchQuery: String,
    val sortLabel: String,
    val isLoading: Boolean,
    val hasMore: Boolean,
    val onLoadMore: () -> Unit,
    val onError: () -> Unit,
    val tags: List<String>,
    val emptyText: String,
) : LazyListScope.() -> Unit {
    /**
     * Items are added by reaching the LazyListScope receiver through run. Reordering these calls
     * reorders the screen.
     */
    override fun invoke(p0: LazyListScope): Unit = p0.run {
        item(content = FilterSheetContent(filterItems, dataset, isSelectable, onRetry, onDownload, onShare, onDelete, isExpanded, pendingAction, isEditable, onRename, onOpen, onSelect, onRefresh, onSort, onFilter, onToggle, onConfirm, onDismiss))
        item(content = ScreenContentLambda(dataset, onCopy, onMove, 23))
        // The comparison uses a safe call, so a null retention yields null, does not equal
        // "warning", and skips the banner.
        if (dataset.retention?.status == "warning") {
            item(content = WarningItemContent(dataset, onDelete, 0))
        }
        // This guard matters because DatasetItemContent mode 0 passes details straight through,
        // and it keeps that item from being added for a null value.
        if (dataset.details != null) {
            item(content = DatasetItemContent(dataset, 0))
        }
        // WarningItemContent mode 1 renders the meta card, not a warning, and onArchive becomes
        // its callback.
        item(content = WarningItemContent(dataset, onArchive, 1))
        item(content = ContactSectionContent(dataset, onSelect, titleProvider, subtitleProvider, context, iconProvider, onSort, onShare))
        // Overview (mode 1) and full detail section (mode 2) are always added, right after the
        // contact section.
        item(content = DatasetItemContent(dataset, 1))
        item(content = DatasetItemContent(dataset, 2))
        // Any one of the three conditions adds the sheet. For example, a blank id with showWarning
        // true still adds it.
        if (datasetId.isNotBlank() || showWarning || pendingAction != null) {
            item(content = SheetContent2(dataset, showWarning, onRename, onOpenPrivate, pendingAction, 8))
        }
        // The search, paging and tag item is always added last.
        item(content = SheetContentLambda2(searchQuery, sortLabel, isLoading, hasMore, onLoadMore, onError, onConfirm, tags, emptyText))
    }
}
