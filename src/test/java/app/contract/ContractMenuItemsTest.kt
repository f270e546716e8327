/*
 * Draws ContractMenuItems for indexes 0, 2, 12 and 99 in one column, each with a handler that
 * records its own index. It then checks the drawn texts and that a tap reaches only the tapped
 * entry's handler. Index 99 lies past the list.
 */
package app.contract

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hub menu's entries (ContractMenuItems): each index draws its entry, an index past the list the AI helper's; a tap runs the one handler. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractMenuItemsTest {
    @Test
    fun entriesByIndexRunTheirHandler() {
        val tapped = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Each handler appends its own index, so tapped shows which entries ran.
            Column { listOf(0, 2, 12, 99).forEach { i -> ContractMenuItems(i) { tapped += i } } }
        }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("ایجاد قرارداد", "نوع قرارداد را انتخاب کنید", "قراردادها", "عملکرد تیم", "خلاصه تصمیم‌یار", "دستیار AI")))
        start.Screen.click(activity, "عملکرد تیم")
        // Only index 12's handler ran; a tap that fired other entries would add their indexes.
        assertEquals(listOf(12), tapped)
    }
}
