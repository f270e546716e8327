/*
 * Checks the advisor detail's performance card, drawn by SheetBodyLambda kind 0 inside a
 * LazyColumn item. The card shows a line of figures and a set of action buttons. Which buttons
 * appear follows the AgencyAdvisorPermissionsDto carried in the payload.
 */
package app.team

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import app.team.ui.SheetBodyLambda
import app.team.ui.invoke
import network.dto.AgencyAdvisorDetailPayload
import network.dto.AgencyAdvisorPermissionsDto
import network.dto.AgencyMemberPerformanceDto
import network.dto.TeamMemberDto
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The advisor detail's performance card (SheetBodyLambda 0): its figures, and only the actions the server permits. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdvisorPerformanceCardTest {
    @Test
    fun showsOnlyPermittedActions() {
        // The server lets this user manage the advisor's seat (bit 2) but not move the advisor's leads.
        val detail = AgencyAdvisorDetailPayload(
            member = TeamMemberDto(7, name = "Sara"),
            performance = AgencyMemberPerformanceDto(calls = 3, visits = 1),
            permissions = AgencyAdvisorPermissionsDto(2, false, true, true),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // SheetBodyLambda returns an item body, which is called here with the LazyItemScope. Both
        // callbacks are empty because no tap is made.
        activity.setContent { LazyColumn { item { SheetBodyLambda(16f, detail, {}, {}, 0)(this) } } }
        start.Screen.settle(200)
        val texts = start.Screen.texts(activity)
        // Customers are not set in the performance data and show as ۰, while calls 3 and visits 1
        // show in Persian digits.
        assertTrue(texts.toString(), texts.containsAll(listOf("عملکرد", "مشتری: ۰ · تماس: ۳ · بازدید: ۱", "مدیریت صندلی")))
        // The lead-transfer action must be absent, because the permissions given do not allow
        // moving the advisor's leads.
        assertFalse(texts.toString(), texts.contains("انتقال سرنخ‌ها"))
    }
}
