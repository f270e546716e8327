package app.sheet

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.chat.ui.ContractDetails
import app.chat.ui.PropertyAmenityGroup

/*
 * The callbacks and labels of the property form's sections (SheetSectionRenderer), by the numbers its calls pass.
 */

/** A field's change: [field] tells which field of [details] the typed or picked text goes to; the edited copy goes to [onEdit]. */
class SheetCallback(private val onEdit: (ContractDetails) -> Unit, private val details: ContractDetails, private val field: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        onEdit(
            when (field) {
                0 -> details.copy(title = value)
                1 -> details.copy(propertyType = value)
                2 -> details.copy(dealStatus = value)
                3 -> details.copy(publishStatus = value)
                // The dash option stands for a blank advertiser type.
                4 -> details.copy(advertiserType = if (value == "—") "" else value)
                5 -> details.copy(phone = value)
                6 -> details.copy(ownerName = value)
                7 -> details.copy(address = value)
                17 -> details.copy(amenityNotes = value)
                18 -> details.copy(deposit = value)
                19 -> details.copy(monthlyRent = value)
                20 -> details.copy(salePrice = value)
                21 -> details.copy(tenantName = value)
                22 -> details.copy(tenantPhone = value)
                23 -> details.copy(vacancyDate = value)
                else -> details.copy(vacancyNotes = value)
            }
        )
    }
}

/** A deal type chip's click: the deal type becomes [kind], unless the sheet is read-only. */
class TeamState(private val readOnly: Boolean, private val onEdit: (ContractDetails) -> Unit, private val details: ContractDetails, private val kind: String) : () -> Unit {
    override fun invoke() {
        if (!readOnly) onEdit(details.copy(dealType = kind))
    }
}

/** The vacancy choice: 0 vacant, 1 occupied. */
class FormSection(private val onEdit: (ContractDetails) -> Unit, private val details: ContractDetails, private val choice: Int) : () -> Unit {
    override fun invoke() {
        onEdit(details.copy(isVacant = choice == 0))
    }
}

/**
 * The chips of one amenity group: each label picked when it is among the amenities; a tap adds or takes it out. A function
 * returning the content (a class implementing the composable type gets no Function3 form to be called as content).
 */
@OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
fun AmenityChipsContent(
    group: PropertyAmenityGroup,
    details: ContractDetails,
    readOnly: Boolean,
    onEdit: (ContractDetails) -> Unit,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): @Composable FlowRowScope.() -> Unit = {
    for (label in group.labels) {
        val picked = label in details.amenities
        FilterChip(picked, { onEdit(details.copy(amenities = if (picked) details.amenities - label else details.amenities + label)) },
            label = { Text(label) }, enabled = !readOnly)
    }
}

/** The labels and placeholders of the sections' text fields. */
object SheetLabels {
    val titleLabel: @Composable () -> Unit = { Text("عنوان آگهی") }
    val titlePlaceholder: @Composable () -> Unit = { Text("مثلاً آپارتمان ۱۲۰ متری") }
    val phoneLabel: @Composable () -> Unit = { Text("تلفن") }
    val phonePlaceholder: @Composable () -> Unit = { Text("۰۹۱۲...") }
    val ownerNameLabel: @Composable () -> Unit = { Text("نام مالک") }
    val ownerNamePlaceholder: @Composable () -> Unit = { Text("نام و نام خانوادگی") }
    val addressLabel: @Composable () -> Unit = { Text("آدرس") }
    val addressPlaceholder: @Composable () -> Unit = { Text("خیابان، کوچه، پلاک") }
    val referenceIdLabel: @Composable () -> Unit = { Text("شناسه آگهی") }
    val amenityNotesLabel: @Composable () -> Unit = { Text("امکانات دیگر") }
    val amenityNotesPlaceholder: @Composable () -> Unit = { Text("با ویرگول جدا کنید") }
    val tenantNameLabel: @Composable () -> Unit = { Text("نام مستاجر") }
    val tenantNamePlaceholder: @Composable () -> Unit = { Text("نام و نام خانوادگی") }
    val tenantPhoneLabel: @Composable () -> Unit = { Text("تلفن مستاجر") }
    val tenantPhonePlaceholder: @Composable () -> Unit = { Text("۰۹۱۲...") }
    val vacancyNotesLabel: @Composable () -> Unit = { Text("توضیحات تخلیه") }
    val vacancyNotesPlaceholder: @Composable () -> Unit = { Text("شرایط تخلیه") }
}
