package notifications

import app.api.StandInLogin
import app.di.AppComponent
import ir.ellezo.mobile.ElleZoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import standin.StandInUser

/** Notifications through the app's view model and DI: listed with the unread count, one opened, then all read. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Test
    fun listOpenAndMarkAllRead() {
        ApiStandIn.start()
        val app = (RuntimeEnvironment.getApplication() as ElleZoApp).generatedComponent() as AppComponent
        val session = app.sessionStoreProvider.get()
        runBlocking { session.clearSession(); session.setAccessToken(StandInLogin.newToken()) }
        ApiStandIn.announce("جلسه", "فردا ساعت ۱۰", false)
        ApiStandIn.announce("تعطیلی", "پنجشنبه", false)
        val vm = NotificationsViewModel(app.accountRepositoryProvider.get(), session)
        // Waits until both announcements are loaded. The count of unread items is checked
        // separately.
        StandInUser.until { vm.uiState.value.items.size == 2 }
        assertEquals(2, vm.uiState.value.unreadCount)
        // Opening a notification also marks it read, which lowers unreadCount from 2 to 1.
        vm.openNotification(vm.uiState.value.items.first())
        StandInUser.until { vm.uiState.value.unreadCount == 1 }
        assertEquals(1, vm.uiState.value.unreadCount)
        vm.markAllRead()
        StandInUser.until { vm.uiState.value.unreadCount == 0 }
        // Checks the items themselves as well as the counter, so no item still reads unread.
        assertEquals(0, vm.uiState.value.items.count { !it.isRead })
    }
}
