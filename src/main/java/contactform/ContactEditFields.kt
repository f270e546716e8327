package contactform

import app.chat.ui.ContactEditFieldsSnapshot
import app.sheet.ContactEditBuilderState
import app.sheet.ContactEditMoneyState
import app.sheet.ContactEditPrefsState
import network.dto.ContactDto

/**
 * The edit form's fields filled from a loaded contact: missing texts become "", missing numbers
 * "", a missing matching tolerance 20 and a missing builder type list the form's default.
 */
fun toEditFields(contact: ContactDto): ContactEditFieldsSnapshot = ContactEditFieldsSnapshot(
    contact.fullName,
    contact.phone ?: "",
    contact.phoneAlt ?: "",
    contact.email ?: "",
    contact.job ?: "",
    contact.companyName ?: "",
    contact.nationalId ?: "",
    contact.leaseDeadline ?: "",
    contact.source ?: "",
    contact.matchingTolerancePercent ?: 20,
    contact.status ?: "",
    contact.customerType ?: "",
    contact.priority ?: "",
    ContactEditMoneyState(
        contact.budgetMin?.toString() ?: "",
        contact.budgetMax?.toString() ?: "",
        contact.depositMin?.toString() ?: "",
        contact.depositMax?.toString() ?: "",
        contact.rentMin?.toString() ?: "",
        contact.rentMax?.toString() ?: ""
    ),
    ContactEditPrefsState(
        contact.propertyType ?: "",
        contact.rooms ?: "",
        contact.roomsMin?.toString() ?: "",
        contact.roomsMax?.toString() ?: "",
        contact.minArea?.toString() ?: "",
        contact.maxArea?.toString() ?: "",
        contact.areas ?: "",
        contact.city ?: "",
        contact.district ?: "",
        contact.yearMin?.toString() ?: "",
        contact.yearMax?.toString() ?: "",
        contact.floorMin?.toString() ?: "",
        contact.floorMax?.toString() ?: "",
        contact.wantParking,
        contact.wantStorage,
        contact.wantElevator
    ),
    ContactEditBuilderState(
        contact.builderBuyBudgetMin?.toString() ?: "",
        contact.builderBuyBudgetMax?.toString() ?: "",
        contact.builderBuyMinArea?.toString() ?: "",
        contact.builderBuyMaxArea?.toString() ?: "",
        contact.builderBuyAreas ?: "",
        contact.builderBuyPropertyTypes?.takeIf { it.isNotBlank() } ?: "\u0648\u06cc\u0644\u0627, \u06a9\u0644\u0646\u06af\u06cc, \u0632\u0645\u06cc\u0646"
    ),
    contact.notes ?: "",
    contact.activeChannels.toSet(),
    contact.socialLinks
)
