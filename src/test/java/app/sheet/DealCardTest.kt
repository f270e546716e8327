/*
 * Checks the contact page's deal card. The amount is shown in toman with separators, and a
 * follow-up notice with the days in stage appears only for a stale deal. Tapping the card runs its
 * open callback.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import network.dto.DealDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** The contact page's deal card (ExpenseDetailsContent 0 and its short notice): the amount in toman; the follow-up notice only when stale. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealCardTest {
    @Test
    fun staleDealShowsItsNotice() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var opened = 0
        activity.setContent {
            androidx.compose.foundation.layout.Column {
                // A stale deal with 20 days in stage and an amount of 1250000 should show both the
                // notice and the amount as 1٬250٬000 تومان.
                DealCard(DealDto(1, "Villa", "مذاکره", 1250000, isStale = true, daysInStage = 20)) { opened++ }
                // The second deal gives no stale flag or days, and it stands for a card without a
                // notice.
                DealCard(DealDto(2, "Flat", "سرنخ")) {}
            }
        }
        Screen.settle(200)
        val texts = Screen.texts(activity)
        assertTrue(texts.containsAll(listOf("Villa", "1٬250٬000 تومان", "نیاز به پیگیری — 20 روز", "Flat")))
        // Any text containing "0 روز" other than the 20-day notice would mean the second card also
        // drew a notice.
        assertFalse(texts.any { it.contains("0 روز") && !it.contains("20") })
        Screen.click(activity, "Villa")
        // One tap on the first card's title must call its callback exactly once.
        assertEquals(1, opened)
    }
}
