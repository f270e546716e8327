/*
 * Saves the edited contact held in ContactDetailViewModel. When invoked, it marks the view model's
 * _state flow as saving, builds a ContactUpdateRequest from a snapshot of the form sub-states, and
 * sends it through crmRepository.updateContact. It then writes the outcome back into the same
 * flow. Every write to the flow goes through a compareAndSet retry loop, so each change is applied
 * to the latest state rather than to a stale copy.
 */
package app.chat.ui

import app.api.ErrorDetails
import app.api.RepositoryResult
import app.api.Success
import app.sheet.ContactEditBuilderState
import app.sheet.ContactEditMoneyState
import app.sheet.ContactEditPrefsState
import app.ui.listing.ActionButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import network.dto.ContactUpdateRequest

/**
 * Holds only the view model and reads all input from its _state flow when invoked, so each run
 * sends whatever the form contains at that moment.
 */
internal class SubmitStateContinuation(
    private val viewModel: ContactDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form ContactDealRefresher (Java) launches it with: the launch's continuation, unused. */
    constructor(viewModel: ContactDetailViewModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * The scope argument is never used. The steps run strictly in order: set the saving flag,
     * snapshot the state, build the request, await the repository, then record the result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // uiState and viewModel._state refer to the same flow, and both names are used below.
        val uiState: MutableStateFlow<ContactDetailUiState> = viewModel._state
        var current: ContactDetailUiState
        // If another writer changes the value between the read and compareAndSet, the set fails
        // and the loop re-reads it. Clearing error here keeps an earlier failure message from
        // showing while this save runs.
        do {
            current = uiState.value
        } while (!uiState.compareAndSet(current, current.copy(saving = true, error = null)))

        // This snapshot is read after the saving flag is set, so edits made while the request is
        // in flight are not sent.
        val state: ContactDetailUiState = viewModel._state.value
        val money: ContactEditMoneyState = state.moneyState
        // Name and phone are trimmed and sent even when empty. Email, job and company are not
        // trimmed but become null when blank, so "  " becomes null while " a@b " keeps its spaces.
        val fullName: String = state.name.trim()
        val phone: String = state.phone.trim()
        val emailValue: String = state.email
        val email: String? = if (emailValue.isBlank()) null else emailValue
        val jobValue: String = state.job
        val job: String? = if (jobValue.isBlank()) null else jobValue
        val companyNameValue: String = state.company
        val companyName: String? = if (companyNameValue.isBlank()) null else companyNameValue
        // Each money bound is parsed with ActionButton.parseLongOrNull, and its nullable result
        // goes into the request unchanged.
        val budgetMin: Long? = ActionButton.parseLongOrNull(money.budgetMin)
        val budgetMax: Long? = ActionButton.parseLongOrNull(money.budgetMax)
        val depositMin: Long? = ActionButton.parseLongOrNull(money.depositMin)
        val depositMax: Long? = ActionButton.parseLongOrNull(money.depositMax)
        val rentMin: Long? = ActionButton.parseLongOrNull(money.rentMin)
        val rentMax: Long? = ActionButton.parseLongOrNull(money.rentMax)

        val prefs: ContactEditPrefsState = state.prefsState
        val propertyTypeValue: String = prefs.propertyType
        // A builder contact without a property type defaults to an apartment
        val propertyType: String = if (propertyTypeValue.isBlank()) {
            if (jobValue == "سازنده") "آپارتمان" else ""
        } else {
            propertyTypeValue
        }
        val roomsValue: String = prefs.rooms
        // Whitespace-only text becomes "", and anything else passes through untrimmed, so "  "
        // becomes "" while " 3 " stays " 3 ".
        val rooms: String = if (roomsValue.isBlank()) "" else roomsValue
        // Area, room, year and floor bounds are parsed as Long and then narrowed with toInt to fit
        // the request's Int? fields.
        val minArea: Int? = ActionButton.parseLongOrNull(prefs.minArea)?.toInt()
        val maxArea: Int? = ActionButton.parseLongOrNull(prefs.maxArea)?.toInt()
        val areasValue: String = prefs.areas
        val areas: String = if (areasValue.isBlank()) "" else areasValue

        val builder: ContactEditBuilderState = state.builderState
        // These are the numeric copies of the builder's purchase fields.
        val buyBudgetMin: Long? = ActionButton.parseLongOrNull(builder.buyBudgetMin)
        val buyBudgetMax: Long? = ActionButton.parseLongOrNull(builder.buyBudgetMax)
        val buyMinArea: Int? = ActionButton.parseLongOrNull(builder.buyMinArea)?.toInt()
        val buyMaxArea: Int? = ActionButton.parseLongOrNull(builder.buyMaxArea)?.toInt()
        val buyAreasValue: String = builder.buyAreas
        val buyAreas: String = if (buyAreasValue.isBlank()) "" else buyAreasValue
        val buyPropertyTypesValue: String = builder.buyPropertyTypes
        val buyPropertyTypes: String = if (buyPropertyTypesValue.isBlank()) "" else buyPropertyTypesValue

        val roomsMin: Int? = ActionButton.parseLongOrNull(prefs.roomsMin)?.toInt()
        val roomsMax: Int? = ActionButton.parseLongOrNull(prefs.roomsMax)?.toInt()
        val districtValue: String = prefs.district
        val district: String = if (districtValue.isBlank()) "" else districtValue

        // The same builderState fields are sent a second time as trimmed raw text without parsing.
        // For example, buyBudgetMin " 500 " goes out both as buyBudgetMin parsed by
        // parseLongOrNull and as builderBuyBudgetMin "500".
        val builderBuyPropertyTypesValue: String = state.builderState.buyPropertyTypes.trim()
        val builderBuyPropertyTypes: String =
            if (builderBuyPropertyTypesValue.isBlank()) "" else builderBuyPropertyTypesValue
        val builderBuyBudgetMin: String = state.builderState.buyBudgetMin.trim()
        val builderBuyBudgetMax: String = state.builderState.buyBudgetMax.trim()
        val builderBuyAreas: String = state.builderState.buyAreas.trim()
        val builderBuyMinArea: String = state.builderState.buyMinArea.trim()
        val builderBuyMaxAreaValue: String = state.builderState.buyMaxArea.trim()
        val builderBuyMaxArea: String = if (builderBuyMaxAreaValue.isBlank()) "" else builderBuyMaxAreaValue
        val notesValue: String = state.notes
        val notes: String = if (notesValue.isBlank()) "" else notesValue
        val cityValue: String = prefs.city
        val city: String = if (cityValue.isBlank()) "" else cityValue

        val yearMin: Int? = ActionButton.parseLongOrNull(prefs.yearMin)?.toInt()
        val yearMax: Int? = ActionButton.parseLongOrNull(prefs.yearMax)?.toInt()
        val floorMin: Int? = ActionButton.parseLongOrNull(prefs.floorMin)?.toInt()
        val floorMax: Int? = ActionButton.parseLongOrNull(prefs.floorMax)?.toInt()

        // Only roles with a non-blank value are kept, in the snapshot's iteration order. An empty
        // result becomes null rather than an empty map.
        val filledExtraFields = LinkedHashMap<String, String>()
        for (entry in state.userRolesSnapshot.entries) {
            if (!entry.value.isBlank()) {
                filledExtraFields.put(entry.key, entry.value)
            }
        }
        val extraFields: Map<String, String>? = if (filledExtraFields.isEmpty()) null else filledExtraFields

        // Options missing from AllowedKeys.keys are dropped, and order and duplicates are kept, so
        // ["a","x","a"] with allowed {"a"} gives ["a","a"]. An empty list becomes null.
        val allowedSelectedKeys = ArrayList<String>()
        for (key in state.salespeopleOptions) {
            if (AllowedKeys.keys.contains(key)) {
                allowedSelectedKeys.add(key)
            }
        }
        val selectedKeyList: List<String> = allowedSelectedKeys.toList()
        val selectedKeys: List<String>? = if (selectedKeyList.isEmpty()) null else selectedKeyList

        val priority: String = state.priority
        val wantParking: Boolean? = prefs.wantParking
        val wantStorage: Boolean? = prefs.wantStorage
        val wantElevator: Boolean? = prefs.wantElevator
        val source: String = state.source
        // Arguments are positional, so their order must match ContactUpdateRequest's parameter
        // order. Swapping two arguments of the same type would still compile.
        val request: ContactUpdateRequest = ContactUpdateRequest(
            fullName,
            phone,
            email,
            job,
            companyName,
            source,
            budgetMin,
            budgetMax,
            depositMin,
            depositMax,
            rentMin,
            rentMax,
            propertyType,
            minArea,
            maxArea,
            rooms,
            areas,
            buyPropertyTypes,
            buyBudgetMin,
            buyBudgetMax,
            buyAreas,
            buyMinArea,
            buyMaxArea,
            city,
            district,
            builderBuyPropertyTypes,
            builderBuyBudgetMin,
            builderBuyBudgetMax,
            builderBuyAreas,
            builderBuyMinArea,
            builderBuyMaxArea,
            notes,
            priority,
            roomsMin,
            roomsMax,
            yearMin,
            yearMax,
            floorMin,
            floorMax,
            wantParking,
            wantStorage,
            wantElevator,
            extraFields,
            selectedKeys
        )
        // The result is matched against Success and ErrorDetails only.
        val updateContact: RepositoryResult<*> =
            viewModel.crmRepository.updateContact(viewModel.contactId, request)
        when (updateContact) {
            is Success -> {
                // The saved state is applied with the same retry loop. It clears saving and
                // matchesLoading and sets a fixed message.
                var saved: ContactDetailUiState
                do {
                    saved = uiState.value
                } while (!uiState.compareAndSet(
                        saved,
                        saved.copy(saving = false, message = "ذخیره شد", matchesLoading = false)
                    )
                )
                // The reload runs only after the success state is written, so the message and
                // cleared flags are already in place when it starts.
                viewModel.reload()
            }
            is ErrorDetails -> {
                // On failure, matchesLoading (the edit form's flag) stays as it was, so the form and its entered values remain
                // for another attempt.
                var failed: ContactDetailUiState
                // On failure, saving is cleared and the repository's message becomes the error.
                // updateContact is smart-cast to ErrorDetails here.
                do {
                    failed = uiState.value
                } while (!uiState.compareAndSet(
                        failed,
                        failed.copy(saving = false, error = updateContact.message)
                    )
                )
            }
        }
    }
}
