package app.sheet

import androidx.compose.runtime.mutableStateOf
import network.dto.PropertyContactMatchItemDto
import network.dto.PropertyMatchDto
import org.junit.Assert.assertEquals
import org.junit.Test

/** The suggestion sheets' select-all: property matches go in and out by their key; contact matches replace the selection by customer id, or clear it. */
class SuggestionSelectionTest {
    @Test
    fun selectAllAndClear() {
        val matches = listOf(PropertyMatchDto(source = "crm", propertyId = 3), PropertyMatchDto(source = "divar", token = "AbC1"))
        val selected = mutableStateOf<Set<Any?>>(setOf("other"))
        SetSelectionAction(false, matches, selected, 0).invoke()
        assertEquals(setOf("other", "crm:3", "divar:AbC1"), selected.value)
        SetSelectionAction(true, matches, selected, 0).invoke()
        assertEquals(setOf<Any?>("other"), selected.value)

        val contacts = listOf(PropertyContactMatchItemDto(customerId = 7), PropertyContactMatchItemDto(customerId = 9))
        SetSelectionAction(false, contacts, selected, 1).invoke()
        assertEquals(setOf<Any?>(7L, 9L), selected.value)
        SetSelectionAction(true, contacts, selected, 1).invoke()
        assertEquals(emptySet<Any?>(), selected.value)
    }
}
