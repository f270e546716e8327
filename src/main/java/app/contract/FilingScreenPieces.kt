/*
 * Supplies the building blocks of the contract and deal screens: fixed spacing values, a wrapper
 * that holds a contract's terms and address JSON beside its detail, and a LazyList builder that
 * turns that detail into eight collapsible sections. Small function objects capture their inputs
 * when built and act only when invoked, as clicks or value reads. Top-level functions call Compose
 * widgets through an explicitly passed Composer via render. Scope extensions apply RowScope and
 * BoxScope modifiers to a modifier given as a parameter.
 */
package app.contract

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat.ui.Receiver
import app.dashboard2.Contact
import app.dashboard2.Listing
import app.dossier.share.Dimens
import app.sheet.DealTab
import app.ui2.render
import java.time.LocalDate
import kotlinx.serialization.json.JsonObject
import network.dto.ContractDetailDto
import network.dto.DealDto

/** The spacing tokens FilingScreenLambda reads (SizeTokens there): Dimens' where it has them. */
object SpacingTokens {
    val spacingXs: Dp = Dimens.spacingExtraSmall
    val spacingSmall: Dp = Dimens.spacingSmall
    /**
     * Not every token has a Dimens counterpart: spacingNormal, spacingLarge and spacingPair are
     * fixed here at 12, 24 and 20 dp, so changing Dimens does not move them.
     */
    val spacingNormal: Dp = 12.dp
    val spacingMedium: Dp = Dimens.spacingMedium
    val spacingLarge: Dp = 24.dp
    val spacingPair: Dp = 20.dp
    val screenPadding: Dp = Dimens.screenPadding
    val listSpacing: Dp = Dimens.listSpacing
}

/** The two JSON maps kind 0 reads of a contract: its terms (the financial object) and its property's address. */
data class ContractFields(val properties: JsonObject, val address: JsonObject, val detail: ContractDetailDto) {
    /**
     * Splits a detail into the two maps the section builder reads: financial becomes properties
     * and property becomes address, and the detail is kept whole for its other fields.
     */
    constructor(detail: ContractDetailDto) : this(detail.financial, detail.property, detail)
}

/** One labelled row of the contract's terms. */
data class InfoRow(val label: String, val text: String)

/**
 * The contract detail's list: eight collapsible sections (terms, property, status, parties, clauses,
 * signatures, attachments, timeline), each header toggling its own expanded flag.
 */
@Suppress("UNCHECKED_CAST")
class ContractDetailItems(
    private val rows: List<*>,
    private val address: String,
    private val contract: ContractFields,
    private val viewModel: ContractViewModel,
    private val onAction: Function1<*, *>,
    private val first: MutableState<Boolean>,
    private val second: MutableState<Boolean>,
    private val third: MutableState<Boolean>,
    private val fourth: MutableState<Boolean>,
    private val fifth: MutableState<Boolean>,
    private val sixth: MutableState<Boolean>,
    private val launcher: ManagedActivityResultLauncher<*, *>,
    private val uiState: MutableState<*>,
    private val context: Context,
    private val seventh: MutableState<Boolean>,
    private val eighth: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    /**
     * Emits the sections in a fixed order, one header item each plus its lines when expanded. The
     * UI state is cast with as?, so any other state type gives empty attachment and timeline
     * sections instead of an error.
     */
    override fun invoke(scope: LazyListScope) {
        val detail = contract.detail
        val state = uiState.value as? ContractDetailUiState
        // rows must hold only InfoRow values, or the unchecked cast fails at map. Each row becomes
        // one line, so a label "Price" with text "100" gives "Price: 100".
        section(scope, "terms", "شرایط", first, (rows as List<InfoRow>).map { it.label + ": " + it.text })
        // A blank address leaves the property section with its header and no lines. The same
        // filtering drops a blank status label or internal number, and a null partiesDetail
        // likewise gives no lines.
        section(scope, "property", "ملک", second, listOf(address).filter { it.isNotBlank() })
        section(scope, "status", "وضعیت", third, listOf(detail.statusLabel, detail.internalNumber).filter { it.isNotBlank() })
        section(scope, "parties", "طرفین", fourth, listOfNotNull(detail.partiesDetail?.toString()))
        section(scope, "clauses", "بندها", fifth, detail.clauses.map { it.toString() })
        section(scope, "signatures", "امضاها", sixth, detail.signatures.map { it.toString() })
        section(scope, "attachments", "پیوست‌ها", seventh, state?.attachments.orEmpty().map { it.toString() })
        section(scope, "timeline", "تاریخچه", eighth, state?.activities.orEmpty().map { it.toString() })
    }

    /**
     * The header item is always added under the section's key, while line items exist only while
     * the flag is true. Line keys append the index to the section key, so expanding terms with
     * three rows adds terms-0, terms-1 and terms-2. Keys stay unique across sections because each
     * section key differs.
     */
    private fun section(scope: LazyListScope, key: String, title: String, expanded: MutableState<Boolean>, lines: List<String>) {
        scope.item(key = key) {
            // The arrow shows the current flag and the click flips it. Because the flag is also
            // read while the list is built, flipping it rebuilds the content and adds or removes
            // the line items.
            Text((if (expanded.value) "▾ " else "▸ ") + title, fontWeight = FontWeight.SemiBold,
                modifier = Modifier.clickable { expanded.value = !expanded.value })
        }
        if (expanded.value) {
            lines.forEachIndexed { i, line -> scope.item(key = "$key-$i") { Text(line, modifier = Modifier.padding(start = 12.dp)) } }
        }
    }
}

/** A contact's tags as chips (key: value). */
class TagsFlowContent(private val kind: Int, private val tags: LinkedHashMap<*, *>) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Each map entry becomes one chip, in the map's insertion order. A null or blank value shows
     * the key alone, so an entry a to "" reads "a" and a to 5 reads "a: 5"; the chips do nothing
     * when clicked.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = render(composer) {
        for ((k, v) in tags) AssistChip(onClick = {}, label = { Text(if (v == null || v.toString().isBlank()) k.toString() else "$k: $v") })
    }
}

/** Sends [contact] to [receiver] through the screen's send callback. */
@Suppress("UNCHECKED_CAST")
class ReceiverSelectAction(private val onSend: Function2<*, *, *>, private val contact: Contact, private val receiver: Receiver, private val kind: Int) : () -> Unit {
    /**
     * The callback must accept a Contact and then a Receiver, or the cast call fails; its result
     * is discarded.
     */
    override fun invoke() { (onSend as (Contact, Receiver) -> Any?)(contact, receiver) }
}

/** A listing card's info chips: its price and area labels. */
class InfoChipsContent(private val price: String?, private val listing: Listing, private val area: String?, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = render(composer) {
        // Chips appear as price, then area, then rooms label, and each is skipped when it is null
        // or blank.
        for (label in listOfNotNull(price, area, listing.roomsLabel)) if (label.isNotBlank()) AssistChip(onClick = {}, label = { Text(label) })
    }
}

/** The top bar's back: clears the screen's state value, then goes back. */
@Suppress("UNCHECKED_CAST")
class BackAction(private val onBack: Function0<*>, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    /**
     * The state value is set to null before onBack runs, so the cleared value is already in place
     * when navigation happens.
     */
    override fun invoke() { (state as MutableState<Any?>).value = null; onBack() }
}

/** The progress bar's value. */
class ProgressProvider(private val progress: FloatState, private val kind: Int) : () -> Float {
    /**
     * Reads floatValue on each call, so the bar gets the current progress whenever it asks, not a
     * value fixed at construction.
     */
    override fun invoke(): Float = progress.floatValue
}

/** The property map's close: clears the selection. */
class ViewModelCallback(private val kind: Int, private val viewModel: app.crm.propertymap.CrmPropertyMapViewModel) : () -> Unit {
    override fun invoke() = viewModel.setSelectedPropertyId(null)
}

/** The loading bar (indeterminate), the R8 argument order of FilingScreenLambda kind 0. */
fun LinearProgressIndicator(progress: Float, a: Int, b: Int, c: Int, color: Long, track: Long, composer: Composer, modifier: Modifier) =
    render(composer) { androidx.compose.material3.LinearProgressIndicator(modifier = modifier) }

/** A progress bar whose value [progress] gives. */
@Suppress("UNCHECKED_CAST")
fun LinearProgressIndicator(progress: Function0<*>, modifier: Modifier, color: Color, track: Color, cap: Int, gap: Float, stop: Any?, composer: Composer, changed: Int, defaults: Int) =
    render(composer) { androidx.compose.material3.LinearProgressIndicator(progress = progress as () -> Float, modifier = modifier, color = color, trackColor = track) }

/** An empty box (a dot) drawn with [composer]. */
fun Box(modifier: Modifier, composer: Composer, changed: Int) = render(composer) { androidx.compose.foundation.layout.Box(modifier) }

fun rememberScrollState(composer: Composer): ScrollState = app.bridge.FoundationBridge.rememberScrollState(composer)

/**
 * RowScope and BoxScope modifiers resolve only with that scope as receiver. These helpers take the
 * target modifier as a parameter and apply weight, align or matchParentSize to it inside
 * with(this).
 */
fun RowScope.weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
fun RowScope.align(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(this) { modifier.align(alignment) }
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
fun BoxScope.matchParentSize(modifier: Modifier): Modifier = with(this) { modifier.matchParentSize() }

/** A day cell's select, handing the built calendar action the callback typed. */
@Suppress("UNCHECKED_CAST")
fun DateSelectAction(onSelect: Function1<*, *>, date: LocalDate, kind: Int) = app.calendar.DateSelectAction(onSelect as (LocalDate) -> Any?, date, kind)

/** The deal detail list's content by tab: the deal's facts (kind 1 of FilingScreenLambda). */
@Suppress("UNCHECKED_CAST")
fun ChatScreenLambda(tab: DealTab, deal: DealDto, onBack: Function0<*>, dealState: app.chat.ui.DealScreenState, uiState: MutableState<*>,
    onChange: Function1<*, *>, onAction: Function1<*, *>): (LazyListScope) -> Unit = { scope ->
    scope.item(key = "deal-title") { Text(deal.title, fontWeight = FontWeight.SemiBold) }
    scope.item(key = "deal-tab") { Text(tab.name) }
}
