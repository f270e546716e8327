/*
 * Composes two PredictionResultContent cards. The first is an open "lead" stage held in
 * mutableStateOf, whose name callback replaces the stage with a renamed copy. The second is a
 * locked "won" stage with no-op callbacks. Each card shows a summary line built from the deal
 * count passed in, the stage's probability and, when rotDays is set, its staleness days. Typing
 * into the open card's name field must update the held stage.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import network.dto.DealStageDefDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** The stage editor's card (PredictionResultContent): an open stage's name is edited in place; a locked stage shows its name as text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StageCardTest {
    @Test
    fun nameEditedLockedShown() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Probability 10 and rotDays 14, with the count 3 passed below, give "3 معامله · احتمال
        // 10٪ · کهنگی 14 روز".
        val stage = mutableStateOf(DealStageDefDto("lead", "سرنخ", probability = 10, rotDays = 14))
        activity.setContent {
            Column {
                // Reading stage.value here makes the card recompose with the new name after each
                // edit.
                PredictionResultContent(stage.value, false, {}, true, {}, {}, Color.White, {}, Color.Blue, { n -> stage.value = stage.value.copy(name = n) }, 3,
                    {}, false, {}, true, {}, listOf(0xFF6366F1), {}, stageIconKeys, {})()
                // Locked with count 0 and no rotDays, so its summary line is "0 معامله · احتمال
                // 100٪" with no staleness part.
                PredictionResultContent(DealStageDefDto("won", "موفق", probability = 100, locked = true), false, {}, true, {}, {}, Color.White, {}, Color.Blue, {}, 0,
                    {}, false, {}, false, {}, emptyList(), {}, emptyList(), {})()
            }
        }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).containsAll(listOf("3 معامله · احتمال 10٪ · کهنگی 14 روز", "موفق", "0 معامله · احتمال 100٪")))
        // The name is typed through the field labelled «نام»; the locked card shows its name only
        // as text.
        Screen.type(activity, "نام", "Lead A")
        Screen.settle(200)
        // The callback copies only name, so the other fields stay as set above.
        assertEquals("Lead A", stage.value.name)
    }
}
