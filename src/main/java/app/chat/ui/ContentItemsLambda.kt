package app.chat.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dossier.share.ActionHolder
import app.dossier.share.AppColors
import app.dossier.share.TextStyles
import app.extract.DashboardViewModel
import app.sheet.FilterType
import app.sheet.TodayFilterChip
import app.sheet.TodayTaskEntry
import app.sheet.ShareSheetContent
import app.sheet.LabelContentLambda
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ui.listing.EmptyState
import app.ui.listing.LinkButton
import app.ui.listing.SecondaryButton
import network.dto.TodayData

/**
 * The items of the lazy list that app/chat/ui/ContentLambda lays out (its remembered content), written from its two
 * constructor calls there. Kind 0, today's list of TodayViewModel: the header (done of total, from [uiState]'s TodayData: the
 * screen's TodayUiState, as the code's ScreenContent reads the same slot),
 * the filter menu ([menuOpen] and [tab], the pair ResetFilterState and SelectionCallback write; [filters] the chips), one
 * card per entry of [items] (TodayTaskEntry; the first-commit card app/sheet/ShareSheetContent) with call (the first-commit CallAction: a
 * haptic tick through [holder], the dialer, the call recorded), WhatsApp and the contact's file (both handed to [onChange] as
 * ("whatsapp"|"open", contact id)), done (CompleteTaskJob) and the snoozes (ResultCallback kind 0), and the refresh ([onAction]). Kind 1 (an extraction dashboard's list; nothing constructs it
 * yet): the title, then one row per item handing the item to [onChange].
 */
@Suppress("UNCHECKED_CAST")
class ContentItemsLambda private constructor(
    private val kind: Int,
    private val owner: Any,
    private val filterType: FilterType?,
    private val menuOpen: MutableState<*>,
    private val tab: MutableState<*>?,
    private val uiState: MutableState<*>?,
    private val context: Context,
    private val title: String?,
    private val filters: List<*>,
    private val items: List<*>,
    private val holder: ActionHolder?,
    private val onAction: () -> Unit,
    private val actions: List<() -> Unit>,
    private val onChange: (Any?) -> Unit,
    private val enabled: Boolean,
) : (LazyListScope) -> Unit {

    constructor(
        viewModel: TodayViewModel, filterType: FilterType, uiState: MutableState<*>, menuOpen: MutableState<*>, tab: MutableState<*>,
        context: Context, filters: List<*>, items: List<*>, holder: ActionHolder, onAction: () -> Unit, onChange: (Any?) -> Unit,
        enabled: Boolean,
    ) : this(0, viewModel, filterType, menuOpen, tab, uiState, context, null, filters, items, holder, onAction, emptyList(), onChange, enabled)

    constructor(
        dashboard: DashboardViewModel, state: MutableState<*>, context: Context, title: String, items: List<*>, onAction: () -> Unit,
        first: () -> Unit, second: () -> Unit, third: () -> Unit, fourth: () -> Unit, onChange: (Any?) -> Unit, enabled: Boolean,
    ) : this(1, dashboard, null, state, null, null, context, title, emptyList<Any?>(), items, null, onAction, listOf(first, second, third, fourth), onChange, enabled)

    override fun invoke(scope: LazyListScope) {
        if (kind == 0) today(scope, owner as TodayViewModel) else dashboard(scope)
    }

    private fun today(scope: LazyListScope, viewModel: TodayViewModel) {
        val today = (uiState?.value as TodayUiState?)?.today
        val open = menuOpen as MutableState<Any?>
        val selected = tab as MutableState<Any?>
        if (!enabled) scope.item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        if (today != null) scope.item {
            Text("انجام‌شده ${today.stats?.done ?: today.done.size} از ${today.stats?.total ?: (today.today.size + today.overdue.size + today.done.size)}", style = TextStyles.CaptionStyle)
        }
        scope.item {
            Row {
                LinkButton("فیلتر", { open.value = !(open.value as Boolean) })
                if (open.value as Boolean) {
                    LinkButton("همه", ResetFilterState(open, selected, 1) as () -> Unit)
                    LinkButton("عقب‌افتاده", ResetFilterState(open, selected, 2) as () -> Unit)
                }
            }
        }
        if (open.value as Boolean) scope.item { app.sheet.TodayFilterRow(filters as List<TodayFilterChip>, filterType!!, SelectionCallback(open, selected, 0)) }
        if (today != null && today.overdue.isEmpty() && today.today.isEmpty()) scope.item { EmptyState("کاری برای امروز نیست", null) }
        val entries = items as List<TodayTaskEntry>
        scope.itemsIndexed(entries, key = { i, e -> LazyItemLambdas(0).invoke(i, e)!! }) { _, (entry, overdue) ->
            val contact = entry.contact
            val reminder = entry.reminder
            // The first-commit today card (app/sheet/ShareSheetContent): «تماس» the code's CallAction (the tick, the dialer, the call
            // recorded), «واتساپ», «انجام» (CompleteTaskJob, the job the code's MultiActionTask kind 4 launches) and the overflow menu
            // (LabelContentLambda 23-26: the snoozes, ResultCallback kind 0 with 1, 3 and 7 days, and the contact's file).
            val menu = remember { mutableStateOf(false) }
            val postpone = ResultCallback(viewModel, 0, TodayTaskEntry(entry, overdue))
            ShareSheetContent(
                AppColors.Primary, reminder?.title ?: contact?.fullName ?: "", contact?.fullName ?: reminder?.contactName ?: "", contact?.phone,
                null, overdue, if (overdue) "عقب‌افتاده" else null, AppColors.DangerSoft, AppColors.DangerText, !enabled,
                CallAction(TodayTaskEntry(entry, overdue), holder!!, context, viewModel),
                {
                    if (contact?.phone != null) {
                        runCatching { app.messaging.MessengerLinks.sendWhatsApp(context, "سلام", contact.phone) }
                        onChange("whatsapp" to contact.id)
                    }
                },
                { viewModel.viewModelScope.launch(block = CompleteTaskJob(viewModel, contact?.id, reminder?.id, "", null)) },
                menu,
                { dismiss ->
                    // The snoozes are the first-commit StateUpdater kinds 1-3: the menu closes, then 1, 3 or 7 days go to ResultCallback.
                    DropdownMenuItem({ LabelContentLambda.ROW_23() }, app.sheet.StateUpdater(1, menu, postpone) as () -> Unit)
                    DropdownMenuItem({ LabelContentLambda.ROW_24() }, app.sheet.StateUpdater(2, menu, postpone) as () -> Unit)
                    DropdownMenuItem({ LabelContentLambda.ROW_25() }, app.sheet.StateUpdater(3, menu, postpone) as () -> Unit)
                    if (contact != null) DropdownMenuItem({ LabelContentLambda.ROW_26() }, { dismiss(); onChange("open" to contact.id) })
                },
                {},
            ).invoke()
        }
        scope.item { SecondaryButton("به‌روزرسانی", onAction) }
    }

    private fun dashboard(scope: LazyListScope) {
        if (!enabled) scope.item { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        if (!title.isNullOrBlank()) scope.item { Text(title, style = TextStyles.TitleStyle) }
        scope.itemsIndexed(items) { _, item ->
            Text(item.toString(), Modifier.fillMaxWidth().clickable { onChange(item) }, style = TextStyles.BodyStyle, color = AppColors.textPrimary)
        }
    }
}
