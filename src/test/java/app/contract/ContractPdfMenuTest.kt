package app.contract

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The PDF's overflow menu (DropdownMenuContent): kind 0 offers open, download, share (the contract caches' labels), each
 * item runs its own callback and closes the menu; any other kind is the data set's view / export / delete menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContractPdfMenuTest {
    @Test
    fun eachItemRunsItsCallbackAndClosesTheMenu() {
        val ran = mutableListOf<String>()
        val expanded = mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                DropdownMenuContent(0, { ran += "open" }, { ran += "download" }, { ran += "share" }, expanded)
                DropdownMenuContent(1, {}, {}, {}, mutableStateOf(true))
            }
        }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("باز کردن", "دانلود", "اشتراک", "مشاهده آگهی\u200Cها", "خروجی Excel / JSON", "حذف فایل")))
        start.Screen.click(activity, "دانلود")
        assertEquals(listOf("download"), ran)
        assertEquals(false, expanded.value)
    }
}
