package app.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui2.render
import app.chat.ui.ContractDetails
import app.chat.ui.CrmOptions
import app.dossier.share.TextStyles
import app.extract.DashboardViewModel
import app.extract.ExtractUiState
import app.ui.common.LabelText
import network.dto.PropertyFolderDto

/*
 * The pieces FormContentLambda hands its library composables: the property form's field labels, the
 * listing filters' header, the update and click actions of its fields and chips, and the chip rows of
 * its kinds 1 and 2. Written from FormContentLambda's calls.
 */

/**
 * The labels and placeholders of FormContentLambda kind 7 (the contract details of the property form).
 * The tree holds the description's label alone ("توضیحات", as the property's own edit form names it);
 * the other fields' texts are in no file, so those slots draw nothing.
 */
object FormComposableSingletons {
    val descriptionLabel: Any = LabelText("توضیحات", 0)
    val descriptionPlaceholder: Any? = null
    val leadingLabel: Any? = null
    val leadingPlaceholder: Any? = null
    val trailingLabel: Any? = null
    val trailingPlaceholder: Any? = null
    val extraLabel: Any? = null
    val extraPlaceholder: Any? = null
    val startDateLabel: Any? = null
    val startDatePlaceholder: Any? = null
    val endDateLabel: Any? = null
    val endDatePlaceholder: Any? = null
}

/**
 * The listing filters' header (FormContentLambda kind 11, [kind] 4): today's extractions against the
 * daily limit and what is left of the quota, the line the extraction screen opens with.
 */
class TransactionFiltersContent(
    private val enabled: Boolean,
    private val viewModel: DashboardViewModel,
    private val state: MutableState<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) {
        val s = state.value as ExtractUiState
        Text("امروز " + s.extractionsToday + " از " + s.extractionsDailyLimit + (s.remainingQuota?.let { " · باقی‌مانده $it" } ?: ""))
    }
}

/** A text field of the contract details (FormContentLambda kind 7): [kind] 8 the description, 9/10/11 the leading, trailing and extra values. */
class ContractFieldUpdate(
    private val onChange: Function1<*, *>,
    private val details: ContractDetails,
    private val kind: Int,
) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        val updated = when (kind) {
            8 -> details.copy(description = text)
            9 -> details.copy(leadingValue = text)
            10 -> details.copy(trailingValue = text)
            else -> details.copy(extraValue = text)
        }
        (onChange as (ContractDetails) -> Unit).invoke(updated)
    }
}

/** Opens the date range picker of FormContentLambda kind 7 ([state] true), unless the form is [locked]. */
class ShowPickerAction(
    private val locked: Boolean,
    private val state: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (!locked) (state as MutableState<Boolean>).value = true
    }
}

/** A folder chip's tap (FormContentLambda kind 6): hands the folder and its flipped state, while [enabled]. */
class FolderToggleAction(
    private val enabled: Boolean,
    private val onToggle: Function2<*, *, *>,
    private val folder: PropertyFolderDto,
    private val selected: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (enabled) (onToggle as (PropertyFolderDto, Boolean) -> Unit).invoke(folder, !selected)
    }
}

/** A folder chip's content (FormContentLambda kind 6): the folder's colour dot and name, bold when picked. */
class FolderChipContent(
    private val folder: PropertyFolderDto,
    private val color: Color,
    private val selected: Boolean,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) {
        Row(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(10.dp).background(color, CircleShape))
            Text(folder.name, style = TextStyles.body, fontWeight = if (selected) FontWeight.Bold else null)
        }
    }
}

/**
 * A chip's toggle: a suggestion in the picked set (FormContentLambda kind 0: the new set goes to the
 * callback, the given one is not changed), or an amenity of the contract details (kind 8: the details
 * with the amenity added or taken out; nothing while [locked]).
 */
class ToggleItemAction private constructor(
    private val active: Boolean,
    private val selected: Boolean,
    private val item: String,
    private val selection: LinkedHashSet<String>?,
    private val details: ContractDetails?,
    private val onChange: Function1<*, *>,
) : () -> Unit {
    constructor(enabled: Boolean, selected: Boolean, selection: LinkedHashSet<String>, item: String, onChange: Function1<*, *>) :
        this(enabled, selected, item, selection, null, onChange)

    constructor(locked: Boolean, details: ContractDetails, selected: Boolean, item: String, onChange: Function1<*, *>) :
        this(!locked, selected, item, null, details, onChange)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (!active) return
        if (details != null) {
            val amenities = if (selected) details.amenities - item else details.amenities + item
            (onChange as (ContractDetails) -> Unit).invoke(details.copy(amenities = amenities))
        } else {
            val updated: Collection<String> = if (selected) selection!!.filter { it != item } else selection!! + item
            (onChange as (Collection<String>) -> Unit).invoke(updated)
        }
    }
}

/**
 * The chips of FormContentLambda's flow rows: [kind] 1 the contact types (CrmOptions.contactTypes, the
 * picked one selected), 5 a reminder's repetition (once, daily, weekly, monthly: the values and labels of
 * the reminder form). A tap hands the chip's value while [enabled].
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
class ChipRowContent private constructor(
    private val selected: String,
    private val onSelect: Function1<*, *>,
    private val enabled: Boolean,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : (FlowRowScope, Composer, Int) -> Unit {
    constructor(selected: String, onSelect: Function1<*, *>, enabled: Boolean, kind: Int) : this(selected, onSelect, enabled, kind, Unit)
    constructor(selected: String, enabled: Boolean, onSelect: Function1<*, *>, kind: Int) : this(selected, onSelect, enabled, kind, Unit)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = render(composer) {
        val options = if (kind == 1) CrmOptions.contactTypes.map { it to it } else repetitions
        for ((value, label) in options) {
            FilterChip(selected == value, { (onSelect as (String) -> Unit).invoke(value) }, { Text(label) }, enabled = enabled)
        }
    }

    companion object {
        /** A reminder's repetition: value and label, as the reminder form offers them. */
        val repetitions = listOf("" to "یک‌بار", "daily" to "روزانه", "weekly" to "هفتگی", "monthly" to "ماهانه")
    }
}
