package app.sheet

import network.dto.PropertyFolderDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The property's folder chip (DismissResultAction, PropertyDetailRoute): sends the folder id and the flipped flag, unless dismissed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // ElleZoApp is not in the build yet
class FolderPickTest {
    @Test
    fun pickedFolderReachesScreen() {
        val folder = PropertyFolderDto(id = 12, name = "ویلاهای شمال", isPinned = false)
        val got = mutableListOf<Any?>()
        DismissResultAction(false, { id, pin -> got.add(listOf(id, pin)) }, folder, folder.isPinned).invoke()
        DismissResultAction(true, { id, pin -> got.add(listOf(id, pin)) }, folder, folder.isPinned).invoke() // dismissed: nothing
        assertEquals(listOf(listOf(12L, true)), got)
    }
}
