package notifications

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import app.api.StandInLogin
import app.di.AppComponent
import app.update.AppUpdateManager
import app.update.AppUpdateUiState
import app.update.UpdateCheckPhase
import ir.ellezo.mobile.ElleZoApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import standin.StandInUser

/**
 * The first-commit list content of the notifications route: the error row (DashboardItemRenderer slot 20) while the
 * state holds an error, unread notifications under "new", read ones under "older".
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsListTest {
    @org.junit.After
    fun framesAsBefore() = org.robolectric.shadows.ShadowChoreographer.reset()

    @Test
    fun errorRowAndSections() {
        ApiStandIn.start()
        val c = (RuntimeEnvironment.getApplication() as ElleZoApp).generatedComponent() as AppComponent
        val session = c.sessionStoreProvider.get()
        runBlocking { session.clearSession(); session.setAccessToken(StandInLogin.newToken()) }
        ApiStandIn.announce("جلسه", "فردا ساعت ۱۰", false)
        ApiStandIn.announce("تعطیلی", "پنجشنبه", false)
        val vm = NotificationsViewModel(c.accountRepositoryProvider.get(), session)
        StandInUser.until { vm.uiState.value.items.size == 2 }
        vm.openNotification(vm.uiState.value.items.first { it.title == "جلسه" })
        StandInUser.until { vm.uiState.value.unreadCount == 1 }
        val app = RuntimeEnvironment.getApplication()
        val manager = AppUpdateManager(c.updateCheckerProvider.get(), c.apkDownloaderProvider.get(), c.apkInstallerProvider.get(), app)
        val state = mutableStateOf(vm.uiState.value.copy(error = "اتصال برقرار نشد"))
        // No update offered: the banner stays hidden whatever an earlier test left in the update store.
        val hiddenUpdate = mutableStateOf(AppUpdateUiState(UpdateCheckPhase.Idle, false, false, false, null, 0f, "", null, null, false))
        // Frames at their own pace, so an idle main looper chases no endless animation another test left running.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val items = state.value.items
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            LazyColumn(content = NotificationsListContent(emptyList(), vm, vm::openNotification, items.filter { !it.isRead },
                items.filter { it.isRead }, state, hiddenUpdate, manager, activity))
        }
        start.Screen.settle(300)
        val texts = start.Screen.texts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("اتصال برقرار نشد", "جدید و خوانده\u200cنشده", "تعطیلی", "قدیمی\u200cتر", "جلسه")))
        assertTrue(texts.toString(), texts.indexOf("تعطیلی") < texts.indexOf("قدیمی\u200cتر") && texts.indexOf("قدیمی\u200cتر") < texts.indexOf("جلسه"))
        controller.destroy() // no frames of this screen run on into the next test
    }
}
