package app.sheet

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.export.ContactExportSheet
import app.export.ExportFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The contacts' export sheet draws the first-commit ExportSheetContent kind 0: the count card, «فرمت خروجی» and the three formats;
 * a format picked goes to the export, and while an export runs the formats take no tap and «در حال آماده‌سازی فایل…» shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContactExportPickerTest {
    @Test
    fun pickedFormatGoesOutUnlessAnExportRuns() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val picked = mutableListOf<ExportFormat>()
        var exporting = false
        activity.setContent { ContactExportSheet(3, false, "خروجی مخاطبین", exporting, { picked += it }, {}) }
        Screen.settle(200)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("فرمت خروجی", "اکسل (XLSX)", "CSV", "JSON")))
        Screen.click(activity, "CSV")
        assertEquals(listOf(ExportFormat.CSV), picked)
        exporting = true
        activity.setContent { ContactExportSheet(3, false, "خروجی مخاطبین", exporting, { picked += it }, {}) }
        Screen.settle(200)
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("در حال آماده‌سازی فایل…"))
        Screen.click(activity, "JSON")
        assertEquals(listOf(ExportFormat.CSV), picked)
    }
}
