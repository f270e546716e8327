/*
 * Draws one of five Compose UI pieces from a single class. Each public constructor fixes a kind
 * number and stores its arguments in six untyped slots plus one callback, and invoke dispatches on
 * kind to a private renderer that casts those slots back to the types it needs. For most
 * constructors the slot order differs from the parameter order, so a constructor and its renderer
 * must be changed together; a mismatch shows only at runtime, as a failed cast or a wrong value.
 * Values flow one way, from constructor to renderer, and the MutableState arguments are only read
 * or handed on to other components.
 */
package app.calendar

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import components.CalendarNavButton
import components.FilterDropdown
import components.LoadingList
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import components.StateMessage
import components.StatusBanner
import app.ui.listing.isDarkTheme
import filters.FilterOptions
import headers.NotificationsTopBar
import java.time.LocalDate
import java.time.ZoneId
import notifications.NotificationsListContent
import notifications.NotificationsUiState
import notifications.NotificationsViewModel
import theme.AppIcons
import theme.AppShapes
import theme.AppTypography
import theme.DarkColors
import theme.LightColors
import app.dossier.share.TextFormatter
import app.dossier.share.Spacing
import app.update.AppUpdateManager
import app.update.AppUpdateUiState
import app.update.UpdateStatus
import network.dto.AppVersionData
import widgets.BannerType
import widgets.DateTimeConfirmAction
import widgets.StateType

/**
 * Composable content shared by several screens; [kind] selects which one is drawn:
 * 0 calendar month grid, 1 filter dropdowns, 2 notifications list,
 * 3 app update card, 4 date-time confirm button.
 */
@Suppress("UNCHECKED_CAST")
class CalendarScreenContent private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val callback: Function1<*, Unit>
) {

    /**
     * Slot mapping: days goes to first, onPrevious to second, onNext to third, month to fourth,
     * selected to fifth, countsByDate to sixth and onDateSelected to callback, which is the order
     * CalendarGrid casts them back in.
     */
    constructor(
        days: List<LocalDate?>,
        onPrevious: () -> Unit,
        month: LocalDate,
        onNext: () -> Unit,
        selected: LocalDate,
        onDateSelected: (LocalDate) -> Unit,
        countsByDate: Map<LocalDate, Int>
    ) : this(0, days, onPrevious, onNext, month, selected, countsByDate, onDateSelected)

    /**
     * Slot mapping: status to first, onFiltersChanged to second, transaction to third,
     * onTransactionSelected to fourth, type to fifth, onTypeSelected to sixth and onStatusSelected
     * to callback.
     */
    constructor(
        status: String,
        onStatusSelected: (String) -> Unit,
        onFiltersChanged: () -> Unit,
        transaction: String,
        onTransactionSelected: (String) -> Unit,
        type: String,
        onTypeSelected: (String) -> Unit
    ) : this(1, status, onFiltersChanged, transaction, onTransactionSelected, type, onTypeSelected, onStatusSelected)

    /**
     * Slot mapping: uiState to first, onBack to second, selection to third, updateManager to
     * fourth, context to fifth, viewModel to sixth and onEvent to callback; Notifications later
     * passes the third slot on as a MutableState of AppUpdateUiState.
     */
    constructor(
        uiState: MutableState<NotificationsUiState>,
        selection: MutableState<*>,
        viewModel: NotificationsViewModel,
        context: Context,
        updateManager: AppUpdateManager,
        onBack: () -> Unit,
        onEvent: Function1<*, Unit>
    ) : this(2, uiState, onBack, selection, updateManager, context, viewModel, onEvent)

    /**
     * Slot mapping: state to first, onAction to second, title to third, message to fourth,
     * actionLabel to fifth, version to sixth and onOpenUrl to callback.
     */
    constructor(
        state: AppUpdateUiState,
        title: String,
        message: String,
        actionLabel: String,
        onAction: () -> Unit,
        version: AppVersionData?,
        onOpenUrl: (String) -> Unit
    ) : this(3, state, onAction, title, message, actionLabel, version, onOpenUrl)

    /**
     * The only constructor whose slot order matches its parameter order: the five states fill
     * first to fifth, zoneId goes to sixth and onConfirm to callback.
     */
    constructor(
        first: MutableState<*>,
        second: MutableState<*>,
        third: MutableState<*>,
        fourth: MutableState<*>,
        fifth: MutableState<*>,
        zoneId: ZoneId,
        onConfirm: Function1<*, Unit>
    ) : this(4, first, second, third, fourth, fifth, zoneId, onConfirm)

    /**
     * Kind is set only by the constructors, so it is always 0 to 4, and the else branch is reached
     * only for kind 4.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> CalendarGrid()
            1 -> Filters()
            2 -> Notifications()
            3 -> UpdateCard()
            else -> ConfirmButton()
        }
    }

    @Composable
    private fun CalendarGrid() {
        val days = first as List<LocalDate?>
        val onPrevious = second as () -> Unit
        val onNext = third as () -> Unit
        val month = fourth as LocalDate
        val selected = fifth as LocalDate
        val countsByDate = sixth as Map<LocalDate, Int>
        val onDateSelected = callback as (LocalDate) -> Unit
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Spacing.small)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CalendarNavButton("\u0642\u0628\u0644\u06cc", onPrevious, enabled = true)
                // The header converts the first day of the given month with toJalali and shows the
                // year and month number it returns, not those of month itself.
                val (year, monthNumber) = TextFormatter.toJalali(month.year, month.monthValue, 1)
                // An index outside monthNames falls back to the bare number; for example, a
                // monthNumber of 0 gives index -1 and the text "0".
                val monthName = TextFormatter.monthNames.getOrElse(monthNumber - 1) { monthNumber.toString() }
                Text(
                    text = monthName + " " + TextFormatter.toPersianDigits(year.toString()),
                    color = if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.body
                )
                CalendarNavButton("\u0628\u0639\u062f\u06cc", onNext, enabled = true)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                for (dayName in listOf("\u0634", "\u06cc", "\u062f", "\u0633", "\u0686", "\u067e", "\u062c")) {
                    Text(
                        text = dayName,
                        modifier = Modifier.weight(1f),
                        color = if (isDarkTheme()) DarkColors.textSecondary else LightColors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.label
                    )
                }
            }
            // A date's column is its index in days modulo 7, so the caller's leading nulls decide
            // which header column the first date falls under. For example, 31 entries give four
            // full rows and a last row of three cells plus four spacers.
            for (week in days.chunked(7)) {
                Row(modifier = Modifier.fillMaxWidth()) {
                    for (date in week) {
                        // Null entries become blank filler cells with the variant surface color.
                        // The selected date is found with LocalDate equality, and every other date
                        // gets the surface color at 35 percent alpha.
                        val background = when {
                            date == null -> if (isDarkTheme()) DarkColors.surfaceVariant else LightColors.surfaceVariant
                            date == selected -> if (isDarkTheme()) DarkColors.primary else LightColors.primary
                            else -> (if (isDarkTheme()) DarkColors.surface else LightColors.surface).copy(alpha = 0.35f)
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(1f)
                                .padding(Spacing.extraSmall)
                                .clip(AppShapes.medium)
                                .background(background)
                                .then(if (date != null) Modifier.clickable { onDateSelected(date) } else Modifier),
                            contentAlignment = Alignment.Center
                        ) {
                            if (date != null) {
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    // Only the third component of the toJalali result, the day
                                    // number, is shown in the cell.
                                    val day = TextFormatter.toJalali(date.year, date.monthValue, date.dayOfMonth).third
                                    Text(
                                        text = TextFormatter.toPersianDigits(day.toString()),
                                        color = if (date == selected) {
                                            if (isDarkTheme()) DarkColors.onPrimary else LightColors.onPrimary
                                        } else {
                                            if (isDarkTheme()) DarkColors.textPrimary else LightColors.textPrimary
                                        },
                                        fontWeight = if (date == selected) FontWeight.Bold else FontWeight.Normal,
                                        style = AppTypography.label
                                    )
                                    // A date missing from countsByDate counts as zero, so the dot
                                    // appears only for dates mapped to a positive count.
                                    val count = countsByDate[date] ?: 0
                                    if (count > 0) {
                                        Box(
                                            Modifier
                                                .size(6.dp)
                                                .clip(CircleShape)
                                                .background(if (isDarkTheme()) DarkColors.accent else LightColors.accent)
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // Pad an incomplete last week so the cells keep their width.
                    repeat(7 - week.size) {
                        // Spacers carry the same weight and aspect ratio as day cells, so a short
                        // week keeps every column the same width as a full one.
                        Box(Modifier.weight(1f).aspectRatio(1f))
                    }
                }
            }
        }
    }

    @Composable
    private fun Filters() {
        val onStatusSelected = callback as (String) -> Unit
        val onFiltersChanged = second as () -> Unit
        val onTransactionSelected = fourth as (String) -> Unit
        val onTypeSelected = sixth as (String) -> Unit
        // Each dropdown puts one extra option in front of its FilterOptions list. A pick first
        // calls that field's own callback and then onFiltersChanged. The selected string is shown
        // as given and is not checked against the options.
        FilterDropdown(
            selected = first as String,
            options = listOf("\u0647\u0645\u0647 \u0648\u0636\u0639\u06cc\u062a\u200c\u0647\u0627") + FilterOptions.statuses,
            onSelected = { value ->
                onStatusSelected(value)
                onFiltersChanged()
            }
        )
        FilterDropdown(
            selected = third as String,
            options = listOf("\u0647\u0645\u0647 \u0645\u0639\u0627\u0645\u0644\u0627\u062a") + FilterOptions.transactions,
            onSelected = { value ->
                onTransactionSelected(value)
                onFiltersChanged()
            }
        )
        FilterDropdown(
            selected = fifth as String,
            options = listOf("\u0647\u0645\u0647 \u0627\u0646\u0648\u0627\u0639") + FilterOptions.types,
            onSelected = { value ->
                onTypeSelected(value)
                onFiltersChanged()
            }
        )
    }

    @Composable
    private fun Notifications() {
        val state = first as MutableState<NotificationsUiState>
        val viewModel = sixth as NotificationsViewModel
        Column(modifier = Modifier.fillMaxSize()) {
            // The top bar is drawn in every branch, so the back callback from the second slot
            // stays reachable while the list is loading or has failed.
            NotificationsTopBar(state.value.title, state.value.subtitle, second as () -> Unit)
            // Branch order matters: loading wins even when items or an error exist, and the error
            // view is used only when there are no items. If an error comes with items, the list is
            // shown with no banner.
            if (state.value.isLoading) {
                LoadingList(modifier = Modifier.padding(horizontal = Spacing.screen))
            } else if (state.value.error != null && state.value.items.isEmpty()) {
                Column(
                    modifier = Modifier.padding(horizontal = Spacing.screen),
                    verticalArrangement = Arrangement.spacedBy(Spacing.section)
                ) {
                    // The !! holds because this branch is entered only when error is not null.
                    StatusBanner(state.value.error!!, BannerType.Error)
                    StateMessage(
                        title = "\u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0627\u0645\u0648\u0641\u0642",
                        message = "\u0627\u062a\u0635\u0627\u0644 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.",
                        type = StateType.Error,
                        actionLabel = "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                        onAction = viewModel::refresh
                    )
                }
            } else if (state.value.items.isEmpty()) {
                StateMessage(
                    title = "\u0641\u0639\u0644\u0627\u064b \u0627\u0639\u0644\u0627\u0646\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f",
                    message = "\u06cc\u0627\u062f\u0622\u0648\u0631\u0647\u0627\u060c \u0641\u0627\u06cc\u0644\u200c\u0647\u0627 \u0648 \u067e\u06cc\u06af\u06cc\u0631\u06cc\u200c\u0647\u0627 \u0647\u0645\u06cc\u0646\u200c\u062c\u0627 \u0645\u06cc\u200c\u0622\u06cc\u0646\u062f.",
                    modifier = Modifier.padding(horizontal = Spacing.screen),
                    type = StateType.Empty,
                    icon = AppIcons.notificationsEmpty
                )
            } else {
                // Urgent items are left out of both unread and read, so each item appears in only
                // one group.
                val urgent = state.value.items.filter { it.isUrgent() }
                val unread = state.value.items.filter { !it.isRead && !it.isUrgent() }
                val read = state.value.items.filter { it.isRead && !it.isUrgent() }
                // Padding is the screen inset on both sides, small at the top and large at the
                // bottom. The NotificationsListContent object is passed in as the list's content
                // builder, together with the three groups and the state, manager and context
                // slots.
                LazyColumn(
                    contentPadding = PaddingValues(Spacing.screen, Spacing.small, Spacing.screen, Spacing.large),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = NotificationsListContent(
                        urgent,
                        viewModel,
                        callback as (network.dto.NotificationDto) -> Unit,
                        unread,
                        read,
                        state,
                        third as MutableState<app.update.AppUpdateUiState>,
                        fourth as AppUpdateManager,
                        fifth as Context
                    )
                )
            }
        }
    }

    @Composable
    private fun UpdateCard() {
        val state = first as AppUpdateUiState
        val onOpenUrl = callback as (String) -> Unit
        Column(
            modifier = Modifier.fillMaxWidth().padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.small)
        ) {
            Text(
                text = third as String,
                color = if (!state.visible && state.error == null) LightColors.onPrimary else LightColors.highlight,
                fontWeight = FontWeight.Bold,
                style = AppTypography.title
            )
            Text(
                text = fourth as String,
                color = LightColors.textMuted,
                style = AppTypography.body
            )
            PrimaryButton(
                label = fifth as String,
                onClick = second as () -> Unit,
                enabled = state.phase !in setOf(UpdateStatus.Downloading, UpdateStatus.Installing, UpdateStatus.Checking),
                loading = state.phase in setOf(UpdateStatus.Downloading, UpdateStatus.Installing, UpdateStatus.Checking)
            )
            // The secondary button needs both a version and a non-blank websiteUrl; a null
            // version, or a URL of only spaces, hides it.
            val pageUrl = (sixth as AppVersionData?)?.websiteUrl?.takeIf { it.isNotBlank() }
            if (pageUrl != null) {
                SecondaryButton(
                    label = "\u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0635\u0641\u062d\u0647 \u0646\u0633\u062e\u0647",
                    onClick = { onOpenUrl(pageUrl) }
                )
            }
        }
    }

    @Composable
    private fun ConfirmButton() {
        // A new DateTimeConfirmAction is built on each composition from the five states, the zone
        // and the callback, and serves as the click handler.
        PrimaryButton(
            label = "\u062a\u0623\u06cc\u06cc\u062f",
            onClick = DateTimeConfirmAction(
                first as MutableState<*>,
                second as MutableState<*>,
                third as MutableState<*>,
                fourth as MutableState<*>,
                fifth as MutableState<*>,
                sixth as ZoneId,
                callback
            )
        )
    }
}
