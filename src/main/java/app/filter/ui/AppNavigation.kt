package app.filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.MutableState

/** Shared helpers of the filter screens that the lowered actions call. */
object AppNavigation {
    /**
     * The contracts list's row under the name its restart lambda, the first commit's ComposableSwitchLambda kind 0, calls: the
     * contract as the first commit's PanelRenderer kind 1 draws it (in the list's badge colours), a tap runs [onClick]. It draws
     * in a restart group whose scope runs it again through that lambda.
     */
    @JvmStatic
    fun StatusBadge(item: network.dto.ContractListItemDto, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(-1236424413)
        app.ui2.render(c) {
            androidx.compose.foundation.layout.Column(modifier.clickable { onClick() }) {
                app.contract.PanelRenderer(item, 1, app.dossier.share.LightColors.badgeBackground to app.dossier.share.LightColors.textSecondary)
                    .invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(app.contract.ComposableSwitchLambda(item, onClick, modifier, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * The contract attachment row ([app.attachments.AttachmentRowContent]) under the name its restart lambda, the first
     * commit's ComposableCallLambda kind 0, calls: it draws in a restart group whose scope runs it again through that lambda.
     */
    @JvmStatic
    fun PropertyRow(attachment: network.dto.ContractAttachmentDto, selected: Boolean, onSelect: () -> Any?, onDownload: () -> Any?, onDelete: () -> Any?,
                    composer: androidx.compose.runtime.Composer, changed: Int) {
        val c = composer.startRestartGroup(-1236424412)
        app.ui2.render(c) { app.attachments.AttachmentRowContent(attachment, selected, onSelect, onDownload, onDelete) }
        @Suppress("UNCHECKED_CAST")
        c.endRestartGroup()?.updateScope(app.contract.ComposableCallLambda(attachment, selected, onSelect, onDownload, onDelete, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    // Filter-sheet pieces whose lowered callers (app/sheet restart lambdas) are all the tree holds of
    // them, drawn plainly from the values handed in (app.ui2.ScreenParts).
    /** A labelled checkbox row; a tap hands the flipped value to [onCheckedChange]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun CheckboxRow(label: String?, checked: Boolean, enabled: Boolean, onCheckedChange: (Any?) -> Unit) =
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material3.Checkbox(checked = checked, onCheckedChange = { onCheckedChange(it) }, enabled = enabled)
            androidx.compose.material3.Text(label ?: "")
        }

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun StageColumnsChart(items: List<*>?, title: String?, onItemClick: (Any?) -> Unit, modifier: androidx.compose.ui.Modifier?, selection: List<*>?) =
        app.ui2.ScreenParts(title, items, modifier)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun PurchaseFormSections(title: String?, money: app.sheet.ContactEditMoneyState?, builder: app.sheet.ContactEditBuilderState?, enabled: Boolean, on1: (Any?) -> Unit, on2: (Any?) -> Unit,
                             on3: (Any?) -> Unit, on4: (Any?) -> Unit, on5: (Any?) -> Unit, on6: (Any?) -> Unit, on7: (Any?) -> Unit, on8: (Any?) -> Unit, on9: (Any?) -> Unit, on10: (Any?) -> Unit, on11: (Any?) -> Unit, on12: (Any?) -> Unit, options: List<*>?) =
        app.ui2.ScreenParts(title, options)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun SelectableChip(title: String?, icon: androidx.compose.ui.graphics.vector.ImageVector?, duration: Long, enabled: Boolean, checked: Boolean, hint: String?, content: (Any?) -> Unit) =
        app.ui2.ScreenParts(title, icon, hint)

    /** A pair of rate fields; called with its own Composer, the changed and default flags last. */
    @JvmStatic
    fun RangeField(title: String?, annualRate: String?, returnRate: String?, capitalAppreciation: String?, enabled: Boolean, onAnnualRateChange: (Any?) -> Unit,
                   onCapitalAppreciationChange: (Any?) -> Unit, selected: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.ui2.render(composer) { app.ui2.ScreenParts(title, annualRate, returnRate, capitalAppreciation) }

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun clickButton(action: () -> Unit, modifier: androidx.compose.ui.Modifier?) = app.ui2.ScreenParts(modifier, action)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showNavigationItem(title: String?, subtitle: String?, modifier: androidx.compose.ui.Modifier?) = app.ui2.ScreenParts(title, subtitle, modifier)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun showItemList(items: List<*>?, modifier: androidx.compose.ui.Modifier?) = app.ui2.ScreenParts(items, modifier)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ContactSection(title: String?, selected: Set<*>?, values: Map<*, *>?, enabled: Boolean, onToggle: (Any?, Any?) -> Unit, onValueChange: (Any?, Any?) -> Unit) =
        app.ui2.ScreenParts(title, selected, values?.values)

    /** The property filter sheet's body, called with its own Composer, the changed and default words last. */
    @JvmStatic
    fun PropertyFilterSheet(title: String?, prefs: app.sheet.ContactEditPrefsState?, padding: Int, expanded: Boolean, onRowClick: (Any?) -> Unit, onRowLongClick: (Any?) -> Unit,
                            onIconClick: (Any?) -> Unit, onTextChange: (Any?) -> Unit, onFocusChange: (Any?) -> Unit, onSubmit: (Any?) -> Unit, onCancel: (Any?) -> Unit,
                            onRefresh: (Any?) -> Unit, onLoadMore: (Any?) -> Unit, onPageChange: (Any?) -> Unit, onSortChange: (Any?) -> Unit, onFilterChange: (Any?) -> Unit,
                            onSelect: (Any?) -> Unit, onDismiss: (Any?) -> Unit, onExpand: (Any?) -> Unit, entries: List<*>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        app.ui2.render(composer) { app.ui2.ScreenParts(title, entries) }

    /** Sets a checked state. */
    @JvmStatic
    fun setCheckedState(state: MutableState<Boolean>, checked: Boolean) {
        state.value = checked
    }

    /**
     * The deals pipeline as a row of stage columns (app/chat/ui/FilterContentSlot's stage strip): each column's stage in its
     * definition's colours, its deal count and value; a tap picks the stage, a tap on the picked one clears it.
     */
    @JvmStatic
    @JvmName("pipelineStageColumnsChart")
    @androidx.compose.runtime.Composable
    fun StageColumnsChart(columns: List<network.dto.DealPipelineColumnDto>, selectedStage: String?, onStageSelect: (String?) -> Unit,
                          modifier: androidx.compose.ui.Modifier?, stages: List<network.dto.DealStageDefDto>) =
        androidx.compose.foundation.lazy.LazyRow(modifier ?: androidx.compose.ui.Modifier, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(app.dossier.share.Spacing.small)) {
            items(columns.size) { i ->
                val column = columns[i]
                val def = stages.firstOrNull { it.name == column.stage }
                val picked = selectedStage == column.stage
                androidx.compose.material3.FilterChip(picked, { onStageSelect(if (picked) null else column.stage) }, label = {
                    androidx.compose.foundation.layout.Column {
                        androidx.compose.material3.Text(column.stage, color = app.ui.screens2.parseHexColor(def?.color ?: column.color))
                        androidx.compose.material3.Text("${column.count} معامله · ${column.totalValue}", style = app.dossier.share.TextStyles.BodyStyle)
                    }
                })
            }
        }
}
