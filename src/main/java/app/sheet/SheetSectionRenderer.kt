/*
 * Draws one section of an editable contract sheet as a composable block inside a Column, choosing
 * the block from the integer section passed to the constructor. Compose invokes the object like a
 * lambda: invoke enters the ColumnScope and reads renderSection, whose getter emits the fields for
 * that section. Each field reads its value from details and sends edits through a callback object
 * built from onEdit, details and a fixed integer. When readOnly is true, the fields and selectors
 * are drawn but disabled.
 */
package app.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.chat.ui.AmenityGroups
import app.chat.ui.ContractDetails
import app.chat.ui.DealStatuses
import app.chat.ui.OwnerTypes
import app.chat.ui.PropertyKinds
import app.chat.ui.PropertyTypes
import app.chat.ui.PublishStatuses
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.dossier.share.Typography
import app.ui.form.RadioOption
import app.ui.listing.ChipButton
import app.ui.listing.NumberField
import app.ui.listing.VacancyDateField
import app.ui.listing.showSelectableChips
import app.ui.listing.titledSelector
import app.dashboard2.FilterOption

/** Content of one contract sheet section; [section] selects which one is drawn. */
@OptIn(ExperimentalLayoutApi::class)
internal class SheetSectionRenderer(
    private val details: ContractDetails,
    private val readOnly: Boolean,
    private val onEdit: (ContractDetails) -> Unit,
    private val section: Int
) : @androidx.compose.runtime.Composable (ColumnScope) -> Unit {
    /**
     * Composable extension getter whose only job is to emit UI for the current section; its Unit
     * result is discarded, so reading it from invoke is what draws the content.
     */
    private val ColumnScope.renderSection: Unit @androidx.compose.runtime.Composable get() {
        // Sections 0, 1 and 2 are matched exactly; any other value, negative numbers included,
        // falls to the vacancy block in the else branch.
        when (section) {
        0 -> {
            // The callback is remembered with onEdit and details as keys, so a new callback that
            // holds the current details snapshot is built after every edit; keying on onEdit alone
            // would keep a callback tied to stale details.
            OutlinedTextField(
                details.title,
                remember(onEdit, details) { SheetCallback(onEdit, details, 0) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !readOnly,
                label = SheetLabels.titleLabel,
                placeholder = SheetLabels.titlePlaceholder,
                singleLine = true
            )
            Text("نوع ملک", color = AppColors.labelText, style = TextStyles.label)
            // Each property type becomes a FilterOption whose value and label are the same string.
            showSelectableChips(PropertyTypes.map { FilterOption(it, it) }, details.propertyType, remember(onEdit, details) { SheetCallback(onEdit, details, 1) })
            Text("نوع معامله", color = AppColors.labelText, style = TextStyles.label)
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
                // The chips are stacked vertically, and the chip whose kind equals dealType is
                // marked selected. The remember key includes kind so every chip keeps its own
                // TeamState.
                PropertyKinds.forEach { kind ->
                    ChipButton(kind, kind == details.dealType, remember(readOnly, onEdit, details, kind) { TeamState(readOnly, onEdit, details, kind) }, labelStyle = if (kind.contains("فروش")) Typography.saleLabel else Typography.defaultLabel)
                }
            }
            titledSelector(label = "وضعیت معامله", selected = details.dealStatus, options = DealStatuses, onSelect = remember(onEdit, details) { SheetCallback(onEdit, details, 2) }, editable = !readOnly)
            titledSelector(label = "وضعیت انتشار", selected = details.publishStatus, options = PublishStatuses, onSelect = remember(onEdit, details) { SheetCallback(onEdit, details, 3) }, editable = !readOnly)
            // A blank advertiserType is shown as "—", and "—" is placed first in the option list,
            // so an unset value still matches a selectable entry.
            titledSelector(
                label = "نوع آگهی\u200Cدهنده", selected = details.advertiserType.ifBlank { "—" }, options = listOf("—") + OwnerTypes, onSelect = remember(onEdit, details) { SheetCallback(onEdit, details, 4) },
                editable = !readOnly
            )
            OutlinedTextField(
                details.phone, remember(onEdit, details) { SheetCallback(onEdit, details, 5) }, modifier = Modifier.fillMaxWidth(), enabled = !readOnly,
                label = SheetLabels.phoneLabel, placeholder = SheetLabels.phonePlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), singleLine = true
            )
            OutlinedTextField(
                details.ownerName, remember(onEdit, details) { SheetCallback(onEdit, details, 6) }, modifier = Modifier.fillMaxWidth(), enabled = !readOnly,
                label = SheetLabels.ownerNameLabel, placeholder = SheetLabels.ownerNamePlaceholder, singleLine = true
            )
            OutlinedTextField(
                details.address, remember(onEdit, details) { SheetCallback(onEdit, details, 7) }, modifier = Modifier.fillMaxWidth(), enabled = !readOnly,
                label = SheetLabels.addressLabel, placeholder = SheetLabels.addressPlaceholder, singleLine = true
            )
            // Shown only when referenceId has text; it is always disabled and ignores input,
            // whatever readOnly says.
            if (!details.referenceId.isBlank()) OutlinedTextField(details.referenceId, {}, modifier = Modifier.fillMaxWidth(), enabled = false, label = SheetLabels.referenceIdLabel, singleLine = true)
        }
        1 -> {
            Text(
                "امکانات پرکاربرد — بدون تکرار موارد مدیریت\u200Cشده در بخش ویژگی\u200Cها",
                color = AppColors.labelText, style = MaterialTheme.typography.bodySmall
            )
            // Each group gets a title and a wrapping row of chips. The chip content is remembered
            // per group and rebuilt when details, readOnly or onEdit change; it receives 8 as its
            // integer argument.
            AmenityGroups.forEach { group ->
                Text(group.title, color = AppColors.labelText, style = TextStyles.label)
                FlowRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    content = remember(group, details, readOnly, onEdit) { AmenityChipsContent(group, details, readOnly, onEdit, 8) }
                )
            }
            // Free-form notes field: it allows several lines and is at least two lines tall.
            OutlinedTextField(
                details.amenityNotes, remember(onEdit, details) { SheetCallback(onEdit, details, 17) }, modifier = Modifier.fillMaxWidth(), enabled = !readOnly,
                label = SheetLabels.amenityNotesLabel, placeholder = SheetLabels.amenityNotesPlaceholder, singleLine = false, minLines = 2
            )
        }
        2 -> {
            // isRental() picks the price layout. Rentals get deposit and monthly rent side by side
            // with equal weight, and every other deal shows only the sale price.
            if (details.isRental())
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.medium), verticalAlignment = Alignment.Top) {
                    NumberField(details.deposit, remember(onEdit, details) { SheetCallback(onEdit, details, 18) }, modifier = Modifier.weight(1f), label = "ودیعه / رهن", editable = !readOnly)
                    NumberField(details.monthlyRent, remember(onEdit, details) { SheetCallback(onEdit, details, 19) }, modifier = Modifier.weight(1f), label = "اجاره ماهانه", editable = !readOnly)
                }
            else
                NumberField(details.salePrice, remember(onEdit, details) { SheetCallback(onEdit, details, 20) }, label = "قیمت فروش", editable = !readOnly)
        }
        else -> {
            // isVacant decides both which radio option is checked and whether the tenant fields
            // appear below.
            val none = details.isVacant
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small), verticalAlignment = Alignment.Top) {
                // In read-only mode onEdit is swapped for a no-op lambda, so choosing an option
                // changes nothing. readOnly is part of the remember key so this swap is redone
                // when the mode changes.
                RadioOption("تخلیه است", none, remember(readOnly, onEdit, details) { FormSection(if (readOnly) { _: ContractDetails -> } else onEdit, details, 0) }, Modifier.weight(1f))
                RadioOption("تخلیه نیست", !none, remember(readOnly, onEdit, details) { FormSection(if (readOnly) { _: ContractDetails -> } else onEdit, details, 1) }, Modifier.weight(1f))
            }
            // Tenant name and phone exist only for an occupied property. Selecting the vacant
            // option hides them but does not clear their stored values.
            if (!none) {
                OutlinedTextField(
                    details.tenantName, remember(onEdit, details) { SheetCallback(onEdit, details, 21) }, modifier = Modifier.fillMaxWidth(),
                    enabled = !readOnly, label = SheetLabels.tenantNameLabel, placeholder = SheetLabels.tenantNamePlaceholder, singleLine = true
                )
                OutlinedTextField(
                    details.tenantPhone, remember(onEdit, details) { SheetCallback(onEdit, details, 22) }, modifier = Modifier.fillMaxWidth(),
                    enabled = !readOnly, label = SheetLabels.tenantPhoneLabel, placeholder = SheetLabels.tenantPhonePlaceholder,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone), singleLine = true
                )
            }
            // Vacancy date and notes are shown whether or not the property is vacant.
            VacancyDateField(details.vacancyDate, remember(onEdit, details) { SheetCallback(onEdit, details, 23) }, editable = !readOnly)
            OutlinedTextField(
                details.vacancyNotes, remember(onEdit, details) { SheetCallback(onEdit, details, 24) }, modifier = Modifier.fillMaxWidth(),
                enabled = !readOnly, label = SheetLabels.vacancyNotesLabel, placeholder = SheetLabels.vacancyNotesPlaceholder, singleLine = false, minLines = 3
            )
        }
        }
    }

    /**
     * Convenience constructor taking onEdit before readOnly; it always renders section 2, the
     * price block.
     */
    constructor(details: ContractDetails, onEdit: (ContractDetails) -> Unit, readOnly: Boolean)
            : this(details, readOnly, onEdit, section = 2)

    /**
     * Entry point used when the object is passed as ColumnScope content: it runs renderSection
     * with the caller's scope as receiver.
     */
    @androidx.compose.runtime.Composable
    override fun invoke(scope: ColumnScope) = with(scope) { renderSection }
}
