package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.chat.ui.AmenityGroups
import app.chat.ui.ContractDetails
import app.chat.ui.PropertyFormState
import app.ui.listing.SharedWidgets

/**
 * One section of the first-commit property form ([SheetSectionRenderer]: 0 the main details, 1 the amenities, 2 the price,
 * 3 the vacancy) drawn over the property page's edit form, under the title the form's sheet (SheetContent2 kind 0) gives it.
 * The edit form keeps its fields in [PropertyFormState] (the slots FormSubmitJob sends); the sections read and edit a
 * [ContractDetails], so each edit is copied back field by field. What the form has no slot for (the deal type's own label
 * beside its sale/rent code, the vacancy notes) is kept here.
 */
@Composable
fun PropertyFormSection(scope: ColumnScope, form: PropertyFormState, saving: Boolean, onChange: (PropertyFormState) -> Unit, section: Int) {
    val kept = remember { mutableStateOf(ContractDetails()) }
    val details = form.toDetails(kept.value)
    val onEdit: (ContractDetails) -> Unit = { d -> kept.value = d; onChange(form.withDetails(d)) }
    val title = when (section) {
        0 -> "اطلاعات پایه"
        1 -> "امکانات سریع"
        2 -> if (details.isRental()) "رهن و اجاره" else "قیمت فروش"
        else -> "وضعیت سکونت"
    }
    SharedWidgets.SectionTitle(title) { SheetSectionRenderer(details, saving, onEdit, section).invoke(this) }
}

private val amenityLabels: Set<String> get() = AmenityGroups.flatMap { it.labels }.toSet()

private fun splitList(text: String) = text.split('،', ',').map { it.trim() }.filter { it.isNotEmpty() }

/** The form as the sections read it; [kept] holds the deal type label and the vacancy notes. */
internal fun PropertyFormState.toDetails(kept: ContractDetails): ContractDetails {
    val other = splitList(otherFeatures)
    val mode = if (isRentDeal) "rent" else transactionType
    val dealLabel = kept.dealType.takeIf { it.isNotEmpty() && dealModeOf(it) == mode }
        ?: when (mode) { "rent" -> "اجاره"; "sale" -> "فروش"; else -> "" }
    return ContractDetails(
        title = title, propertyType = propertyType, dealType = dealLabel, dealStatus = region, publishStatus = neighborhood,
        advertiserType = description, phone = text, ownerName = ownerName, address = documentType, referenceId = extraNotes,
        amenityNotes = other.filter { it !in amenityLabels }.joinToString("، "), deposit = rentAmount, monthlyRent = deposit,
        salePrice = priceAmount, isVacant = hideContact, tenantName = contactName, tenantPhone = contactPhone,
        vacancyDate = procedure, vacancyNotes = kept.vacancyNotes, latitude = latitude, longitude = longitude,
        amenities = (features + other.filter { it in amenityLabels }).toSet(),
    )
}

/** The deal mode the form sends for a deal type label: rent for any kind of rent, else sale. */
internal fun dealModeOf(label: String) = if (ContractDetails(dealType = label).isRental()) "rent" else "sale"

/** The form with the sections' edit copied into its slots. */
internal fun PropertyFormState.withDetails(d: ContractDetails): PropertyFormState {
    val mode = if (d.dealType.isEmpty()) transactionType else dealModeOf(d.dealType)
    return copy(
        title = d.title, propertyType = d.propertyType, transactionType = mode, isRentDeal = mode == "rent", region = d.dealStatus,
        neighborhood = d.publishStatus, description = d.advertiserType, text = d.phone, ownerName = d.ownerName,
        documentType = d.address, otherFeatures = d.amenityNotes, features = d.amenities.toList(), rentAmount = d.deposit,
        deposit = d.monthlyRent, priceAmount = d.salePrice, hideContact = d.isVacant, contactName = d.tenantName,
        contactPhone = d.tenantPhone, procedure = d.vacancyDate,
    )
}
