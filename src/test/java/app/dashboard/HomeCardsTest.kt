/*
 * Composes the home's top list and sections from one DashboardUiState that holds a single
 * notification; only the route and link callbacks record, into a shared list. Clicking the tile
 * label and then the notification's time text must add the section route and then the link, in
 * that order.
 */
package app.dashboard

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import app.ui.screens2.ComposeUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The home's metric tile (InfoCard.showActionContent) opens its section, and a notification card
 * (NotificationCard's link row) opens its deep link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeCardsTest {
    @Test
    fun metricTileAndNotificationLinkOpenTheirRoutes() {
        val opened = mutableListOf<String>()
        // The first of the fifteen counts is 3 and the rest are zero.
        val state = mutableStateOf(
            DashboardUiState(
                metrics = DashboardStats(3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0),
                activities = listOf(HomeNotificationItem("1", "تطبیق جدید", "۵ دقیقه پیش", NotificationType.values().first(), "ellezo://crm/contacts/7", null)),
            ),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                // Only the fifth callback records; the other four do nothing, so a click routed to
                // them would leave the list short.
                ComposeUi.renderTopList({}, {}, {}, {}, { opened += it }, state)
                ComposeUi.renderSections({}, mutableStateOf(false), state) { opened += it }
            }
        }
        start.Screen.settle(200)
        assertTrue(start.Screen.texts(activity).contains("تطبیق جدید"))
        start.Screen.click(activity, "مشتریان")
        start.Screen.click(activity, "۵ دقیقه پیش")
        // The tile gives a bare route, while the link passes through unchanged, scheme and all.
        assertEquals(listOf("crm/contacts", "ellezo://crm/contacts/7"), opened)
    }
}
