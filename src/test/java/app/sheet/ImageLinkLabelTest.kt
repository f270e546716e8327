/*
 * Draws two ImageLinkRow entries, index 0 with a URL and index 1 empty. It checks that the first
 * is labelled «کاور» and the second «تصویر 2», its index plus one.
 */
package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import app.crypto.aes.LinkContactComposables
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The listing editor's image links (ImageLinkRow, labelled by CounterLabelLambda kind 1): the first is the cover, the others are numbered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageLinkLabelTest {
    @Test
    fun firstLinkIsTheCover() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            Column {
                LinkContactComposables.ImageLinkRow(0, "https://img.example/a.jpg", true, false, true, null, null, null, null)
                // An empty URL still gets its numbered label, so labels do not depend on the link
                // text.
                LinkContactComposables.ImageLinkRow(1, "", false, true, false, null, null, null, null)
            }
        }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        // «تصویر 2» for index 1 shows the numbering counts from one, with index 0 taken by the
        // cover.
        assertTrue(texts.toString(), texts.containsAll(listOf("کاور", "تصویر 2")))
        // Tears the activity down after the check.
        controller.pause().stop().destroy()
    }
}
