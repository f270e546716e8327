/*
 * Draws one deals-list card through ActivityEditorState.itemRow for a deal whose stage matches a
 * DealStageDefDto. It then checks that the stage name appears exactly once. The definition's
 * colours are passed, but only the text is asserted.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import app.chat.ui.ActivityEditorState
import network.dto.DealDto
import network.dto.DealStageDefDto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/** The deals list's card (ActivityEditorState.itemRow) ends its header with the stage's badge: the first-commit TitledTextLambda (a dot and the name). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealStageBadgeTest {
    @Test
    fun cardShowsItsStage() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            // The deal's stage string and the definition's name are equal, which is the case where
            // the badge shows.
            ActivityEditorState.itemRow(DealDto(1, "Flat for Sara", stage = "مذاکره"), {}, Modifier, DealStageDefDto(name = "مذاکره", color = "#d97706", bg = "#fffbeb"))
        }
        Screen.settle(100)
        // A count of one means the name is drawn only once in the card, not repeated alongside the
        // badge.
        assertEquals(1, Screen.texts(activity).count { it == "مذاکره" })
        // Tears the activity down after the check.
        controller.pause().stop().destroy()
    }
}
