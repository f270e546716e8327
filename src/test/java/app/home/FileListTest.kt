/*
 * Draws FileList in a fresh activity for loading, empty and filled input and checks the texts each
 * draw shows. The draw helper replaces the activity field each time, so a click always goes to the
 * latest drawing.
 */
package app.home

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.dashboard.TaskItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home's latest files (the first-commit FileList, drawn by HomeSections.renderFooter): loading shows neither
 * cards nor «مشاهده همه فایل‌ها», no data set shows the empty card, and a card's click hands back its data set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FileListTest {
    private lateinit var activity: ComponentActivity

    /**
     * Returns every text on screen after a settle; onClick defaults to a no-op for the draws that
     * click nothing.
     */
    private fun draw(files: List<TaskItem>, loading: Boolean, onClick: (TaskItem) -> Unit = {}): List<String> {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { FileList(files, loading, onClick) }
        start.Screen.settle(200)
        return start.Screen.texts(activity)
    }

    @Test
    fun loadingEmptyAndACardClick() {
        // From this TaskItem the card shows "tehran · ونک", "اجاره" and "3 آگهی", as the third
        // draw checks.
        val set = TaskItem("1005", "tehran", "ونک", "اجاره", 3, null, null, emptyList())
        var texts = draw(listOf(set), true)
        // While loading, even a given data set is not drawn, and neither is the see-all link.
        assertFalse(texts.toString(), texts.contains("ونک") || texts.contains("مشاهده همه فایل‌ها"))
        texts = draw(emptyList(), false)
        // An empty list shows the empty card and hides the see-all link.
        assertTrue(texts.toString(), texts.contains("هنوز فایلی ندارید") && !texts.contains("مشاهده همه فایل‌ها"))
        var opened: String? = null
        texts = draw(listOf(set), false) { opened = it.id }
        assertTrue(texts.toString(), texts.containsAll(listOf("آخرین فایل‌ها", "اجاره", "tehran · ونک", "3 آگهی", "مشاهده همه فایل‌ها")))
        // Clicking the count text clicks the card, which hands back its data set; the id shows it
        // is this one.
        start.Screen.click(activity, "3 آگهی")
        assertEquals("1005", opened)
    }
}
