/*
 * Packs many unrelated screen callbacks into one `(Any?) -> Unit` class. Each instance carries
 * three untyped slots, and `kind` decides how those slots and the single argument are cast and
 * used. The argument may be a LazyListScope, a String, a Long, an Int or ignored, depending on the
 * branch. The secondary constructors reorder their inputs so the `() -> Unit` action always lands
 * in `third`. A slot or argument of the wrong type fails with ClassCastException only when the
 * callback runs.
 */
package app.auth

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.chat.ui.CrmViewModel
import app.common.DateUtils
import androidx.compose.ui.focus.FocusManager
import app.contract.ContractFormState
import app.contract.ContractViewModel
import app.insights.ui.DatasetInsightsUiState
import app.insights.ui.InsightFact
import app.insights.ui.InsightSection
import app.insights.ui.InsightsFormatter
import app.insights.ui.SectionKind
import app.license.screen.ScreenState
import app.lists.textListSection
import app.matches.selectionKey
import app.schedule.ui.ExtractSchedulesUiState
import app.schedule.ui.ExtractSchedulesViewModel
import app.sheet.FeedFilter
import app.util.elementText
import ir.ellezo.mobile.core.fcm.FcmTokenSync
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import network.dto.DatasetInsightsData
import network.dto.PropertyMatchDto

// One-argument callback; `kind` selects which of the screen callbacks this instance implements.
class ScreenActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * The action given in second position is stored as `third`. For example,
     * `ScreenActionLambda(vm, onBack, state, 1)` yields first=vm, second=state and third=onBack.
     */
    constructor(first: Any?, action: () -> Unit, second: Any?, kind: Int) : this(first, second, action, kind)

    /**
     * The action given in first position is also stored as `third`, while the next two arguments
     * become `first` and `second`.
     */
    constructor(action: () -> Unit, first: Any?, second: Any?, kind: Int) : this(first, second, action, kind)

    /**
     * Casts to generic types such as `MutableState<String>` are unchecked, so a wrong type
     * parameter surfaces later, where the value is read, not at this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            // Kind 0 ignores the argument. It clears focus without forcing it, then submits the
            // form through the controller with `third` as the callback.
            0 -> {
                (first as FocusManager).clearFocus(false)
                (second as AuthFormController).submit(third as () -> Unit)
            }

            // Kind 1 fills a lazy list: the top bar item first, then the CRM content. The order of
            // the `item` calls is the display order.
            1 -> {
                val scope = arg as LazyListScope
                val onBack = third as () -> Unit
                scope.item { CrmTopBar(onBack) }
                val state = second as MutableState<*>
                val viewModel = first as CrmViewModel
                scope.item { CrmContent(viewModel, state) }
            }

            // Kind 2 stores the chosen string and resets the feed filter to ALL before writing the
            // status into the view model's state via `update`.
            2 -> {
                val selected = arg as String
                (second as MutableState<String>).value = selected
                (third as MutableState<FeedFilter>).value = FeedFilter.ALL
                // The "all statuses" option clears the status filter
                val status: String? = if (selected == "\u0647\u0645\u0647 \u0648\u0636\u0639\u06cc\u062a\u200c\u0647\u0627") null else selected
                (first as ContractViewModel).uiState.update { it.copy(status = status) }
            }

            // Kind 3 treats the argument as a channel and keeps only the matches whose
            // `selectionKey` is in the selected set, preserving list order. An empty selection
            // still calls the callback, with an empty list.
            3 -> {
                val channel = arg as String
                val selectedKeys = third as MutableState<Set<Any?>>
                val chosen = (second as List<PropertyMatchDto>).filter { match ->
                    selectedKeys.value.contains(selectionKey(match))
                }
                (first as (List<PropertyMatchDto>, String) -> Unit)(chosen, channel)
            }

            // Kind 4 edits one custom field on a copy of the map, so the passed form's own map is
            // left unchanged. A blank value, such as "  " for key "x", removes "x" instead of
            // storing it.
            4 -> {
                val value = arg as String
                val form = first as ContractFormState
                val fields = form.customFields.toMutableMap()
                val key = second as String
                if (value.isBlank()) {
                    fields.remove(key)
                } else {
                    fields[key] = value
                }
                val updated = form.copy(customFields = fields)
                (third as (ContractFormState) -> Unit)(updated)
            }

            // Kind 5 builds the schedules list. The error item appears only when the error is
            // non-null.
            5 -> {
                val scope = arg as LazyListScope
                val onBack = third as () -> Unit
                scope.item { SchedulesTopBar(onBack) }
                val uiState = first as MutableState<ExtractSchedulesUiState>
                // State is read when this builder runs. The emitted items reflect the values at
                // that moment.
                val error = uiState.value.error
                if (error != null) {
                    scope.item { ErrorMessage(error) }
                }
                scope.item { SchedulesHeader(uiState) }
                val schedules = uiState.value.schedules
                val viewModel = second as ExtractSchedulesViewModel
                // Rows are keyed by `schedule.id`. Lazy lists require unique keys, so duplicate
                // ids would fail at runtime.
                scope.items(schedules, key = { schedule -> schedule.id }) { schedule ->
                    ScheduleRow(schedule, viewModel, uiState)
                }
            }

            // Kind 6 builds the insights screen in this order: top bar, toolbar, optional error,
            // overview, optional snapshot block, then the three text sections.
            6 -> {
                val scope = arg as LazyListScope
                val onBack = third as () -> Unit
                val insights = first as DatasetInsightsData
                scope.item { InsightsTopBar(insights, onBack) }
                val uiState = second as MutableState<DatasetInsightsUiState>
                scope.item { InsightsToolbar(uiState) }
                val error = uiState.value.error
                if (error != null) {
                    scope.item { ErrorMessage(error) }
                }
                scope.item { InsightsOverview(insights) }
                // Snapshot entries are sorted into two groups, titled sections and loose facts, in
                // map iteration order.
                if (insights.snapshot.isNotEmpty()) {
                    val snapshot = insights.snapshot
                    // Split the snapshot into titled sections and loose facts
                    val sections = ArrayList<InsightSection>()
                    val facts = ArrayList<InsightFact>()
                    for (entry in snapshot.entries) {
                        val key = entry.key
                        val value = entry.value
                        var items: List<InsightFact> = emptyList()
                        // The "signals" key is handled on its own. An array is parsed element by
                        // element, dropping null results, while any other value is parsed once. A
                        // section is added only if at least one signal was parsed, and `continue`
                        // keeps this key out of the generic handling below.
                        if (key == "signals") {
                            if (value is JsonArray) {
                                val signals = ArrayList<InsightFact>()
                                for (element in value) {
                                    val signal = InsightsFormatter.parseSignal(element)
                                    if (signal != null) {
                                        signals.add(signal)
                                    }
                                }
                                items = signals
                            } else {
                                val signal = InsightsFormatter.parseSignal(value)
                                if (signal != null) {
                                    items = listOf(signal)
                                }
                            }
                            val section = if (items.isEmpty()) {
                                null
                            } else {
                                InsightSection(
                                    title = "\u0633\u06cc\u06af\u0646\u0627\u0644\u200c\u0647\u0627",
                                    facts = items,
                                    kind = SectionKind.SIGNALS,
                                )
                            }
                            if (section != null) {
                                sections.add(section)
                            }
                            continue
                        }
                        // When `sectionFrom` turns an object into a section, that section is
                        // added. Otherwise any facts derived from the object are appended to the
                        // loose facts.
                        if (value is JsonObject) {
                            val section = InsightsFormatter.sectionFrom(value, InsightsFormatter.labelFor(key))
                            if (section != null) {
                                sections.add(section)
                                continue
                            }
                            val isObject = value is JsonObject
                            val nestedFacts = if (isObject && value.containsKey("facts")) {
                                InsightsFormatter.sectionFrom(value, InsightsFormatter.labelFor(key))?.facts
                            } else {
                                null
                            }
                            if (nestedFacts != null) {
                                items = nestedFacts
                            } else if (!isObject && entry.value !is JsonArray) {
                                val text = InsightsFormatter.formatValue(elementText(value))
                                if (!text.isBlank() && text != "\u2014") {
                                    items = listOf(InsightFact(InsightsFormatter.labelFor(key), text))
                                }
                            }
                            facts.addAll(items)
                            continue
                        }
                        // For arrays, nested sections take precedence. Failing that, the joined
                        // values become one fact, but only if the text is non-blank.
                        if (value is JsonArray) {
                            val nested = InsightsFormatter.sectionsFrom(value)
                            if (nested.isNotEmpty()) {
                                sections.addAll(nested)
                                continue
                            }
                            val text = InsightsFormatter.joinValues(value)
                            if (!text.isBlank()) {
                                facts.add(InsightFact(InsightsFormatter.labelFor(key), text))
                            }
                            continue
                        }
                        // Any other value becomes one fact. It is skipped when its text is blank
                        // or equals the fixed sentinel string, and it is formatted only after that
                        // check.
                        val text = elementText(value)
                        if (!text.isBlank() && text != "\u2014") {
                            facts.add(InsightFact(InsightsFormatter.labelFor(key), InsightsFormatter.formatValue(text)))
                        }
                    }
                    // The snapshot title is emitted only for a non-empty snapshot. The loose facts
                    // card, if there are any facts, comes before the section cards.
                    scope.item { InsightsSnapshotTitle() }
                    if (facts.isNotEmpty()) {
                        scope.item { FactsCard(facts) }
                    }
                    for (section in sections) {
                        scope.item { InsightSectionCard(section) }
                    }
                }
                // All three text sections are always passed to `textListSection`. The empty-state
                // item is added only when all three lists are empty.
                val opportunities = insights.opportunities
                scope.textListSection("\u0641\u0631\u0635\u062a\u200c\u0647\u0627", opportunities, true)
                val findings = insights.insights
                scope.textListSection("\u0628\u06cc\u0646\u0634\u200c\u0647\u0627", findings, false)
                val negotiation = insights.negotiation
                scope.textListSection("\u0645\u0630\u0627\u06a9\u0631\u0647", negotiation, false)
                if (opportunities.isEmpty() && findings.isEmpty() && negotiation.isEmpty()) {
                    scope.item { InsightsEmpty() }
                }
            }

            // Kind 7 ignores the argument and launches in the given scope. `onDone` runs only
            // after `syncToken` returns normally; if it throws, `onDone` is skipped.
            7 -> {
                val sync = second as FcmTokenSync
                val onDone = third as () -> Unit
                (first as CoroutineScope).launch {
                    sync.syncToken()
                    onDone()
                }
            }

            // Kind 8 emits the license screen as six items in a fixed order. Only the header uses
            // the screen state, and only the support section uses the context.
            8 -> {
                val scope = arg as LazyListScope
                val screenState = first as ScreenState
                val onBack = third as () -> Unit
                scope.item { LicenseHeader(screenState, onBack) }
                scope.item { LicenseIntro() }
                scope.item { LicenseFeatures() }
                scope.item { LicensePlans() }
                scope.item { LicenseTerms() }
                val context = second as Context
                scope.item { SupportSection(context) }
            }

            // Kind 9 formats the picked millis in the given zone, hands the text to the callback,
            // and only then sets the boolean state to false.
            9 -> {
                val millis = arg as Long
                val zone = second as ZoneId?
                val text = DateUtils.formatDate(millis, zone!!)
                (first as (String) -> Unit)(text)
                (third as MutableState<Boolean>).value = false
            }

            else -> {
                // The fallback kind stores the chosen Int in `first`. It then asks `daysInMonth`
                // for a limit from `second`'s value together with the chosen Int.
                val selected = arg as Int
                (first as MutableIntState).intValue = selected
                val limit = DateUtils.daysInMonth((second as MutableIntState).intValue, selected)
                val dependent = third as MutableIntState
                // The dependent value is only ever clamped down. For example, with a limit of 30,
                // a value of 31 becomes 30, while 28 stays 28.
                if (dependent.intValue > limit) {
                    dependent.intValue = limit
                }
            }
        }
    }
}
