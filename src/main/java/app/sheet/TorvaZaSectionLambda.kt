/*
 * Composes a column body in one of two shapes chosen by mode. One shape is a contact form: email,
 * first and last name, city, address, budget and, for rental deal types, a lease deadline. The
 * other is a list of deal stage rows with counts, selection, editing, move and delete actions.
 * Both shapes share one set of untyped fields: each public constructor fixes mode and writes its
 * arguments into slots that invoke casts back. The readOnly flag, stored as isChecked, disables
 * the inputs in either shape.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.chat.ui.DealTypes
import app.dashboard2.DateShortcuts
import app.dossier.share.Spacing
import app.feed.SelectionToggleLambda
import datepicker.ShamsiDateField
import network.dto.DealStageDefDto
import stages.StageRow

/**
 * Field meaning depends on mode. Because this constructor is private, only the two constructors
 * below fill the fields, and that is what keeps the unchecked casts in invoke consistent with the
 * stored types.
 */
internal class TorvaZaSectionLambda private constructor(
    private val mode: Int,
    private val items: Any?,
    private val counts: Any?,
    private val kind: String?,
    private val second: Any?,
    private val first: Any?,
    private val isChecked: Boolean,
    private val onSelect: Function1<*, *>,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Function<*>,
    private val seventh: Function<*>,
    private val eighth: Function<*>,
    private val ninth: Function1<*, *>,
    private val tenth: Function1<*, *>,
    private val eleventh: Function1<*, *>,
) : @Composable ColumnScope.() -> Unit {
    /**
     * Stage-list shape, mode 1: kinds go to items, stageCounts to counts and selectedKind to kind.
     * The two option lists go to second and first, and the ten callbacks go to onSelect and third
     * through eleventh in declaration order.
     */
    constructor(
        kinds: List<DealStageDefDto>,
        stageCounts: Map<String, Int>,
        selectedKind: String?,
        primaryOptions: List<*>,
        secondaryOptions: List<*>,
        readOnly: Boolean,
        onSelectStage: Function1<*, *>,
        onNameChange: Function2<*, *, *>,
        onColorChange: Function2<*, *, *>,
        onIconChange: Function2<*, *, *>,
        onProbabilityChange: Function2<*, *, *>,
        onTypeChange: Function2<*, *, *>,
        onNoteChange: Function2<*, *, *>,
        onMoveUp: Function1<*, *>,
        onMoveDown: Function1<*, *>,
        onDelete: Function1<*, *>,
    ) : this(
        mode = 1,
        items = kinds,
        counts = stageCounts,
        kind = selectedKind,
        second = primaryOptions,
        first = secondaryOptions,
        isChecked = readOnly,
        onSelect = onSelectStage,
        third = onNameChange,
        fourth = onColorChange,
        fifth = onIconChange,
        sixth = onProbabilityChange,
        seventh = onTypeChange,
        eighth = onNoteChange,
        ninth = onMoveUp,
        tenth = onMoveDown,
        eleventh = onDelete,
    )

    /**
     * Contact-form shape, mode 0: slot order does not follow parameter order. For example, city
     * lands in items, address in counts and email in kind, and their handlers land in ninth, tenth
     * and onSelect. invoke reads each slot back with the matching cast.
     */
    constructor(
        readOnly: Boolean,
        email: String,
        onEmailChange: (String) -> Unit,
        city: String,
        onCityChange: (String) -> Unit,
        address: String,
        onAddressChange: (String) -> Unit,
        budget: String,
        onBudgetChange: (String) -> Unit,
        dealType: String,
        leaseDeadline: String,
        onLeaseDeadlineChange: (String) -> Unit,
        firstName: String,
        onFirstNameChange: (String) -> Unit,
        lastName: String,
        onLastNameChange: (String) -> Unit,
    ) : this(
        mode = 0,
        items = city,
        counts = address,
        kind = email,
        second = budget,
        first = dealType,
        isChecked = readOnly,
        onSelect = onEmailChange,
        third = leaseDeadline,
        fourth = firstName,
        fifth = lastName,
        sixth = onLeaseDeadlineChange,
        seventh = onFirstNameChange,
        eighth = onLastNameChange,
        ninth = onCityChange,
        tenth = onAddressChange,
        eleventh = onBudgetChange,
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(
        p1: ColumnScope
    ) {
        // Mode 0 renders the form and returns early; every other mode falls through to the stage
        // list.
        if (mode == 0) {
            // Computed once and shared by all inputs, so readOnly true disables the whole form,
            // including the date field.
            val enabled = !isChecked
            OutlinedTextField(
                value = kind as String,
                onValueChange = onSelect as (String) -> Unit,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                label = TorvaZaSlots.emailLabel,
                placeholder = TorvaZaSlots.emailPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
            )
            // First and last name share a row, each with weight(1f), so they split the width
            // evenly after the Spacing.fieldGap between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(Spacing.fieldGap),
            ) {
                OutlinedTextField(
                    value = fourth as String,
                    onValueChange = seventh as (String) -> Unit,
                    modifier = Modifier.weight(1f),
                    enabled = enabled,
                    label = TorvaZaSlots.firstNameLabel,
                    placeholder = TorvaZaSlots.firstNamePlaceholder,
                    singleLine = true,
                )
                OutlinedTextField(
                    value = fifth as String,
                    onValueChange = eighth as (String) -> Unit,
                    modifier = Modifier.weight(1f),
                    enabled = enabled,
                    label = TorvaZaSlots.lastNameLabel,
                    placeholder = TorvaZaSlots.lastNamePlaceholder,
                    singleLine = true,
                )
            }
            OutlinedTextField(
                value = items as String,
                onValueChange = ninth as (String) -> Unit,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                label = TorvaZaSlots.cityLabel,
                placeholder = TorvaZaSlots.cityPlaceholder,
                singleLine = true,
            )
            OutlinedTextField(
                value = counts as String,
                onValueChange = tenth as (String) -> Unit,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                label = TorvaZaSlots.addressLabel,
                placeholder = TorvaZaSlots.addressPlaceholder,
                singleLine = true,
            )
            // Budget stays a String; the Number keyboard type is a hint to the input method, not a
            // filter on the value.
            OutlinedTextField(
                value = second as String,
                onValueChange = eleventh as (String) -> Unit,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                label = TorvaZaSlots.budgetLabel,
                placeholder = TorvaZaSlots.budgetPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            // Rental deals also ask for the lease deadline.
            if (DealTypes.isRental(first as String)) {
                // Called again on each recomposition of this branch, since the call is not wrapped
                // in remember.
                val shortcuts = DateShortcuts.presets()
                ShamsiDateField(
                    value = third as String,
                    onValueChange = sixth as (String) -> Unit,
                    label = "\u0645\u0647\u0644\u062a \u0627\u062c\u0627\u0631\u0647",
                    placeholder = "\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc \u2014 \u062a\u0642\u0648\u06cc\u0645 \u0634\u0645\u0633\u06cc",
                    supportingText = "\u062a\u0627\u0631\u06cc\u062e \u067e\u0627\u06cc\u0627\u0646 \u0642\u0631\u0627\u0631\u062f\u0627\u062f \u0627\u062c\u0627\u0631\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631",
                    enabled = enabled,
                    shortcuts = shortcuts,
                )
            }
            // Without this return the stage branch would run next and fail when casting the city
            // String to a List.
            return
        }
        // These casts match what the stage constructor stored; the generic element and key types
        // are not checked at runtime.
        val kinds = items as List<DealStageDefDto>
        val stageCounts = counts as Map<String, Int>

        // One StageRow per stage in list order; an empty kinds list draws nothing.
        kinds.forEachIndexed { index, option ->
            val count = stageCounts[option.key] ?: 0
            // Counts are looked up by option.key and default to 0, while selection compares kind
            // against option.id, so the two use different identifiers.
            val selectedStageId = kind
            val isSelected = selectedStageId == option.id
            val isFixed = option.isFixed
            // A stage can only swap places with a neighbour that is not fixed.
            val canMoveUp = if (!isFixed && index > 0) {
                // Example: for stages [A fixed, B, C, D fixed], B cannot move up but can move
                // down, C can move up but not down, and A and D cannot move. The index bounds
                // already exclude the first and last stage.
                kinds.getOrNull(index - 1)?.isFixed != true
            } else {
                false
            }
            val canMoveDown = if (!isFixed && index < kinds.lastIndex) {
                kinds.getOrNull(index + 1)?.isFixed != true
            } else {
                false
            }
            val enabled = !isChecked
            // Keyed on the callback, the current selection and the option, so the click handler is
            // rebuilt only when one of them changes and StageRow gets a stable instance across
            // recompositions.
            val onClick = remember(onSelect, selectedStageId, option) {
                SelectionToggleLambda(onSelect, selectedStageId, option, 13)
            }
            // Each field editor wraps its Function2 slot with the option and a distinct number
            // from 0 to 5, remembered per callback and option.
            val nameChange = third as Function2<*, *, *>
            val onName = remember(nameChange, option) { StageFieldChangeLambda(nameChange, option, 0) }
            val colorChange = fourth as Function2<*, *, *>
            val onColor = remember(colorChange, option) { StageFieldChangeLambda(colorChange, option, 1) }
            val iconChange = fifth as Function2<*, *, *>
            val onIcon = remember(iconChange, option) { StageFieldChangeLambda(iconChange, option, 2) }
            val probabilityChange = sixth as Function2<*, *, *>
            val onProbability = remember(probabilityChange, option) {
                StageFieldChangeLambda(probabilityChange, option, 3)
            }
            val typeChange = seventh as Function2<*, *, *>
            val onType = remember(typeChange, option) { StageFieldChangeLambda(typeChange, option, 4) }
            val noteChange = eighth as Function2<*, *, *>
            val onNote = remember(noteChange, option) { StageFieldChangeLambda(noteChange, option, 5) }
            // Move up, move down and delete use StageActionLambda with numbers 0, 1 and 2, built
            // from the raw Function1 slots.
            val moveUp = ninth
            val onMoveUp = remember(moveUp, option) { StageActionLambda(moveUp, option, 0) }
            val moveDown = tenth
            val onMoveDown = remember(moveDown, option) { StageActionLambda(moveDown, option, 1) }
            val delete = eleventh
            val onDelete = remember(delete, option) { StageActionLambda(delete, option, 2) }
            // primaryOptions and secondaryOptions come from second and first and go to every row
            // unchanged.
            StageRow(
                option,
                count,
                isSelected,
                canMoveUp,
                canMoveDown,
                second as List<*>,
                first as List<*>,
                enabled,
                onClick,
                onName,
                onColor,
                onIcon,
                onProbability,
                onType,
                onNote,
                onMoveUp,
                onMoveDown,
                onDelete,
            )
        }
    }
}
