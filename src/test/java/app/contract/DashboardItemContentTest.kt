/*
 * Renders three DashboardItemContent cards in one LazyColumn, all sharing a single tap counter,
 * and checks their texts from one snapshot. The two filing cards differ only in their
 * DatasetsUiState: one is empty and one holds a data set, and each shows a different empty state.
 */
package app.contract

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import app.filing.DatasetsUiState
import network.dto.DatasetDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * DashboardItemContent: kind 0, the contracts card, counts the contracts on record in Persian digits and a tap runs its action;
 * kind 5, the filing card, offers «استخراج جدید» only while there is no data set (a filtered-out list has no action).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardItemContentTest {
    @Test
    fun contractsCountAndFilingEmptyStates() {
        var taps = 0
        // A default ContractsUiState gives a count of zero, which the card shows as a Persian
        // zero.
        val contracts = mutableStateOf(ContractsUiState())
        val empty = mutableStateOf(DatasetsUiState())
        val filtered = mutableStateOf(DatasetsUiState(datasets = listOf(DatasetDto("1", "tehran"))))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                item { DashboardItemContent({ taps++ }, contracts, 0).invoke(this, currentComposer, 0) }
                item { DashboardItemContent({ taps++ }, empty, 5).invoke(this, currentComposer, 0) }
                item { DashboardItemContent({ taps++ }, filtered, 5).invoke(this, currentComposer, 0) }
            }
        }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("قراردادها", "۰ قرارداد ثبت‌شده", "فایلینگ را از استخراج شروع کنید", "نتیجه‌ای با این فیلتر نیست")))
        // Only the empty filing card carries the action; the filtered card adds none.
        assertEquals(texts.toString(), 1, texts.count { it == "استخراج جدید" })
        start.Screen.click(activity, "مدیریت مشتری")
        start.Screen.click(activity, "استخراج جدید")
        // Two clicks give two taps, so each click ran exactly one callback.
        assertEquals(2, taps)
        // This reads the snapshot taken before the clicks, so the hint was present from the first
        // render.
        assertTrue(texts.contains("فیلترها یا جستجو را تغییر دهید"))
    }
}
