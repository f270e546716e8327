/*
 * Maps one value to another, with the integer kind fixed at construction choosing the mapping.
 * Most kinds read a single identifier or token from a network DTO. Others divide an Int, build a
 * folder subtitle, or only type-check the argument and return Unit. Every kind except 24 casts its
 * argument first, so a value of the wrong type throws ClassCastException.
 */
package app.auth

import network.dto.ContractListItemDto
import network.dto.CloudExtractionJobDto
import network.dto.ContactDto
import network.dto.CustomerDocumentDto
import network.dto.DealDto
import network.dto.DealFinanceDealRowDto
import network.dto.ExtractionScheduleDto
import network.dto.LinkedListingDto
import network.dto.ListingDto
import network.dto.MessageTemplateDto
import network.dto.PropertyDto
import network.dto.PropertyFolderDto
import network.dto.ReminderDto

/** Merged mapping lambdas; [kind] selects which one runs. */
class ValueMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // Integer division truncates toward zero, so 7 maps to 1 and -7 to -1.
        0 -> (value as Int) / 4
        1 -> (value as ContractListItemDto).id
        // A reminder without an id falls back to its hashCode as a Long, so equal id-less
        // reminders give the same result; kind 14 falls back to the title instead.
        2 -> (value as ReminderDto).let { it.id ?: it.hashCode().toLong() }
        3 -> (value as DealDto).id
        4 -> (value as PropertyDto).propertyId
        5 -> (value as CustomerDocumentDto).documentId
        6 -> (value as LinkedListingDto).id
        7 -> (value as ContactDto).contactId
        8 -> (value as ListingDto).token
        9 -> (value as ContactDto).contactId
        10 -> (value as DealFinanceDealRowDto).id
        11 -> (value as DealDto).id
        12 -> (value as DealDto).id
        13 -> (value as PropertyDto).propertyId
        14 -> (value as ReminderDto).let { it.id ?: it.title }
        // Folder subtitle: "· <label>", or empty when there is no label
        15 -> (value as PropertyFolderDto).detail?.label?.let { "\u00b7 " + it } ?: ""
        // Kinds 16, 17, 18, 21, 22 and 28 map every argument of the right type to Unit and ignore
        // its content.
        16 -> { value as String; Unit }
        17 -> { value as String; Unit }
        18 -> { value as String; Unit }
        19 -> (value as MessageTemplateDto).id
        // The safe cast yields null when the value is not a kotlinx.coroutines.CoroutineDispatcher, while the first cast still
        // throws for anything that is not an kotlin.coroutines.CoroutineContext.Element.
        20 -> (value as kotlin.coroutines.CoroutineContext.Element) as? kotlinx.coroutines.CoroutineDispatcher
        21 -> { value as String; Unit }
        22 -> { value as String; Unit }
        23 -> (value as CloudExtractionJobDto).id
        // The argument is returned unchanged, null included, with no cast.
        24 -> value
        25 -> (value as ExtractionScheduleDto).id
        26 -> (value as ListingDto).token
        27 -> (value as ListingDto).token
        28 -> { value as Boolean; Unit }
        else -> (value as h4.k).h == "سایر مناطق"
    }
}
