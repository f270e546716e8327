/*
 * Renders one row or screen body per call, picking among eight branches by the switchId fixed at
 * construction and reading the three untyped constructor values as the lists, view models, states
 * and callbacks that branch expects. In every list branch, value is an index into items, and each
 * click handler is built inside remember so recompositions reuse it until its keys change; the
 * item and handlers then go to a card composable. Branch 3 instead receives an
 * AnimatedContentScope and a back stack entry and renders that entry's content under the entry's
 * own owners. Each instance must always receive the argument types its switchId assumes, or the
 * casts fail at runtime.
 */
package app.chat.ui

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider
import app.cards.PropertyCard
import app.cards.ReminderCard
import app.cards.isFlagSet
import app.common.ItemCallback
import app.components.DocumentCard
import app.components.MessageTemplateCard
import network.dto.CustomerDocumentDto
import network.dto.DatasetDto
import network.dto.ExtractionScheduleDto
import network.dto.MessageTemplateDto
import network.dto.PropertyDto
import network.dto.ReminderDto
import network.dto.ShopPlanDto
import app.datasets.DatasetRow
import app.license.PurchaseUiState
import app.license.PurchaseViewModel
import app.license.components.ShopPlanCard
import app.messagetemplates.MessageTemplatesViewModel
import app.navigation.NavEntryContent
import app.reminders.ReminderCallback
import app.reminders.ReminderValueCallback
import app.reminders.RemindersViewModel
import app.schedule.components.ExtractionScheduleCard
import app.schedule.ui.ExtractSchedulesState
import app.schedule.ui.ExtractSchedulesViewModel
import app.schedule.ui.ScheduleCallback
import app.theme.Dimens
import app.theme.NumberFormatter
import app.bridge.RuntimeBridge

// Item content for several lazy lists and for the navigation host's animated content, chosen by switchId.
internal class ContentLambda2(
    private val items: Any?,
    private val context: Any?,
    private val callbacks: Any?,
    private val switchId: Int,
) {
    /**
     * scope is read only by branch 3; value is a nullable back stack entry there and a list index
     * in every other branch.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?, value: Any?) {
        // Any switchId outside 0 to 6 falls through to the shop plan branch at the end.
        when (switchId) {
            0 -> {
                // value must be a valid index into items; an index out of range throws instead of
                // rendering nothing.
                val document = (items as List<CustomerDocumentDto>)[value as Int]
                val androidContext = context as Context
                // Keyed only on the context, so this handler does not depend on the document and
                // is rebuilt only when the context changes.
                val onOpen = remember(androidContext) { ContextCallback(androidContext, 0) }
                val viewModel = callbacks as DocumentsViewModel
                val onClick = remember(viewModel, document) { ItemCallback(viewModel, 1, document) }
                DocumentCard(document, onOpen, onClick, null)
            }

            1 -> {
                val property = (items as List<PropertyDto>)[value as Int]
                val modifier = Modifier.padding(horizontal = Dimens.horizontalPadding)
                // Here context holds the selection function, not an Android Context; it is
                // captured in the click handler together with the property.
                val onSelect = context as (Any?) -> Unit
                val onClick = remember(onSelect, property) { ItemClickCallback(onSelect, property, 1) }
                val viewModel = callbacks as PropertyListViewModel
                val onSecondary = remember(viewModel, property) { ItemCallback(viewModel, 6, property) }
                PropertyCard(property, onClick, modifier, onSecondary)
            }

            2 -> {
                val reminder = (items as List<ReminderDto>)[value as Int]
                val viewModel = context as RemindersViewModel
                val onFirst = remember(reminder, viewModel) { ReminderCallback(reminder, viewModel, 0) }
                val onSecond = remember(reminder, viewModel) { ReminderCallback(reminder, viewModel, 1) }
                // This handler uses the two-argument ReminderCallback constructor with the view
                // model first, unlike the two above, which also take a number.
                val onThird = remember(viewModel, reminder) { ReminderCallback(viewModel, reminder) }
                val onValue = callbacks as (Any?) -> Unit
                // Keyed only on onValue, so the handler stays the same across reminders as long as
                // the same callback is passed.
                val onValueChange = remember(onValue) { ReminderValueCallback(0, onValue) }
                ReminderCard(
                    reminder,
                    onFirst,
                    onSecond,
                    onThird,
                    onValueChange,
                    Modifier.padding(horizontal = Dimens.horizontalPadding),
                )
            }

            3 -> {
                val animatedScope = scope as AnimatedContentScope
                var entry = value as NavBackStackEntry?
                if (!isFlagSet(context as MutableState<Boolean>)) {
                    val target = entry
                    // The last stack entry equal to the passed one is used; an entry no longer on
                    // the stack becomes null.
                    entry = (callbacks as State<List<NavBackStackEntry>>).value.lastOrNull { target == it }
                }
                // A null entry, whether passed in or dropped by the lookup above, renders nothing.
                if (entry != null) {
                    // Builds the entry's content as a remembered composable lambda under a fixed
                    // key, so the same lambda is reused across recompositions.
                    val content = rememberComposableLambda(-1263531443, true, NavEntryContent(entry, animatedScope))
                    // Runs the content with the entry's own lifecycle, view model store and saved
                    // state owners, using items as the SaveableStateHolder that keeps the
                    // content's saveable state.
                    entry.LocalOwnersProvider(items as SaveableStateHolder, content as @Composable () -> Unit)
                }
            }

            4 -> {
                val template = (items as List<MessageTemplateDto>)[value as Int]
                val androidContext = context as Context
                val viewModel = callbacks as MessageTemplatesViewModel
                val onClick = remember(androidContext, template, viewModel) {
                    MessageTemplateCallback(androidContext, template, viewModel)
                }
                MessageTemplateCard(template, onClick, Modifier.padding(horizontal = Dimens.horizontalPadding))
            }

            5 -> {
                val schedule = (items as List<ExtractionScheduleDto>)[value as Int]
                // Reading the state's value here makes the row recompose when that state changes;
                // a schedule id with no map entry passes null to the card.
                val entries = (callbacks as State<ExtractSchedulesState>).value.entriesById[schedule.id]
                val viewModel = context as ExtractSchedulesViewModel
                // The four handlers share the view model and schedule and differ only in the
                // number passed.
                val onClick = remember(viewModel, schedule) { ScheduleCallback(viewModel, schedule, 0) }
                val onEdit = remember(viewModel, schedule) { ScheduleCallback(viewModel, schedule, 1) }
                val onToggle = remember(viewModel, schedule) { ScheduleCallback(viewModel, schedule, 2) }
                val onDelete = remember(viewModel, schedule) { ScheduleCallback(viewModel, schedule, 3) }
                ExtractionScheduleCard(
                    schedule,
                    entries,
                    onClick,
                    onEdit,
                    onToggle,
                    onDelete,
                    Modifier.padding(horizontal = Dimens.horizontalPadding),
                )
            }

            6 -> {
                val dataset = (items as List<DatasetDto>)[value as Int]
                // A row is selected when the dataset id is in the set held in context, so
                // selection changes only by changing that set.
                val isSelected = (context as Set<String>).contains(dataset.id)
                val subtitle = dataset.subtitle?.takeIf { it.isNotBlank() }
                // A count of zero or less gives no count text; a positive count is converted by
                // NumberFormatter.toLocalDigits and followed by a fixed suffix.
                val countText = dataset.itemCount.takeIf { it > 0 }?.let { count ->
                    NumberFormatter.toLocalDigits(count.toString()) + " \u0622\u06af\u0647\u06cc"
                }
                // Joins only the parts present: a subtitle and a positive count give the subtitle,
                // the separator, then the count text, while a blank subtitle and a zero count give
                // an empty string.
                val details = listOfNotNull(subtitle, countText).joinToString(" \u00b7 ")
                val onSelect = callbacks as (Any?) -> Unit
                val onClick = remember(onSelect, dataset) { ItemCallback(onSelect, 9, dataset) }
                DatasetRow(dataset.title, details, isSelected, onClick)
            }

            else -> {
                // items must be a list of shop plans for any switchId reaching this branch.
                val plan = (items as List<ShopPlanDto>)[value as Int]
                // Reads selectedPlanId on each composition, so the highlight follows the purchase
                // state; a plan counts as selected only when its id equals that value.
                val isSelected = plan.id == (callbacks as State<PurchaseUiState>).value.selectedPlanId
                val viewModel = context as PurchaseViewModel
                val onClick = remember(viewModel, plan) { ItemCallback(viewModel, 11, plan) }
                ShopPlanCard(plan, isSelected, onClick, Modifier.padding(horizontal = Dimens.horizontalPadding))
            }
        }
    }
}
