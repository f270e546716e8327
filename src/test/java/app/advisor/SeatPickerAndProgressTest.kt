package app.advisor

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import app.extraction.schedule.ExtractionStep
import app.extraction.schedule.ProgressCard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plans' seat picker (AdvisorRangeView): − and + move the count by one within the plan's bounds (each disabled at its
 * bound); the extract route's progress card (ProgressCard): the batch heading, the listing count and the time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SeatPickerAndProgressTest {
    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<ComponentActivity>>()

    /** The activities end with the test, so the spinner's frames don't run on into the next test. */
    @org.junit.After
    fun framesAsBefore() {
        controllers.forEach { it.destroy() }
        org.robolectric.shadows.ShadowChoreographer.reset()
    }

    private fun activity() = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controllers += it }.get()

    @Test
    fun seatPickerStaysWithinThePlansBounds() {
        val asked = mutableListOf<Int>()
        var activity = activity()
        activity.setContent { AdvisorRangeView(1, 3, "۱", true, 1, { asked += it }, 9_900_000, 9_900_000) }
        start.Screen.settle(200)
        assertTrue(start.Screen.texts(activity).toString(), start.Screen.texts(activity).contains("هر مشاور یک کلید مستقل · بازه ۱ تا ۳"))
        start.Screen.click(activity, "−")
        start.Screen.click(activity, "+")
        assertEquals(listOf(2), asked)

        activity = activity()
        activity.setContent { AdvisorRangeView(1, 3, "۳", true, 3, { asked += it }, 29_700_000, 26_730_000) }
        start.Screen.settle(200)
        start.Screen.click(activity, "+")
        start.Screen.click(activity, "−")
        assertEquals(listOf(2, 2), asked)
        // The summary is the first commit's PriceSummaryContent kind 2: the unit price, count × unit price, the total.
        assertTrue(start.Screen.texts(activity).toString(),
            start.Screen.texts(activity).containsAll(listOf("قیمت هر مشاور", "۲۹,۷۰۰,۰۰۰ تومان", "۳ × ۲۹,۷۰۰,۰۰۰", "۲۶,۷۳۰,۰۰۰ تومان")))
    }

    @Test
    fun progressCardShowsTheBatchAndTheTime() {
        // The card's spinner runs for ever: frames come at their own pace, so an idle main looper does not chase them.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val activity = activity()
        activity.setContent {
            ProgressCard(0.4f, 50, 12, 95, 3, "فروش — آپارتمان", 2, "فروش", mutableLongStateOf(65), mutableFloatStateOf(1f), ExtractionStep.Search)
        }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("استخراج گروهی…", "دسته ۲ از ۳ — فروش — آپارتمان", "فروش · ۰۱:۰۵",
            "12 از 50 آگهی", "زمان باقی\u200cمانده تقریبی: ۰۱:۳۵", "جستجوی آگهی‌ها")))
    }
}
