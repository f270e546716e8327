package app.sheet

import network.dto.PropertyFolderDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Folder sheet: a tapped folder goes back to the screen by id or whole; the pin toggle sends the flipped flag unless dismissed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // ElleZoApp is not in the build yet
class FolderPickTest {
    @Test
    fun pickedFolderReachesScreen() {
        val folder = PropertyFolderDto(id = 12, name = "ویلاهای شمال", isPinned = false)
        val got = mutableListOf<Any?>()
        DeferredCallback({ got.add(it) }, folder, 0).invoke()
        DeferredCallback({ got.add(it) }, folder, 2).invoke()
        DismissResultAction(false, { id, pin -> got.add(listOf(id, pin)) }, folder, folder.isPinned).invoke()
        DismissResultAction(true, { id, pin -> got.add(listOf(id, pin)) }, folder, folder.isPinned).invoke() // dismissed: nothing
        assertEquals(listOf(12L, folder, listOf(12L, true)), got)
    }
}
