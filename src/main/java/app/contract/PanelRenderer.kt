/*
 * Draws one of many small Compose UI sections, picked by the integer kind and fed by two untyped
 * slots, payload and extra, which each branch casts to the type it needs. The instance is itself a
 * Function2 over Composer and change flags, so it can be handed wherever a composable lambda is
 * expected; invoke forwards to a stored lambda that calls Content. Content branches on kind, and
 * the larger branches are split into private composables that read the same two fields. All casts
 * are unchecked, so a payload or extra of the wrong type for a kind fails only while composing.
 * Generic casts such as State<X> fail later still, at the first read of value.
 */
package app.contract

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.feed.DraftUiState as AiAssistantUiState
import app.feed.ReplyDraftViewModel as AiAssistantViewModel
import app.feed.SummaryMode as AiMode
import app.billing.planPrice
import app.chat.ui.ContactsComposables
import app.chat.ui.CrmUiState
import app.chat.ui.CrmViewModel
import app.chat.ui.DealsComposables
import app.chat.ui.DealsListState
import app.chat.ui.DealsListViewModel
import app.dashboard2.FilterOption
import app.chat.ui.ListingsComposables
import app.filing.FilingSearchUiState as ListingsListState
import app.filing.FilingSearchViewModel
import app.chat.ui.RoleStyle
import app.chips.ChipOption
import app.dashboard.DashboardTaskItem
import app.dossier.share.AppIcons
import app.dossier.share.AppShapes
import app.dossier.share.LightColors as ColorPalette
import app.dossier.share.DarkColorPalette
import app.common.DateFormatter
import app.dossier.share.Spacing as SizeTokens
import app.dossier.share.TextStyles
import app.enums.AccountType
import app.feed.ContactItem
import app.license.screen.MainUiState
import app.onboarding.AccountTypeOption
import app.settings.SettingsUiState
import app.settings.SettingsViewModel
import app.settings.ui.DigestHourPicker
import app.ui2.InfoRow
import app.settings.ui.SettingsToggleRow
import app.sheet.FilterType
import app.sheet.TodayStatCell
import app.support.SupportTicketDetailUiState
import app.support.TicketViewModel as SupportTicketDetailViewModel
import app.support.SupportTicketsUiState
import app.support.SupportViewModel as SupportTicketsViewModel
import app.team.ui.TeamViewModel as AdvisorSeatsViewModel
import app.team.ui.AgencyAdvisorsUiState
import app.team.ui.SearchViewModel as AgencyAdvisorsViewModel
import app.team.ui.LeadAssignUiState
import app.team.ui.AgencyAdvisorsUiState as TeamInviteUiState
import app.team.ui.AdvisorViewModel as TeamInviteViewModel
import app.team.ui.TeamMessagesUiState
import app.team.ui.InboxViewModel as TeamMessagesViewModel
import app.ui.listing.AppTextField
import app.ui.listing.AppTopBar
import app.ui.components.ChipGroup
import app.ui.components.DialogActions
import app.ui.components.IconBadge
import app.ui.components.PickerField
import app.ui.listing.PrimaryButton
import app.ui.components.ResourceIcon
import app.ui.listing.SecondaryButton
import app.ui.components.StatusBadge
import app.ui.components.TextActionButton
import app.ui.components.formatPrice
import app.ui.listing.isDarkTheme
import app.ui2.copyToClipboard
import app.util.openWebPanel
import app.widgets.LicenseStatusCard
import app.widgets.TabItem
import network.dto.AgencyAdvisorDto
import network.dto.ContractDetailDto
import network.dto.ContractListItemDto
import network.dto.ContractOverviewDto
import network.dto.DealChecklistItemDto
import network.dto.MessageTemplateDto
import network.dto.ShopPlanDto
import java.text.NumberFormat

/**
 * Renders one panel section of the contact/dashboard screens.
 * [kind] selects the section, [payload] and [extra] carry its data.
 */
@Suppress("UNCHECKED_CAST")
class PanelRenderer(private val payload: Any?, private val kind: Int, private val extra: Any?) : Function2<Composer, Int, Unit> {

    /**
     * Builds the license-status section (kind 14). The state becomes payload and the click handler
     * becomes extra, which is the reverse of the argument order here.
     */
    constructor(onClick: () -> Unit, state: MutableState<*>) : this(state, 14, onClick)

    /**
     * Created once per instance. Content reads only the constructor fields, so one instance always
     * draws the same kind with the same data.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Forwarding here lets the object stand in for a composable lambda. The composer and change
     * flags passed in go straight to the stored content lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A compiled composable lambda takes the composer and change flags as plain arguments.
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The when below is evaluated on every recomposition, but kind is fixed per instance, so each
     * instance takes the same branch each time. Any kind outside 0 to 27, including negatives,
     * falls to the final else branch, which is the AI assistant form.
     */
    @Composable
    private fun Content() {

        when (kind) {
            // Kind 0: top bar for a contract detail. A null payload is allowed and gives the
            // generic fallback title. extra is the click callback handed to AppTopBar.
            0 -> {
                val contract = payload as ContractDetailDto?
                AppTopBar(contract?.title ?: "قرارداد", extra as () -> Unit)
            }
            // Kind 1: contract list card. payload is the list item and extra is the badge colour
            // pair.
            1 -> {
                val contract = payload as ContractListItemDto
                Column(Modifier.padding(SizeTokens.medium), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = contract.contractTypeLabel,
                            modifier = Modifier.weight(1f),
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.label
                        )
                        // The pair is passed in StatusBadge order. first is the badge background
                        // and second is its content colour, matching how TemplateCard passes
                        // background then content colour.
                        val badgeColors = extra as Pair<Color, Color>
                        StatusBadge(contract.statusLabel, badgeColors.first, badgeColors.second)
                    }
                    // Title fallback chain: own title, then property title, then the contract type
                    // label. For example, a title of "" and property title "Unit 4" shows "Unit
                    // 4". If both are blank, the type label appears here as well as in the header
                    // row.
                    var title = contract.title
                    if (title.isBlank()) {
                        title = contract.propertyTitle
                    }
                    Text(
                        text = if (title.isBlank()) contract.contractTypeLabel else title,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyles.title
                    )
                    // The counterparty line is left out entirely when primaryParty is blank, so
                    // the card gets shorter rather than showing an empty prefix.
                    val counterparty = contract.primaryParty
                    if (!counterparty.isBlank()) {
                        Text(
                            text = "طرف: " + counterparty,
                            color = if (isDarkTheme()) DarkColorPalette.textSecondary else ColorPalette.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextStyles.body
                        )
                    }
                    // Footer row. The weighted column takes all free width, so the next-action
                    // label is pushed to the trailing edge.
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(Modifier.weight(1f)) {
                            val number = contract.internalNumber
                            if (!number.isBlank()) {
                                Text(
                                    text = "شماره: " + number,
                                    color = if (isDarkTheme()) DarkColorPalette.textMuted else ColorPalette.textMuted,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = TextStyles.caption
                                )
                            }
                            // There are two guards. A null updatedAt skips the line, and so does a
                            // string that DateFormatter.parseTimestamp cannot parse (it returns
                            // null). Only a parsed value reaches formatRelative, as a Long.
                            val updatedAt = contract.updatedAt
                            if (updatedAt != null) {
                                val timestamp = DateFormatter.parseTimestamp(updatedAt)
                                if (timestamp != null) {
                                    Text(
                                        text = "آخرین تغییر: " + DateFormatter.formatRelative(timestamp.toLong()),
                                        color = if (isDarkTheme()) DarkColorPalette.textMuted else ColorPalette.textMuted,
                                        style = TextStyles.caption
                                    )
                                }
                            }
                        }
                        // The next-action label only renders when it has text. A blank label
                        // leaves just the number and date column.
                        val nextAction = contract.nextAction
                        if (!nextAction.label.isBlank()) {
                            Text(
                                text = nextAction.label,
                                color = if (isDarkTheme()) DarkColorPalette.primary else ColorPalette.primary,
                                fontWeight = FontWeight.Medium,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyles.label
                            )
                        }
                    }
                }
            }
            // Kind 2: team assign dialog buttons. payload is the deals view model and extra is its
            // state.
            2 -> {
                val state = extra as State<DealsListState>
                val viewModel = payload as DealsListViewModel
                // Confirm text has three cases. While submitting it shows the progress text.
                // Otherwise, a teamAssignMode equal to "transfer" gives the transfer label, and
                // any other mode, including null, gives the assign label. Confirm is enabled only
                // when nothing is submitting, the team list has finished loading and a member is
                // selected.
                DialogActions(
                    confirmText = if (state.value.isSubmitting) "در حال ثبت…"
                    else if (state.value.teamAssignMode == "transfer") "انتقال" else "تخصیص",
                    onConfirm = viewModel::submitTeamAssign,
                    confirmEnabled = !state.value.isSubmitting && !state.value.isLoadingTeam &&
                        state.value.selectedMemberId != null,
                    isLoading = state.value.isSubmitting,
                    onDismiss = viewModel::dismissTeamAssign
                )
            }
            // Kind 3: the deal menu's more button. Both slots are boolean MutableStates.
            3 -> {
                val menuState = payload as MutableState<Boolean>
                val dialogState = extra as MutableState<Boolean>
                // remember with no keys keeps the first lambda, and with it the two states
                // captured on first composition. Clicking closes the menu before opening the
                // dialog, so the two are not shown together.
                IconButton(
                    onClick = remember {
                        {
                            menuState.value = false
                            dialogState.value = true
                        }
                    },
                    content = DealsComposables.moreIcon
                )
            }
            // Kind 4: name field for saving a CRM filter. Each keystroke goes to the view model,
            // and the text shown comes back from its state, so the field only changes once the
            // state updates.
            4 -> {
                val state = extra as State<CrmUiState>
                val viewModel = payload as CrmViewModel
                OutlinedTextField(
                    value = state.value.saveFilterName,
                    onValueChange = viewModel::onSaveFilterNameChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = ContactsComposables.saveFilterLabel,
                    singleLine = true
                )
            }
            // Kind 5: the same save-filter name field as kind 4, bound to the filing search view
            // model and its own label.
            5 -> {
                val state = extra as State<ListingsListState>
                val viewModel = payload as FilingSearchViewModel
                OutlinedTextField(
                    value = state.value.saveFilterName,
                    onValueChange = viewModel::onSaveFilterNameChange,
                    modifier = Modifier.fillMaxWidth(),
                    label = ListingsComposables.saveFilterLabel,
                    singleLine = true
                )
            }
            // Kind 6: card for the selected role. payload gives the icon and colour, and extra is
            // the role name shown in that colour.
            6 -> {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val roleStyle = payload as RoleStyle
                    Icon(roleStyle.icon, null, Modifier.size(22.dp), tint = roleStyle.color)
                    Column(Modifier.weight(1f)) {
                        Text(
                            text = "نقش انتخاب\u200cشده",
                            color = if (isDarkTheme()) DarkColorPalette.textMuted else ColorPalette.textMuted,
                            style = TextStyles.caption
                        )
                        Text(
                            text = extra as String,
                            color = roleStyle.color,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyles.title
                        )
                    }
                }
            }
            // Kinds 7, 8, 10 to 12 and 15 to 27 delegate to the private composables below. Each
            // reads payload and extra with its own types.
            7 -> ChecklistItems()
            8 -> ContractOverview()
            // Kind 9: filter option label. It is semibold when it equals the currently selected
            // option passed in extra, by equals rather than by identity.
            9 -> {
                val option = payload as FilterOption
                Text(
                    text = option.label,
                    fontWeight = if (option == extra as FilterOption) FontWeight.SemiBold else FontWeight.Normal,
                    style = TextStyles.label
                )
            }
            10 -> StatTabs()
            11 -> TemplateCard()
            12 -> ContactRow()
            // Kind 13: small icon slot. A non-null resource id in payload wins. Otherwise a vector
            // in extra is drawn at 16dp in the primary colour. If both are null, an empty centred
            // box is left.
            13 -> {
                Box(contentAlignment = Alignment.Center) {
                    val iconRes = payload as Int?
                    if (iconRes != null) {
                        ResourceIcon(iconRes, size = 18)
                    } else {
                        val icon = extra as ImageVector?
                        if (icon != null) {
                            Icon(
                                icon,
                                null,
                                Modifier.size(16.dp),
                                tint = if (isDarkTheme()) DarkColorPalette.primary else ColorPalette.primary
                            )
                        }
                    }
                }
            }
            // Kind 14, built through the secondary constructor. Only loginLabel is read from the
            // main UI state, and the callback goes to the card unchanged.
            14 -> LicenseStatusCard((payload as State<MainUiState>).value.loginLabel, extra as () -> Unit)
            15 -> PlanSummary()
            16 -> AccountTypePicker()
            17 -> PriceChange()
            18 -> NotificationSettings()
            19 -> DeviceIdRow()
            20 -> AboutRows()
            21 -> AttachmentPreview()
            22 -> TicketDialogActions()
            23 -> AdvisorSeatRow()
            24 -> AssignDialogActions()
            25 -> InviteDialogActions()
            26 -> DirectMessageDialogActions()
            27 -> TaskSummaryRow()
            else -> {
                // Fallback branch: the AI assistant form. It takes a mode choice, contact and
                // listing pickers, and in draft mode also tone and notes, followed by the generate
                // and regenerate actions.
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(SizeTokens.medium)) {
                    Text(
                        text = "نوع کار",
                        color = if (isDarkTheme()) DarkColorPalette.textPrimary else ColorPalette.textPrimary,
                        fontWeight = FontWeight.Medium,
                        style = TextStyles.title
                    )
                    // Two fixed mode chips. The selected chip is whichever matches summaryMode in
                    // state, and a tap sends the new mode to the view model.
                    val modes = listOf(
                        ChipOption(AiMode.Draft, "پیش\u200cنویس پیام"),
                        ChipOption(AiMode.Summarize, "خلاصه آگهی")
                    )
                    val state = extra as State<AiAssistantUiState>
                    val viewModel = payload as AiAssistantViewModel
                    ChipGroup(modes, state.value.summaryMode, viewModel::onModeChange)
                    // Each picker shows its placeholder while the chosen label is blank, and opens
                    // its picker through the view model when tapped.
                    val contactName = state.value.contactLabel
                    PickerField(
                        if (contactName.isBlank()) "انتخاب مخاطب" else contactName,
                        { viewModel.openContactPicker() }
                    )
                    val listingTitle = state.value.listingLabel
                    PickerField(
                        if (listingTitle.isBlank()) "انتخاب آگهی / فایل" else listingTitle,
                        { viewModel.openListingPicker() }
                    )
                    // Tone chips and the notes field appear only in Draft mode. Switching to
                    // Summarize hides them, but their values in state are left as they are.
                    if (state.value.summaryMode == AiMode.Draft) {
                        Text(
                            text = "لحن پیام",
                            color = if (isDarkTheme()) DarkColorPalette.textPrimary else ColorPalette.textPrimary,
                            fontWeight = FontWeight.Medium,
                            style = TextStyles.title
                        )
                        // Tone options come from the view model's companion list and are mapped to
                        // chips by value and label. The selected chip is the one whose value
                        // equals state.tone.
                        val tones = AiAssistantViewModel.toneOptions.map { ChipOption(it.value, it.label) }
                        ChipGroup(tones, state.value.tone, viewModel::onToneChange)
                        // Notes are locked while a generation runs, so the text cannot change
                        // under an active request.
                        AppTextField(
                            value = state.value.notes,
                            onValueChange = viewModel::onNotesChange,
                            label = "نکات تکمیلی",
                            placeholder = "مثل بودجه، زمان بازدید یا جزئیات خاص",
                            enabled = !state.value.generating,
                            singleLine = false,
                            minLines = 3
                        )
                    }
                    // This when has no else, so Draft and Summarize must cover every AiMode. A new
                    // mode would need a label here.
                    val actionLabel = when (state.value.summaryMode) {
                        AiMode.Draft -> "ساخت پیش\u200cنویس"
                        AiMode.Summarize -> "خلاصه\u200cسازی آگهی"
                    }
                    // Enabled depends only on generating, but the spinner also shows while
                    // loading. So during a plain load the button stays tappable while showing
                    // progress.
                    PrimaryButton(
                        actionLabel,
                        viewModel::runPrimaryAction,
                        enabled = !state.value.generating,
                        loading = state.value.generating || state.value.loading
                    )
                    // Regenerate appears once either output text is non-blank. It is disabled
                    // while generating or loading, so it cannot start a second request over a
                    // running one.
                    if (!state.value.draftText.isBlank() || !state.value.summaryText.isBlank()) {
                        SecondaryButton(
                            "تولید مجدد",
                            viewModel::regenerate,
                            enabled = !state.value.generating && !state.value.loading
                        )
                    }
                }
            }
        }
    }

    // Renders each checklist item with its label and required marker.
    @Composable
    private fun ChecklistItems() {
        // Kind 7: deal checklist. payload is the item list and extra is the toggle callback, which
        // takes the item id and the new done value.
        Column(Modifier.padding(vertical = SizeTokens.small)) {
            val items = payload as List<DealChecklistItemDto>
            items.forEachIndexed { index, item ->
                val key = item.id
                // Items with a null id are not drawn at all, because the callback needs a key to
                // report which item changed.
                if (key != null) {
                    val onToggle = extra as (String, Boolean) -> Unit
                    // A tap on the whole row sends the inverted done flag. The checkbox itself
                    // sends the value it reports, so both paths hand the callback the target state
                    // rather than a toggle command.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .clickable { onToggle(key, !item.done) }
                            .padding(horizontal = SizeTokens.medium, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Checkbox(checked = item.done, onCheckedChange = { onToggle(key, it) })
                        Column(Modifier.weight(1f)) {
                            // Done items are drawn muted and light, and a null label shows as
                            // empty text.
                            Text(
                                text = item.label ?: "",
                                color = if (item.done) ColorPalette.textMuted else ColorPalette.textPrimary,
                                fontWeight = if (item.done) FontWeight.Light else FontWeight.Normal,
                                style = TextStyles.body
                            )
                            // A required marker is shown under the label whenever the item is
                            // required, done or not.
                            if (item.required) {
                                Text(text = "الزامی", color = ColorPalette.danger, style = TextStyles.caption)
                            }
                        }
                    }
                    // The divider goes after every drawn item whose position is before the last
                    // index of the full list.
                    if (index < items.lastIndex) {
                        HorizontalDivider(
                            Modifier.padding(horizontal = SizeTokens.medium),
                            color = if (isDarkTheme()) DarkColorPalette.divider else ColorPalette.divider
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun ContractOverview() {
        // Kind 8: contract overview card. It shows the type and status headline, the parties,
        // optional joined tags, signature and delivery status, and one action button.
        Column(Modifier.padding(SizeTokens.large), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            val contract = payload as ContractOverviewDto
            Text(
                text = contract.typeLabel + " · " + contract.statusLabel,
                fontWeight = FontWeight.Medium,
                style = TextStyles.headline
            )
            Text(text = contract.partiesText, color = ColorPalette.textMuted, style = TextStyles.body)
            // Tags are joined with a middle dot. An empty tag list drops the line rather than
            // showing a blank row.
            if (contract.tags.isNotEmpty()) {
                Text(text = contract.tags.joinToString(" · "), style = TextStyles.body)
            }
            Text(
                text = "امضا: " + contract.signatureStatus + " · تحویل: " + contract.deliveryStatus,
                color = ColorPalette.textMuted,
                style = TextStyles.body
            )
            // Only two nextAction codes get special labels. Any other value, including an unknown
            // one, gets the generic view-contract label, but the same callback fires in every
            // case.
            val actionLabel = when (contract.nextAction) {
                "continue_wizard" -> "ادامه قرارداد"
                "view_signature" -> "مشاهده وضعیت امضا"
                else -> "مشاهده قرارداد"
            }
            // The callback receives the whole overview DTO, so the caller decides how to act from
            // nextAction itself.
            val onAction = extra as (ContractOverviewDto) -> Unit
            PrimaryButton(actionLabel, { onAction(contract) }, Modifier.fillMaxWidth())
        }
    }

    @Composable
    private fun StatTabs() {
        // Kind 10: fixed-height row of today's stat tabs, each tab given equal width by weight.
        Row(
            Modifier.fillMaxWidth().height(62.dp).padding(horizontal = 4.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val cells = payload as List<TodayStatCell>
            cells.forEachIndexed { index, cell ->
                if (index > 0) {
                    Box(
                        Modifier
                            .width(1.dp)
                            .fillMaxHeight()
                            .padding(vertical = 6.dp)
                            .background(ColorPalette.border.copy(alpha = 0.45f))
                    )
                }
                // A tab is active when the FilterType in extra equals the cell's tab. Clicks go to
                // the cell's own handler, not through this class.
                TabItem(
                    label = cell.label,
                    value = cell.value,
                    color = cell.color,
                    icon = cell.icon,
                    active = extra as FilterType == cell.tab,
                    onClick = cell.onClick,
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }

    @Composable
    private fun TemplateCard() {
        // Kind 11: message template card. payload is the template and extra is the copy callback
        // used by the bottom button.
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(SizeTokens.medium)) {
            val template = payload as MessageTemplateDto
            Text(
                text = template.title,
                color = if (isDarkTheme()) DarkColorPalette.textPrimary else ColorPalette.textPrimary,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.title
            )
            // The category badge only renders for a non-blank category, using badge colours that
            // follow the current theme.
            if (!template.category.isBlank()) {
                val background = if (isDarkTheme()) DarkColorPalette.badgeBackground else ColorPalette.badgeBackground
                val contentColor = if (isDarkTheme()) DarkColorPalette.textSecondary else ColorPalette.textSecondary
                StatusBadge(template.category, background, contentColor)
            }
            // The body preview is cut at six lines with an ellipsis. The full text is whatever the
            // copy callback handles.
            Text(
                text = template.body,
                color = if (isDarkTheme()) DarkColorPalette.textSecondary else ColorPalette.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 6,
                style = TextStyles.body
            )
            SecondaryButton("کپی متن", extra as () -> Unit, Modifier.fillMaxWidth())
        }
    }

    @Composable
    private fun ContactRow() {
        // Kind 12: contact list row. payload is the short chip text and extra is the contact.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 11.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.primary.copy(alpha = 0.12f))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                Text(
                    text = payload as String,
                    color = ColorPalette.primary,
                    fontWeight = FontWeight.Medium,
                    style = TextStyles.caption
                )
            }
            Column(Modifier.weight(1f)) {
                val contact = extra as ContactItem
                Text(
                    text = contact.name,
                    color = if (isDarkTheme()) DarkColorPalette.textPrimary else ColorPalette.textPrimary,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.body
                )
                val phone = contact.phone
                val area = contact.area
                // Details are phone and area joined with a dot, skipping blank parts. For example,
                // phone "0912" with a null area gives "0912", and a blank phone with area "North"
                // gives "North". If both are blank the joined text is empty and the line is not
                // drawn.
                val details = listOfNotNull(
                    if (phone.isBlank()) null else phone,
                    if (area == null || area.isBlank()) null else area
                ).joinToString(" · ")
                if (!details.isBlank()) {
                    Text(
                        text = details,
                        color = if (isDarkTheme()) DarkColorPalette.textMuted else ColorPalette.textMuted,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.caption
                    )
                }
            }
            Icon(
                AppIcons.chevronLeft,
                null,
                Modifier.size(16.dp),
                tint = if (isDarkTheme()) DarkColorPalette.textMuted else ColorPalette.textMuted
            )
        }
    }

    @Composable
    private fun PlanSummary() {
        // Kind 15: plan summary tile. It shows the period name, the period length, the price and a
        // per-advisor note, all centred.
        Column(
            Modifier.padding(horizontal = 6.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val plan = payload as ShopPlanDto
            // Only monthly, yearly and quarterly are known periods. Any other value yields empty
            // strings, but both text rows are still laid out.
            Text(
                text = when (plan.period) {
                    "monthly" -> "ماهانه"
                    "yearly" -> "سالانه"
                    "quarterly" -> "سه\u200cماهه"
                    else -> ""
                },
                color = if (isDarkTheme()) DarkColorPalette.textPrimary else ColorPalette.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.caption
            )
            Text(
                text = when (plan.period) {
                    "monthly" -> "۳۰ روز"
                    "yearly" -> "۳۶۵ روز"
                    "quarterly" -> "۹۰ روز"
                    else -> ""
                },
                color = if (isDarkTheme()) DarkColorPalette.textMuted else ColorPalette.textMuted,
                style = TextStyles.caption
            )
            // The price comes from planPrice and is formatted by the NumberFormat in extra, so
            // locale digits and grouping are the caller's choice.
            Text(
                text = (extra as NumberFormat).format(planPrice(plan)),
                color = ColorPalette.primary,
                fontWeight = FontWeight.SemiBold,
                style = TextStyles.caption
            )
            Text(
                text = "هر مشاور",
                color = if (isDarkTheme()) DarkColorPalette.textMuted else ColorPalette.textMuted,
                style = TextStyles.caption
            )
        }
    }

    @Composable
    private fun AccountTypePicker() {
        // Kind 16: two equal-width account type options. Each is selected by equality with
        // payload, and each reports its own fixed type through the extra callback.
        Row(Modifier.padding(4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            val selectedType = payload as AccountType
            val onSelect = extra as (AccountType) -> Unit
            AccountTypeOption(
                "پلن شخصی",
                AppIcons.person,
                selectedType == AccountType.Personal,
                { onSelect(AccountType.Personal) },
                Modifier.weight(1f)
            )
            AccountTypeOption(
                "پلن آژانس",
                AppIcons.business,
                selectedType == AccountType.Agency,
                { onSelect(AccountType.Agency) },
                Modifier.weight(1f)
            )
        }
    }

    @Composable
    private fun PriceChange() {
        // Kind 17: one line showing two nullable amounts. payload is the first shown and extra the
        // second, and nulls are passed on to formatPrice as they are.
        val preview = payload as Long?
        val current = extra as Long?

        Text(
            text = "قبل: " + formatPrice(preview) + "  ←  بعد: " + formatPrice(current),
            modifier = Modifier.padding(horizontal = SizeTokens.medium, vertical = SizeTokens.small),
            color = ColorPalette.info,
            fontWeight = FontWeight.Medium,
            style = TextStyles.body
        )
    }

    @Composable
    private fun NotificationSettings() {
        // Kind 18: notification preferences. Eight toggle rows are each bound to one
        // notificationPrefs field and one view model handler, followed by the digest hour picker.
        // Every toggle is disabled while isSaving is true.
        Column {
            val state = extra as State<SettingsUiState>
            val viewModel = payload as SettingsViewModel
            // The first row has no showDivider argument. Each later row sets it to true, so
            // dividers appear between rows.
            SettingsToggleRow(
                "یادآور CRM",
                "تماس، بازدید و پیگیری\u200cهای سررسید",
                state.value.notificationPrefs.crmReminders,
                { viewModel.onCrmRemindersChange(it) },
                !state.value.isSaving,
                iconRes = 2131165186
            )
            SettingsToggleRow(
                "کارهای امروز",
                "خلاصه صبحگاهی کارهای روز",
                state.value.notificationPrefs.todayDigest,
                { viewModel.onDailyDigestChange(it) },
                !state.value.isSaving,
                iconRes = 2131165191,
                showDivider = true
            )
            SettingsToggleRow(
                "پیگیری معوق",
                "هشدار مشتریان عقب\u200cافتاده",
                state.value.notificationPrefs.overdueFollowup,
                { viewModel.onOverdueFollowUpsChange(it) },
                !state.value.isSaving,
                iconRes = 2131165278,
                showDivider = true
            )
            SettingsToggleRow(
                "اطلاعیه\u200cها و پشتیبانی",
                "پیام\u200cهای مدیریتی، به\u200cروزرسانی و پشتیبانی",
                state.value.notificationPrefs.announcements,
                { viewModel.onAnnouncementsChange(it) },
                !state.value.isSaving,
                icon = AppIcons.campaign,
                showDivider = true
            )
            SettingsToggleRow(
                "فایل مناسب مشتری",
                "فایل\u200cهای پیشنهادی برای مخاطب",
                state.value.notificationPrefs.customerMatch,
                { viewModel.onMatchingFilesChange(it) },
                !state.value.isSaving,
                icon = AppIcons.folder,
                showDivider = true
            )
            SettingsToggleRow(
                "پایان استخراج",
                "وقتی آپلود به Workspace تمام شد",
                state.value.notificationPrefs.extractComplete,
                { viewModel.onExportFinishedChange(it) },
                !state.value.isSaving,
                icon = AppIcons.cloudDone,
                showDivider = true
            )
            SettingsToggleRow(
                "زمان\u200cبندی استخراج",
                "یادآور اجرای schedule روی دستگاه",
                state.value.notificationPrefs.extractScheduleDue,
                { viewModel.onExportScheduleChange(it) },
                !state.value.isSaving,
                iconRes = 2131165294,
                showDivider = true
            )
            SettingsToggleRow(
                "انقضای لایسنس",
                "۱۴، ۷، ۳ و ۱ روز قبل از پایان",
                state.value.notificationPrefs.licenseAlerts,
                { viewModel.onLicenseExpiryChange(it) },
                !state.value.isSaving,
                icon = AppIcons.campaign,
                showDivider = true
            )
            // The digest hour goes straight to the view model handler. The picker shows whatever
            // digestHour the state holds.
            DigestHourPicker(state.value.notificationPrefs.digestHour, viewModel::onDigestHourChange)
        }
    }

    /**
     * Kind 19: device id row. payload is the settings state and extra the Context used for
     * copying.
     */
    @Composable
    private fun DeviceIdRow() {
        Column {
            val state = payload as State<SettingsUiState>
            // A blank device id shows a placeholder and gets neither an action label nor a copy
            // handler. extra is only cast to Context when an id exists.
            val value = if (state.value.deviceId.isBlank()) "هنوز ثبت نشده" else state.value.deviceId
            val actionLabel = if (state.value.deviceId.isBlank()) null else "کپی"
            val deviceId = state.value.deviceId.takeUnless { it.isBlank() }
            val onCopy: (() -> Unit)? = if (deviceId != null) {
                val context = extra as Context
                { copyToClipboard(context, deviceId) }
            } else {
                null
            }
            InfoRow("شناسه دستگاه", value, AppIcons.fingerprint, actionLabel, onCopy)
        }
    }

    @Composable
    private fun AboutRows() {
        // Kind 20: about section. payload is the Context used to open the web panel, and extra is
        // the callback for the install-help row.
        Column {
            // The first row has no click handler, so it is information only.
            InfoRow("نسخه اپ", "Listing Desk Mobile", AppIcons.info, "2.6.7 (47)")
            val context = payload as Context
            InfoRow(
                "میزکار وب",
                "استخراج حرفه\u200cای، Excel و مدیریت کامل",
                AppIcons.language,
                "listingdesk.example",
                { openWebPanel(context) },
                true
            )
            InfoRow(
                "نصب امن",
                "در صورت هشدار Play Protect گزینه Install anyway",
                AppIcons.security,
                "راهنما",
                extra as () -> Unit,
                true
            )
        }
    }

    @Composable
    private fun AttachmentPreview() {
        // Kind 21: selected attachment preview. extra is the ticket detail state supplying the
        // file name, and payload is the view model whose clearAttachment removes it.
        Column(
            Modifier.fillMaxWidth().padding(SizeTokens.medium),
            verticalArrangement = Arrangement.spacedBy(SizeTokens.small)
        ) {
            Text(
                text = "پیوست انتخاب\u200cشده",
                color = if (isDarkTheme()) DarkColorPalette.textMuted else ColorPalette.textMuted,
                style = TextStyles.caption
            )
            Text(
                text = (extra as State<SupportTicketDetailUiState>).value.selectedAttachmentName,
                color = if (isDarkTheme()) DarkColorPalette.textPrimary else ColorPalette.textPrimary,
                style = TextStyles.body
            )
            val viewModel = payload as SupportTicketDetailViewModel
            TextActionButton("حذف پیوست", viewModel::clearAttachment, isDestructive = true)
        }
    }

    @Composable
    private fun TicketDialogActions() {
        // Kind 22: buttons for the create-ticket dialog. Confirm needs no submit in progress, a
        // non-blank subject and a trimmed body of at least 10 characters. For example, "  hi there
        // " trims to 8 and stays disabled.
        val state = extra as State<SupportTicketsUiState>
        val viewModel = payload as SupportTicketsViewModel
        DialogActions(
            confirmText = if (state.value.isSubmitting) "در حال ثبت…" else "ثبت تیکت",
            onConfirm = viewModel::createTicket,
            confirmEnabled = !state.value.isSubmitting && !state.value.subject.isBlank() &&
                state.value.body.trim().length >= 10,
            isLoading = state.value.isSubmitting,
            onDismiss = { viewModel.setCreateDialogVisible(false) }
        )
    }

    @Composable
    private fun AdvisorSeatRow() {
        // Kind 23: advisor seat row. Here payload is the advisor and extra is the view model, the
        // reverse of the dialog kinds.
        Column(verticalArrangement = Arrangement.spacedBy(SizeTokens.medium)) {
            val advisor = payload as AgencyAdvisorDto
            Text(text = advisor.name, fontWeight = FontWeight.Medium)
            val hasSeat = advisor.hasSeat
            // With a seat, the label appends the sequence, or nothing if the sequence is null.
            // Without a seat, a fixed no-seat label is shown.
            Text(text = if (hasSeat) "صندلی #" + (advisor.sequence ?: "") else "بدون صندلی")
            Row(horizontalArrangement = Arrangement.spacedBy(SizeTokens.small)) {
                val viewModel = extra as AdvisorSeatsViewModel
                // No seat shows an assign button. A seat with a licenseId shows a release button.
                // A seat without a licenseId shows no button at all.
                if (!hasSeat) {
                    PrimaryButton("تخصیص", { viewModel.assignSeat(advisor) })
                } else if (advisor.licenseId != null) {
                    SecondaryButton("آزادسازی", { viewModel.releaseSeat(advisor) })
                }
            }
        }
    }

    @Composable
    private fun AssignDialogActions() {
        // Kind 24: lead assign dialog buttons. Confirm is enabled only when no assignment is
        // running and an assignee is selected.
        val state = extra as State<LeadAssignUiState>
        val viewModel = payload as AgencyAdvisorsViewModel
        DialogActions(
            confirmText = if (state.value.isAssigning) "در حال تخصیص…" else "واگذاری",
            onConfirm = viewModel::confirmAssign,
            confirmEnabled = !state.value.isAssigning && state.value.selectedAssigneeId != null,
            isLoading = state.value.isAssigning,
            onDismiss = viewModel::dismissAssign
        )
    }

    @Composable
    private fun InviteDialogActions() {
        // Kind 25: invite dialog buttons. The only gate on confirm here is that no invite is being
        // submitted.
        val state = extra as State<TeamInviteUiState>
        val viewModel = payload as TeamInviteViewModel
        DialogActions(
            confirmText = if (state.value.inviteSubmitting) "در حال ارسال…" else "ارسال دعوت",
            onConfirm = viewModel::submitInvite,
            confirmEnabled = !state.value.inviteSubmitting,
            isLoading = state.value.inviteSubmitting,
            onDismiss = viewModel::dismissDialog
        )
    }

    @Composable
    private fun DirectMessageDialogActions() {
        // Kind 26: direct message dialog buttons. Confirm needs no send in progress, a selected
        // member and a non-blank body.
        val state = extra as State<TeamMessagesUiState>
        val viewModel = payload as TeamMessagesViewModel
        DialogActions(
            confirmText = if (state.value.isSubmitting) "در حال ارسال…" else "ارسال",
            onConfirm = viewModel::sendMessage,
            confirmEnabled = !state.value.isSubmitting && state.value.selectedMemberId != null &&
                !state.value.composeBody.isBlank(),
            isLoading = state.value.isSubmitting,
            onDismiss = { viewModel.closeCompose() }
        )
    }

    @Composable
    private fun TaskSummaryRow() {
        // Kind 27: dashboard task row. It shows an icon, a title with a count badge, a subtitle
        // and a trailing chevron.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SizeTokens.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val item = payload as DashboardTaskItem
            IconBadge(item.icon, null)
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(SizeTokens.tiny)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(SizeTokens.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The title takes the free width by weight and ellipsizes, which keeps the
                    // 24dp count badge beside it at the row end.
                    Text(
                        text = item.title,
                        modifier = Modifier.weight(1f),
                        color = if (isDarkTheme()) DarkColorPalette.textPrimary else ColorPalette.textPrimary,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyles.title
                    )
                    Box(
                        Modifier.size(24.dp).clip(AppShapes.full).background(item.badgeColor),
                        contentAlignment = Alignment.Center
                    ) {
                        // The count is formatted by the NumberFormat in extra. It is drawn inside
                        // a fixed 24dp circle, so long formatted counts have no extra room.
                        Text(
                            text = (extra as NumberFormat).format(item.count),
                            color = item.countColor,
                            fontWeight = FontWeight.SemiBold,
                            style = TextStyles.caption
                        )
                    }
                }
                Text(
                    text = item.subtitle,
                    color = if (isDarkTheme()) DarkColorPalette.textSecondary else ColorPalette.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyles.body
                )
            }
            Icon(
                AppIcons.chevronLeft,
                null,
                Modifier.size(18.dp),
                tint = if (isDarkTheme()) DarkColorPalette.textMuted else ColorPalette.textMuted
            )
        }
    }
}
