package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.ui.ContactDetailUiState

/**
 * The contact edit form's property preferences (ContactDetailRoute): the first-commit FilterSheetContent (its form kind) on the
 * form's [ContactDetailUiState.prefsState], each field's change handed to [update] as a change of that state (the save,
 * SubmitStateContinuation, sends them). The neighbourhood title is the builder's ("فروش / پروژه") for a builder contact, the one
 * test the save makes of it (job "سازنده"); the choices are the user's own neighbourhoods (crm/neighborhoods, [ContactDetailUiState.neighborhoodOptions]),
 * and one not among them can still be added by hand.
 */
@Composable
fun ContactPrefsSection(scope: ColumnScope, state: ContactDetailUiState, update: ((ContactEditPrefsState) -> ContactEditPrefsState) -> Unit) {
    fun text(change: ContactEditPrefsState.(String) -> ContactEditPrefsState): (Any?) -> Unit = { v -> update { it.change(v as String) } }
    fun flag(change: ContactEditPrefsState.(Boolean) -> ContactEditPrefsState): (Any?) -> Unit = { v -> update { it.change(v as Boolean) } }
    FilterSheetContent(
        state.prefsState, text { copy(propertyType = it) }, false, !state.saving, text { copy(roomsMin = it) }, text { copy(roomsMax = it) },
        text { copy(rooms = it) }, text { copy(minArea = it) }, text { copy(maxArea = it) }, state.job == "سازنده", state.neighborhoodOptions,
        text { copy(areas = it) }, text { copy(yearMin = it) }, text { copy(yearMax = it) }, text { copy(floorMin = it) },
        text { copy(floorMax = it) }, flag { copy(wantParking = it) }, flag { copy(wantStorage = it) }, flag { copy(wantElevator = it) },
    ).invoke(scope, currentComposer, 0)
}
