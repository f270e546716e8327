/*
 * Submits a lead form in three steps. It looks up a contact by name and phone, builds a
 * ContactUpdateRequest from the form with trimming and defaults, and sends it. Before the lookup,
 * isLoading is set and any previous createError is cleared. If either repository call returns
 * ErrorDetails, isLoading is cleared and the message is stored as createError. After a successful
 * update, the form fields are cleared and resetEditor runs last.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.Success
import app.crm.model.PaymentTerms
import app.crm.model.PriceRange
import app.crm.model.PropertyRequirements
import network.dto.ContactDto
import network.dto.ContactUpdateRequest
import app.util.parseLongOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class SyncStateCoroutine(
    private val owner: CrmViewModel,
    private val request: LeadFormState
) {
    suspend fun invoke(scope: CoroutineScope) {
        val state = owner.uiState
        state.update { it.copy(isLoading = true, createError = null) }
        val result = owner.crmRepository.getContactStatus(request.name, request.phone)
        if (result !is Success) {
            if (result is ErrorDetails) {
                val error = result.message
                // The compare-and-set loop retries until no other write lands between reading and
                // replacing the state. The result is the same as the update calls used elsewhere.
                sy@ do {
                    val current = state.value
                    if (state.compareAndSet(
                            current,
                            current.copy(isLoading = false, createError = error)
                        )
                    ) break@sy
                } while (true)
                return
            }
            throw NoWhenBranchMatchedException()
        }
        // The contact returned by the lookup supplies the id that the update targets.
        val contactId = (result.value as ContactDto).id
        // propertyType is used only when the form is reset. It falls back to a fixed literal when
        // owner.label is null.
        var propertyType =
            owner.label ?: "سرنخ"
        val priceRange = request.priceRange
        // The value is request.propertyType if non-blank, otherwise owner.label, otherwise the
        // literal. For example, a value of "  " is blank and falls through to the label.
        var serviceType =
            request.propertyType.takeIf { !it.isBlank() } ?: owner.label ?: "سرنخ"
        // Entries with blank values are dropped. For example, {a="1", b=" "} becomes {a="1"}. An
        // empty map is sent as null.
        var budget =
            request.extras.filterValues { !it.isBlank() }
        // A blank city is replaced with the same literal that the reset below writes back.
        var city =
            request.city.takeIf { !it.isBlank() } ?: "موبایل"
        // description becomes null when blank. address, email, website, occupation and referrer
        // are trimmed but sent as empty strings when blank.
        val description = request.description.trim().takeIf { !it.isBlank() }
        val address = request.address.trim()
        val requirements = request.requirements
        // Blank area fields fall back to the values from the requirements section
        val region = request.region.trim().takeIf { !it.isBlank() } ?: requirements.region.trim()
        val neighborhood =
            request.neighborhood.trim().takeIf { !it.isBlank() } ?: requirements.neighborhood.trim()
        val email = request.email.trim()
        val website = request.website.trim()
        val occupation = request.occupation.trim()
        val referrer = request.referrer.trim()
        // If the requirements type is blank, the value is a fixed literal when serviceType equals
        // a specific literal, and otherwise an empty string.
        val propertyKind = requirements.propertyType.takeIf { !it.isBlank() }
            ?: if (serviceType == "سازنده") "آپارتمان" else ""
        val paymentTerms = request.paymentTerms
        // Only allowed tags are kept, each once in its first-seen order. For example,
        // ["a","x","a"] with "a" allowed gives ["a"]. An empty result is sent as null.
        val tags = request.tags
            .filter { it in LeadFormDefaults.allowedTags }
            .distinct()
            .takeIf { it.isNotEmpty() }
        // Numeric text is parsed to Long, and text that does not parse gives null. Fields narrowed
        // with toInt() wrap outside the Int range. For example, "3000000000" becomes -1294967296.
        val update = ContactUpdateRequest(
            null,
            null,
            null,
            serviceType,
            null,
            description,
            parseLongOrNull(priceRange.minPrice),
            parseLongOrNull(priceRange.maxPrice),
            parseLongOrNull(priceRange.minDeposit),
            parseLongOrNull(priceRange.maxDeposit),
            parseLongOrNull(priceRange.minRent),
            parseLongOrNull(priceRange.maxRent),
            propertyKind,
            parseLongOrNull(requirements.minArea)?.toInt(),
            parseLongOrNull(requirements.maxArea)?.toInt(),
            requirements.usage,
            requirements.direction,
            paymentTerms.paymentNote,
            parseLongOrNull(paymentTerms.cashAmount),
            parseLongOrNull(paymentTerms.loanAmount),
            paymentTerms.paymentMethod,
            parseLongOrNull(paymentTerms.installmentCount)?.toInt(),
            parseLongOrNull(paymentTerms.installmentMonths)?.toInt(),
            region,
            neighborhood,
            address,
            email,
            website,
            occupation,
            referrer,
            null,
            city,
            request.priority,
            parseLongOrNull(requirements.minRooms)?.toInt(),
            parseLongOrNull(requirements.maxRooms)?.toInt(),
            parseLongOrNull(requirements.minFloor)?.toInt(),
            parseLongOrNull(requirements.maxFloor)?.toInt(),
            parseLongOrNull(requirements.minAge)?.toInt(),
            parseLongOrNull(requirements.maxAge)?.toInt(),
            requirements.hasParking,
            requirements.hasElevator,
            requirements.hasStorage,
            budget.takeIf { it.isNotEmpty() },
            tags
        )
        // The form is reset only when this call does not return an error; an error result keeps
        // the form and shows the error.
        val updateResult = owner.crmRepository.updateContact(contactId, update)
        // Only ErrorDetails stops the reset. Any other result type proceeds to clear the form.
        if (updateResult is ErrorDetails) {
            state.update { it.copy(isLoading = false, createError = updateResult.message) }
            return
        }
        // Reset the form, keeping the resolved label as the contact type
        state.update {
            // Priority returns to 20 and options are copied from the current state, so they
            // survive the reset.
            it.copy(
                isLoading = false,
                isDirty = false,
                name = "",
                phone = "",
                propertyType = propertyType,
                city = "موبایل",
                description = "",
                address = "",
                region = "",
                neighborhood = "",
                email = "",
                website = "",
                occupation = "",
                referrer = "",
                priceRange = PriceRange(),
                requirements = PropertyRequirements(),
                paymentTerms = PaymentTerms(),
                priority = 20,
                tags = emptyList(),
                extras = emptyMap(),
                options = it.options
            )
        }
        // The editor is reset only after the UI state has been cleared.
        owner.resetEditor()
    }
}
