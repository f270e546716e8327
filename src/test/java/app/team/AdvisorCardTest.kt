/*
 * Checks the advisor card drawn by ListRowContent kind 2. The card shows a role and seat line,
 * lead and deal counts, active status, and passes the advisor's id on tap. Two AgencyAdvisorDto
 * rows are shown in a column: one active with a role, one inactive with a blank role. Each tap's
 * argument is recorded in opened.
 */
package app.team

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.dp
import app.team.ui.ListRowContent
import network.dto.AgencyAdvisorDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.Screen

/**
 * The members list's advisor card (the first-commit DetailSectionContent2 in ListRowContent 2): role and seat, open leads and
 * deals, active or not; a blank role reads «مشاور»; a tap opens the advisor by id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdvisorCardTest {
    @Test
    fun cardShowsRoleSeatCountsAndStatus() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val opened = mutableListOf<Any>()
        activity.setContent {
            Column {
                // The counts 3 and 2 should appear as «سرنخ ۳ · معامله ۲», in Persian digits.
                ListRowContent(AgencyAdvisorDto(0xFFFF, 7, 70, "Reza", "0912", "consultant", "مشاور ارشد", "", true, true, null, null, "", 3, 2, "active"), 8.dp, { opened += it }, 2)
                // The role here is a single space, so a blank role must still read «مشاور».
                ListRowContent(AgencyAdvisorDto(0xFFFF, 8, 80, "Mina", "0935", "consultant", " ", "", false, false, null, null, "", 0, 0, "inactive"), 8.dp, { opened += it }, 2)
            }
        }
        Screen.settle(200)
        val texts = Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Reza", "مشاور ارشد · دارای صندلی", "سرنخ ۳ · معامله ۲", "فعال", "مشاور · بدون صندلی", "غیرفعال")))
        Screen.click(activity, "Mina")
        // The tap on Mina passes her id, 8, as a Long.
        assertEquals(listOf<Any>(8L), opened)
    }
}
