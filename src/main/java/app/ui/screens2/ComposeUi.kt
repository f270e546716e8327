package app.ui.screens2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Smartphone
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import app.crm.propertymap.MapViewportState
import app.team.ui.TeamQuickAction
import app.ui2.ScreenParts
import app.ui2.render
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.dossier.share.AppColors
import app.dossier.share.DarkColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.ui.listing.isDarkTheme
import app.ui.listing.secondaryTextColor

/** Shared screen helpers that the lowered actions call. */
object ComposeUi {
    /** Sets a flag state (a dialog or option shown or not). */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Sets whether an expandable part is open. */
    @JvmStatic
    fun setExpanded(state: MutableState<Boolean>, expanded: Boolean) {
        state.value = expanded
    }

    /** The padding around a screen's list. */
    @JvmStatic
    fun listContentPadding(): PaddingValues = PaddingValues(horizontal = Spacing.medium, vertical = Spacing.small)

    /** The screen's background colour behind its content, filling [modifier]'s box. */
    @JvmStatic
    @Composable
    fun ScreenBackdrop(modifier: Modifier?) {
        Box((modifier ?: Modifier).fillMaxSize().background(if (isDarkTheme()) DarkColors.Background else AppColors.Background))
    }

    /** The same background under another name the screens use. */
    @JvmStatic
    @Composable
    fun screenBackground(modifier: Modifier?) = ScreenBackdrop(modifier)

    /** One entry of a map legend: a dot of [color] and its [label]. */
    @JvmStatic
    @Composable
    fun legendItem(label: String, color: Color) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Box(Modifier.size(10.dp).background(color, CircleShape))
            Text(label, color = secondaryTextColor(), style = TextStyles.caption)
        }
    }

    // Written from the Java callers: their pieces drawn plainly.

    // ComposeUi.ActionButtonRow <- app/contract/DeferredStringCall.java (String, Function1, Function0, boolean, Modifier, String, String, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ActionButtonRow(sixth: String?, first: (Any?) -> Unit, fifth: () -> Unit, flag: Boolean, second: Modifier?, third: String?, fourth: String?) {
        app.ui2.ScreenParts(sixth, first, fifth, flag, second, third, fourth)
    }

    // ComposeUi.AgencyAttentionCard <- app/auth/AuthWrapperLambda.java (AgencyAttentionDto, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun AgencyAttentionCard(arg1: network.dto.AgencyAttentionDto?, arg2: Modifier?) {
        app.ui2.ScreenParts(arg1, arg2)
    }

    // ComposeUi.AgencyInvitationRow <- app/contract/DeferredCall.java (AgencyInvitationDto, Function0, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun AgencyInvitationRow(first: network.dto.AgencyInvitationDto?, fourth: () -> Unit, second: () -> Unit, third: Modifier?) {
        app.ui2.ScreenParts(first, fourth, second, third)
    }

    // ComposeUi.CheckLabel <- app/sheet/LabelCheckLambda.java (String, boolean, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun CheckLabel(label: String?, checked: Boolean) {
        app.ui2.ScreenParts(label, checked)
    }

    // ComposeUi.ClickableLabel <- app/sheet/ClickableLabelLambda.java (IconResource, long, String, boolean, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ClickableLabel(style: Any?, elevation: Long, text: String?, enabled: Boolean, onClick: () -> Unit) {
        app.ui2.ScreenParts(style, elevation, text, enabled, onClick)
    }

    // ComposeUi.ContactFormSection <- app/contract/ComposableCallLambda.java (ContactFormState, boolean, Function1, Function2, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ContactFormSection(first: Any?, flag: Boolean, second: (Any?) -> Unit, third: (Any?, Any?) -> Unit, fourth: Modifier?) {
        app.ui2.ScreenParts(first, flag, second, third, fourth)
    }

    // ComposeUi.CrmSearchScreen <- app/contract/ComposableSwitchLambda.java (Function0, Function1, CrmSearchViewModel, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun CrmSearchScreen(second: () -> Unit, first: (Any?) -> Unit, third: app.chat.ui.CrmSearchViewModel?) {
        app.ui2.ScreenParts(second, first, third)
    }

    // ComposeUi.DatasetMapMarkerItem <- app/contract/DeferredCall.java (DatasetMapMarkerDto, Function0, Function0, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun DatasetMapMarkerItem(first: network.dto.DatasetMapMarkerDto?, fourth: () -> Unit, second: () -> Unit, third: () -> Unit) {
        app.ui2.ScreenParts(first, fourth, second, third)
    }

    // ComposeUi.DatasetScreen <- app/contract/ComposableSwitchLambda.java (Function0, Function1, DatasetViewModel, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun DatasetScreen(second: () -> Unit, first: (Any?) -> Unit, third: app.crm.propertymap.DatasetViewModel?) {
        app.ui2.ScreenParts(second, first, third)
    }

    // ComposeUi.FilingScreen <- app/contract/ComposableSwitchLambda.java (Function0, Function1, FilingViewModel, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun FilingScreen(second: () -> Unit, first: (Any?) -> Unit, third: app.chat.ui.FilingViewModel?) {
        app.ui2.ScreenParts(second, first, third)
    }

    // ComposeUi.FilteredList <- app/contract/ComposableCallLambda.java (List, String, Function1, boolean, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun FilteredList(first: List<*>?, second: String?, third: (Any?) -> Unit, flag: Boolean, fourth: Modifier?) {
        app.ui2.ScreenParts(first, second, third, flag, fourth)
    }

    // ComposeUi.IdSelectionList <- app/contract/DispatchingComposable.java (List, Long, Function1, Modifier, String, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun IdSelectionList(payload: List<*>?, primary: Long?, secondary: (Any?) -> Unit, tertiary: Modifier?, quaternary: String?) {
        app.ui2.ScreenParts(payload, primary, secondary, tertiary, quaternary)
    }

    // ComposeUi.ItemList <- app/sheet/SheetLambda.java (List, Long, int, Function0, Function1, Function0, Function0, Function1, boolean, null, Composer, int) k=1 ch=1
    @JvmStatic
    fun ItemList(sections: List<*>?, dueDate: Long?, flags: Int, action: () -> Unit, onDismiss: (Any?) -> Unit, content: () -> Unit, extra: () -> Unit, onDismissCallback: (Any?) -> Unit, arg: Boolean, arg9: Any?, composer: Composer, changed0: Int) =
        render(composer) { app.ui2.ScreenParts(sections, dueDate, flags, action, onDismiss, content, extra, onDismissCallback, arg, arg9) }

    // ComposeUi.ItemScreen <- app/contract/ComposableSwitchLambda.java (Function0, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun ItemScreen(second: () -> Unit, first: () -> Unit, third: Modifier?) {
        app.ui2.ScreenParts(second, first, third)
    }

    // ComposeUi.PropertyMapPanel <- app/crm/propertymap/FunctionLambda.java (List, String, Function1, Modifier, boolean, MapViewportState, Function1, Composer, int, int) k=2 ch=1
    @JvmStatic
    @Composable
    fun PropertyMapPanel(data: List<*>?, name: String?, action: (Any?) -> Unit, modifier: Modifier?, enabled: Boolean, label: Any?, tag: (Any?) -> Unit = {}) {
        app.ui2.ScreenParts(data, name, action, modifier, enabled, label, tag)
    }

    // ComposeUi.SectionHeader <- app/crm/propertymap/SwitchLambda.java (String, String, int, int, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun SectionHeader(data: String?, onClick: String?, first: Int, second: Int, onClose: () -> Unit) {
        app.ui2.ScreenParts(data, onClick, first, second, onClose)
    }

    // ComposeUi.SummaryContent <- app/sheet/SummaryContentLambda.java (List, List, List, List, Long, Long, String, String, String, String, String, String, String, String, boolean, Function1, Function1, Function1, Function1, Function1, Function1, Function1, Function1, Function1, Function1, Function1, Function1, Function0, Function0, boolean, Composer, int, int, int) k=3 ch=3
    @JvmStatic
    fun SummaryContent(items: List<*>?, categories: List<*>?, accounts: List<*>?, tags: List<*>?, fromDate: Long?, toDate: Long?, title: String?, subtitle: String?, hint: String?, label: String?, summary: String?, note: String?, description: String?, footer: String?, enabled: Boolean, onAdd: (Any?) -> Unit, onEdit: (Any?) -> Unit, onDelete: (Any?) -> Unit, onFilter: (Any?) -> Unit, onSort: (Any?) -> Unit, onExport: (Any?) -> Unit, onImport: (Any?) -> Unit, onRefresh: (Any?) -> Unit, onRetry: (Any?) -> Unit, onClose: (Any?) -> Unit, onSave: (Any?) -> Unit, onCancel: (Any?) -> Unit, primaryAction: () -> Unit, secondaryAction: () -> Unit, loading: Boolean, composer: Composer, changed0: Int, changed1: Int, changed2: Int) =
        render(composer) { app.ui2.ScreenParts(items, categories, accounts, tags, fromDate, toDate, title, subtitle, hint, label, summary, note, description, footer, enabled, onAdd, onEdit, onDelete, onFilter, onSort, onExport, onImport, onRefresh, onRetry, onClose, onSave, onCancel, primaryAction, secondaryAction, loading) }

    // ComposeUi.SupportTicketCard <- app/contract/ComposableSwitchLambda.java (SupportTicketDto, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun SupportTicketCard(first: network.dto.SupportTicketDto?, second: () -> Unit, third: Modifier?) {
        app.ui2.ScreenParts(first, second, third)
    }

    // ComposeUi.SupportTicketMessageView <- app/contract/ComposableSwitchLambda.java (SupportTicketMessageDto, Function1, Modifier, Composer, int) k=1 ch=1
    /** A ticket's message in the ticket route's thread: a bubble, tinted for the support's replies, around the first-commit message view (app/sheet/ChatComposable kind 6: author, text, attachments that [second] opens, time). */
    @JvmStatic
    @Composable
    fun SupportTicketMessageView(first: network.dto.SupportTicketMessageDto?, second: (Any?) -> Unit, third: Modifier?) {
        val message = first ?: return
        androidx.compose.material3.Surface(third ?: Modifier, shape = RoundedCornerShape(12.dp), color = if (message.isStaffReply) app.dossier.share.AppColors.ColorPrimaryContainer else androidx.compose.ui.graphics.Color.Transparent) {
            app.sheet.ChatComposable(message, message.isStaffReply, second, 6)()
        }
    }

    // ComposeUi.SupportTicketStats <- app/contract/DeferredCall.java (SupportTicketStatsDto, TicketStatusFilter, Function1, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun SupportTicketStats(fourth: network.dto.SupportTicketStatsDto?, second: app.support.TicketStatusFilter?, first: (Any?) -> Unit, third: Modifier?) {
        app.ui2.ScreenParts(fourth, second, first, third)
    }

    // ComposeUi.TeamLeadItem <- app/contract/DispatchingComposable.java (TeamLeadDto, Function0, Modifier, Function0, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun TeamLeadItem(payload: network.dto.TeamLeadDto?, primary: () -> Unit, secondary: Modifier?, tertiary: () -> Unit, quaternary: () -> Unit) {
        app.ui2.ScreenParts(payload, primary, secondary, tertiary, quaternary)
    }

    // ComposeUi.TeamMetricCard <- app/auth/AuthWrapperLambda.java (TeamMetric, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun TeamMetricCard(arg1: Any?, arg2: Modifier?) {
        app.ui2.ScreenParts(arg1, arg2)
    }

    // ComposeUi.TransactionForm <- app/sheet/TransactionFormLambda.java (String, String, String, ArrayList, Function1, Function1, Modifier, boolean, boolean, String, Composer, int, int) k=2 ch=1
    @JvmStatic
    fun TransactionForm(title: String?, subtitle: String?, hint: String?, items: ArrayList<*>?, onSelect: (Any?) -> Unit, onChange: (Any?) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, key: String?, composer: Composer, changed0: Int, changed1: Int) =
        render(composer) { app.ui2.ScreenParts(title, subtitle, hint, items, onSelect, onChange, modifier, enabled, readOnly, key) }

    // ComposeUi.button <- app/team/ui/ButtonContent.java (Integer, String, int, int, int, int, Modifier, Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun button(badge: Int?, label: String?, paddingHorizontal: Int, paddingVertical: Int, minWidth: Int, minHeight: Int, modifier: Modifier?, onClick: () -> Unit) {
        app.ui2.ScreenParts(badge, label, paddingHorizontal, paddingVertical, minWidth, minHeight, modifier, onClick)
    }

    // ComposeUi.chatMessageCard <- app/team/ui/SwitchedRenderer.java (TeamChatMessageDto, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun chatMessageCard(arg1: network.dto.TeamChatMessageDto?, arg2: Modifier?) {
        app.ui2.ScreenParts(arg1, arg2)
    }

    // ComposeUi.composeUiPanel <- app/sheet/ActionLambda.java (Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun composeUiPanel(modifier: Modifier?) {
        app.ui2.ScreenParts(modifier)
    }

    // ComposeUi.editForm <- app/sheet/ImagePickerContent.java (String, Function1, Function0, String, Function1, String, String, String, Function1, Function1, Function1, Function0, Modifier, Composer, int, int) k=2 ch=2
    @JvmStatic
    @Composable
    fun editForm(title: String?, onConfirm: (Any?) -> Unit, onDismiss: () -> Unit, subtitle: String?, onPick: (Any?) -> Unit, message: String?, label: String?, defaultText: String?, onUpload: (Any?) -> Unit, onRetry: (Any?) -> Unit, pickerLauncher: (Any?) -> Unit, callback: () -> Unit, modifier: Modifier?) {
        app.ui2.ScreenParts(title, onConfirm, onDismiss, subtitle, onPick, message, label, defaultText, onUpload, onRetry, pickerLauncher, callback, modifier)
    }

    // ComposeUi.iconAction <- app/sheet/DelayWrapper.java (ImageVector, String, long, Function0, long, Composer, int, int) k=2 ch=1
    @JvmStatic
    @Composable
    fun iconAction(content: ImageVector?, tag: String?, delayMillis: Long, onDone: () -> Unit, timeoutMillis: Long = 0L) {
        app.ui2.ScreenParts(content, tag, delayMillis, onDone, timeoutMillis)
    }

    // ComposeUi.infoPanel <- app/sheet/PanelWrapper.java (String, int, long, String, boolean, boolean, Function0, Modifier, String, Composer, int, int) k=2 ch=1
    @JvmStatic
    @Composable
    fun infoPanel(title: String?, style: Int, timeoutMillis: Long, subtitle: String?, expanded: Boolean, dismissible: Boolean, onClose: () -> Unit, modifier: Modifier?, tag: String? = null) {
        app.ui2.ScreenParts(title, style, timeoutMillis, subtitle, expanded, dismissible, onClose, modifier, tag)
    }

    // ComposeUi.itemList <- app/sheet/PageListContent.java (List, Long, int, Function0, Function1, Function0, Function0, Function1, boolean, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    fun itemList(items: List<*>?, key: Long?, flags: Int, onRetry: () -> Unit, onSelect: (Any?) -> Unit, onLoad: () -> Unit, onBack: () -> Unit, content: (Any?) -> Unit, enabled: Boolean, modifier: Modifier?, composer: Composer, changed0: Int) =
        render(composer) { app.ui2.ScreenParts(items, key, flags, onRetry, onSelect, onLoad, onBack, content, enabled, modifier) }

    // ComposeUi.renderSurface <- app/support/SurfaceRenderer.java (String, String, long, boolean, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun renderSurface(title: String?, subtitle: String?, timeoutMillis: Long, enabled: Boolean, onAction: () -> Unit, state: Modifier?) {
        app.ui2.ScreenParts(title, subtitle, timeoutMillis, enabled, onAction, state)
    }

    // ComposeUi.screenActionButton <- app/sheet/ActionBarContent.java (Function0, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun screenActionButton(onClick: () -> Unit) {
        app.ui2.ScreenParts(onClick)
    }

    // ComposeUi.screenChip <- app/sheet/HeaderContent.java (String, IconResource, long, long, Function0, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun screenChip(text: String?, style: Any?, color: Long, background: Long, onClick: () -> Unit, modifier: Modifier?) {
        app.ui2.ScreenParts(text, style, color, background, onClick, modifier)
    }

    // ComposeUi.screenContent <- app/sheet/TextFieldLambda.java (String, String, boolean, Function1, Function1, Function0, Function1, Function1, Function1, Function1, Function0, String, Function0, Composer, int, int) k=2 ch=2
    @JvmStatic
    @Composable
    fun screenContent(text: String?, hint: String?, enabled: Boolean, colorA: (Any?) -> Unit, colorB: (Any?) -> Unit, shapeA: () -> Unit, colorC: (Any?) -> Unit, colorD: (Any?) -> Unit, colorE: (Any?) -> Unit, leadingIcon: (Any?) -> Unit, shapeB: () -> Unit, suffix: String?, trailingIcon: () -> Unit) {
        app.ui2.ScreenParts(text, hint, enabled, colorA, colorB, shapeA, colorC, colorD, colorE, leadingIcon, shapeB, suffix, trailingIcon)
    }

    // ComposeUi.showDatasetEntry <- app/torvaza/IntLambda.java (DatasetDto, Integer, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun showDatasetEntry(service: network.dto.DatasetDto?, key: Int?, modifier: Modifier?) {
        app.ui2.ScreenParts(service, key, modifier)
    }

    // ComposeUi.showItemBuilder <- app/sheet/ForwardingLambda4.java (ItemListBuilder, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun showItemBuilder(items: Any?, modifier: Modifier?) {
        app.ui2.ScreenParts(items, modifier)
    }

    // ComposeUi.showItemGroup <- app/sheet/ForwardingLambda4.java (List, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun showItemGroup(items: List<*>?, modifier: Modifier?) {
        app.ui2.ScreenParts(items, modifier)
    }

    // ComposeUi.showNavigatorItem <- app/sheet/ActionDispatchLambda.java (String, String, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun showNavigatorItem(first: String?, second: String?, modifier: Modifier?) {
        app.ui2.ScreenParts(first, second, modifier)
    }

    // ComposeUi.teamCard <- app/team/ui/SwitchedRenderer.java (TeamEntry, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun teamCard(arg1: Any?, arg2: Modifier?) {
        app.ui2.ScreenParts(arg1, arg2)
    }

    // ComposeUi.text <- app/team/ui/TextContent.java (String, Modifier, float, long, Composer, int, int) k=2 ch=1
    @JvmStatic
    @Composable
    fun text(text: String?, modifier: Modifier?, pauseMultiplier: Float, color: Long = 0L) {
        app.ui2.ScreenParts(text, modifier, pauseMultiplier, color)
    }

    // ComposeUi.todayItemRow <- app/sheet/ActionWrapper.java (TodayItemDto, boolean, boolean, Function0, Function0, Function0, Function0, Function1, Modifier, Composer, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun todayItemRow(state: network.dto.TodayItemDto?, enabled: Boolean, checked: Boolean, onOpen: () -> Unit, onClose: () -> Unit, onSave: () -> Unit, onReset: () -> Unit, onChange: (Any?) -> Unit, modifier: Modifier?) {
        app.ui2.ScreenParts(state, enabled, checked, onOpen, onClose, onSave, onReset, onChange, modifier)
    }

    // ComposeUi.toggleSection <- app/sheet/DelegatingContent.java (String, Function1, Modifier, boolean, boolean, ?, int) k=1 ch=1
    @JvmStatic
    @Composable
    fun toggleSection(target: String?, content: (Any?) -> Unit, modifier: Modifier?, expanded: Boolean, animated: Boolean) {
        app.ui2.ScreenParts(target, content, modifier, expanded, animated)
    }

    // Written from the Kotlin callers.

    @JvmField val Smartphone: ImageVector = Icons.Filled.Smartphone
    @JvmField val Check: ImageVector = Icons.Filled.Check
    @JvmField val Marker: ImageVector = Icons.Filled.Place
    @JvmField val HighlightedMarker: ImageVector = Icons.Filled.LocationOn

    /** The screen content's default size: the whole of the parent. */
    @JvmStatic
    fun fillMaxSize(): Modifier = Modifier.fillMaxSize()

    /** A listing's picture, with a badge when [showBadge]. */
    @JvmStatic
    @Composable
    fun Artwork(imageUrl: String?, showBadge: Boolean) {
        Box(Modifier.size(72.dp).background(AppColors.Background, RoundedCornerShape(8.dp))) {
            if (imageUrl != null) coil.compose.AsyncImage(imageUrl, contentDescription = null, modifier = Modifier.fillMaxSize())
            if (showBadge) Box(Modifier.size(10.dp).background(AppColors.Primary, CircleShape))
        }
    }

    /** One round tool button under its label. */
    @JvmStatic
    @Composable
    fun ToolItem(icon: ImageVector, color: Color, label: String, enabled: Boolean, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            IconButton(onClick = onClick, enabled = enabled) { Icon(icon, contentDescription = label, tint = color) }
            Text(label, style = TextStyles.caption)
        }
    }

    /** A search box with the matching items under it. */
    @JvmStatic
    @Composable
    fun ContactPlaceholder(
        humanText: String, subText: String, hintText: String, items: List<Pair<Long, String>>,
        onSelect: (Long?) -> Unit, onDismiss: (String) -> Unit, enabled: Boolean,
    ) {
        var query by remember { mutableStateOf("") }
        Column(Modifier.fillMaxWidth()) {
            Text(humanText, fontWeight = FontWeight.Bold)
            if (subText.isNotBlank()) Text(subText, color = secondaryTextColor())
            if (enabled) {
                OutlinedTextField(query, { query = it; onDismiss(it) }, Modifier.fillMaxWidth(), placeholder = { Text(hintText) })
                for ((id, label) in items) Text(label, Modifier.fillMaxWidth().clickable { onSelect(id) }.padding(8.dp))
            }
        }
    }

    /** The action-type text field of a follow-up form. */
    @JvmStatic
    fun ActionTypeField(value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, composer: Composer, changed: Int) =
        render(composer) {
            OutlinedTextField(value, onValueChange, (modifier ?: Modifier).fillMaxWidth(), enabled = enabled, readOnly = readOnly, label = { Text("نوع اقدام") })
        }

    /** Counts of the properties: all, for sale, for rent and active. */
    @JvmStatic
    fun PropertyStats(total: Int, sale: Int, rent: Int, active: Int, modifier: Modifier?, composer: Composer, changed: Int) =
        render(composer) {
            Row((modifier ?: Modifier).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                for ((label, count) in listOf("همه" to total, "فروش" to sale, "اجاره" to rent, "فعال" to active)) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(count.toString(), fontWeight = FontWeight.Bold)
                        Text(label, style = TextStyles.caption)
                    }
                }
            }
        }

    /** A bar per value of [data] over its label. */
    @JvmStatic
    fun DashboardChart(data: List<*>?, labels: List<*>?, modifier: Modifier?, composer: Composer, changed: Int) =
        render(composer) {
            val values = data.orEmpty().map { (it as? Number)?.toFloat() ?: 0f }
            val max = values.maxOrNull()?.takeIf { it > 0f } ?: 1f
            Row((modifier ?: Modifier).fillMaxWidth().height(120.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Bottom) {
                values.forEachIndexed { i, v ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(Modifier.size(16.dp, (90 * v / max).dp).background(AppColors.Primary))
                        Text(labels?.getOrNull(i)?.toString().orEmpty(), style = TextStyles.caption)
                    }
                }
            }
        }

    /** A section's title over its subtitle. */
    @JvmStatic
    fun SectionTitle(title: String, subtitle: String?, modifier: Modifier?, composer: Composer, changed: Int) =
        render(composer) {
            Column(modifier ?: Modifier) {
                Text(title, fontWeight = FontWeight.Bold)
                if (subtitle != null) Text(subtitle, color = secondaryTextColor(), style = TextStyles.caption)
            }
        }

    /** The team's quick actions in a row. */
    @JvmStatic
    @Composable
    fun row(actions: List<TeamQuickAction>, modifier: Modifier) {
        Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            for (action in actions) ToolItem(action.icon, AppColors.Primary, action.label, true, action.onClick)
        }
    }

    /** A lead of the team's list with its quick, menu and open actions. */
    @JvmStatic
    fun LeadCard(lead: Any?, onQuick: () -> Unit, modifier: Modifier?, onMenu: () -> Unit, onOpen: () -> Unit, composer: Composer, changed: Int) =
        render(composer) {
            Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onOpen).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                val item = lead as network.dto.TeamLeadDto
                Column(Modifier.weight(1f)) {
                    Text(item.name, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold)
                    Text(listOf(item.phone, item.needSummary, item.status).filter { it.isNotBlank() }.joinToString(" · "), color = secondaryTextColor())
                }
                TextButton(onClick = onQuick) { Text("اقدام") }
                IconButton(onClick = onMenu) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            }
        }

    /** An attention card: the first-commit ItemCardContent kind 2 (its marker, marked for a warning, the title, the subtitle's place and number, the count chip). */
    @JvmStatic
    @Composable
    fun card(item: Any?, modifier: Modifier) = with(item as network.dto.AgencyAttentionDto) {
        androidx.compose.foundation.layout.Box(modifier) { app.sheet.ItemCardContent(this@with, app.dossier.share.AppColors.ColorAccent.value.toLong(), level == "warning", 2).invoke(currentComposer, 0) }
    }

    /** The team's members to pick an assignee from. */
    @JvmStatic
    fun AssigneePicker(members: List<*>?, selectedId: Long?, onSelect: (Long) -> Unit, modifier: Modifier?, emptyText: String, composer: Composer, changed: Int) =
        render(composer) { Column(modifier ?: Modifier) { memberPicker(members, selectedId, onSelect, null, emptyText) } }

    /** The team's members to pick one from, the assigned one marked. */
    @JvmStatic
    fun TeamMemberPicker(members: List<*>?, selectedUserId: Long?, onSelect: (Long?) -> Unit, modifier: Modifier?, emptyText: String, composer: Composer, changed: Int) =
        MemberList(members, selectedUserId, onSelect, modifier, emptyText, false, composer)

    private fun MemberList(members: List<*>?, selected: Long?, onSelect: (Long?) -> Unit, modifier: Modifier?, emptyText: String, loading: Boolean, composer: Composer) =
        render(composer) {
            Column(modifier ?: Modifier) {
                if (loading) Text("در حال بارگذاری…")
                else if (members.isNullOrEmpty()) Text(emptyText, color = secondaryTextColor())
                else for (member in members) {
                    val id = member?.javaClass?.methods?.firstOrNull { it.name == "getUserId" || it.name == "getId" }?.invoke(member) as? Long
                    Text((if (id != null && id == selected) "✓ " else "") + member.toString(), Modifier.fillMaxWidth().clickable { onSelect(id) }.padding(8.dp))
                }
            }
        }

    /** The batch extraction settings. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun ExtractBatchSettings(stateValue: Any?, enabled: Boolean, onPresetSelected: (Nothing) -> Unit, onCustomToggle: (Nothing) -> Unit, modifier: Modifier) {
        // The first-commit body (app/extraction/schedule/GroupExtractionContent): the scope rows pick the preset (the
        // scope's name: single, all, residential, commercial, custom), the custom check boxes toggle one job.
        val state = stateValue as app.extract.ExtractUiState
        val jobs = state.batchJobs()
        Column(modifier) {
            app.extraction.schedule.GroupExtractionContent(state, jobs.size, jobs.size * state.maxItemsPerCategory, enabled,
                { scope -> (onPresetSelected as (String) -> Unit)((scope as forms.TargetScope).name.lowercase()) },
                { job, _ -> (onCustomToggle as (Any?) -> Unit)(job) })()
        }
    }

    /** The sheet that creates a deal. */
    @JvmStatic
    @Composable
    fun CreateDealSheet(
        contactPicker: Any?, propertyPicker: Any?, stages: Any?, stageDefs: Any?, selectedCustomerId: Long?, selectedPropertyId: Long?,
        selectedStage: Any?, title: String, amount: String, nextActionType: Any?, nextActionAt: Any?, nextActionNote: String,
        expectedCloseDate: Any?, notes: String, isSubmitting: Boolean, onCustomerSelect: (Nothing) -> Unit, onPropertySelect: (Nothing) -> Unit,
        onStageChange: (Nothing) -> Unit, onTitleChange: (String) -> Unit, onAmountChange: (String) -> Unit, onNextActionTypeChange: (Nothing) -> Unit,
        onNextActionAtChange: (Nothing) -> Unit, onNextActionNoteChange: (String) -> Unit, onExpectedCloseDateChange: (Nothing) -> Unit,
        onNotesChange: (String) -> Unit, onSearchContacts: (Nothing) -> Unit, onSearchProperties: (Nothing) -> Unit, onSubmit: () -> Unit,
        onDismiss: () -> Unit, isCustomerLocked: Boolean,
    ) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("معامله جدید", fontWeight = FontWeight.Bold)
            OutlinedTextField(title, onTitleChange, Modifier.fillMaxWidth(), label = { Text("عنوان") })
            OutlinedTextField(amount, onAmountChange, Modifier.fillMaxWidth(), label = { Text("مبلغ") })
            OutlinedTextField(nextActionNote, onNextActionNoteChange, Modifier.fillMaxWidth(), label = { Text("اقدام بعدی") })
            OutlinedTextField(notes, onNotesChange, Modifier.fillMaxWidth(), label = { Text("یادداشت") })
            Row {
                Button(onClick = onSubmit, enabled = !isSubmitting) { Text("ثبت") }
                TextButton(onClick = onDismiss) { Text("انصراف") }
            }
        }
    }

    /** A page of a pager under its saved state. */
    @JvmStatic
    fun ProvidePage(page: Any, holder: SaveableStateHolder, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        render(composer) { holder.SaveableStateProvider(page) { content(currentComposer, 0) } }

    /** A ticket's status as its steps (app/support/TicketItemSlot 0: the first-commit ticket progress). */
    @JvmStatic
    @Composable
    fun HeaderText(text: String, modifier: Modifier) {
        androidx.compose.foundation.layout.Box(modifier) { app.advisor.PlanTierListContent(1, app.support.AgencyAdvisorSeatDto.stepOf(text), text) }
    }

    /**
     * The owner's name and phone sheet of a listing (app/filing/DossierSheetContent kind 0): call, WhatsApp, Telegram and SMS
     * each take the owner's phone (its caller hands IntentLauncher modes 4-7); the ad's link opens when offered.
     */
    @JvmStatic
    @Composable
    fun OwnerPhoneSheet(
        ownerName: String?, ownerPhone: String?, visible: Boolean, onNameChange: (String) -> Unit, onPhoneChange: (String) -> Unit,
        onSave: () -> Unit, onCall: (String) -> Any, onWhatsApp: (String) -> Any, onTelegram: (String) -> Any, onSms: (String) -> Any, onDismiss: () -> Unit,
        link: String?, onOpenLink: (() -> Unit)?,
    ) {
        if (!visible) return
        val phone = ownerPhone.orEmpty().trim()
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(ownerName.orEmpty(), onNameChange, Modifier.fillMaxWidth(), label = { Text("نام مالک") })
            OutlinedTextField(ownerPhone.orEmpty(), onPhoneChange, Modifier.fillMaxWidth(), label = { Text("تلفن مالک") })
            Row {
                Button(onClick = onSave) { Text("ذخیره") }
                TextButton(onClick = onDismiss) { Text("بستن") }
            }
            if (phone.isNotEmpty()) Row {
                TextButton(onClick = { onCall(phone) }) { Text("تماس") }
                TextButton(onClick = { onWhatsApp(phone) }) { Text("واتساپ") }
                TextButton(onClick = { onTelegram(phone) }) { Text("تلگرام") }
                TextButton(onClick = { onSms(phone) }) { Text("پیامک") }
            }
            if (onOpenLink != null) TextButton(onClick = onOpenLink) { Text(link.orEmpty()) }
        }
    }

    /** The listings on a map, the selected one marked. */
    @JvmStatic
    fun listingsMap(items: List<*>?, selectedToken: String?, onSelect: (String) -> Unit, modifier: Modifier?, fitToItems: Boolean, viewport: MapViewportState?, onViewportChanged: (MapViewportState) -> Unit, composer: Composer, changed: Int, defaults: Int) =
        render(composer) { app.filing.ListingsMapView(items, selectedToken, onSelect, modifier, fitToItems, viewport, onViewportChanged) }

    /** The preview card of the selected map marker. */
    @JvmStatic
    fun markerPreviewCard(marker: Any?, onOpenListing: () -> Unit, onOpenMap: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) =
        render(composer) { app.filing.MarkerPreview(marker, onOpenListing, onOpenMap, onClose) }

    /** Shared content drawn with no arguments of its own. */
    @JvmStatic
    fun Content(changed: Int, composer: Composer) = render(composer) { ScreenParts() }

    /** An option button. */
    @JvmStatic
    fun optionButton(changed: Int, composer: Composer, modifier: Modifier?, label: String, onChange: (Boolean) -> Unit, selected: Boolean) =
        render(composer) {
            Row((modifier ?: Modifier).clickable { onChange(!selected) }, verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected, onClick = { onChange(!selected) })
                Text(label)
            }
        }
}
