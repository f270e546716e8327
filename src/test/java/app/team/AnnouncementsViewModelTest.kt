package app.team

import android.app.Application
import app.api.ApiRepository3
import app.api.NetworkModule
import app.api.StandInLogin
import app.team.ui.AnnouncementsViewModel
import app.team.ui.FilterMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import standin.ApiStandIn

/** Team announcements: what the agency publishes shows in the list, and the important filter keeps only the important one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementsViewModelTest {
    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (done()) return; ShadowLooper.idleMainLooper(); Thread.sleep(25) }
    }

    @Test
    fun announcementsAndFilter() {
        val token = StandInLogin.newToken()
        ApiStandIn.announce("جلسه هفتگی", "شنبه ساعت ۱۰", false)
        ApiStandIn.announce("تعطیلی دفتر", "پنجشنبه", true)
        val vm = AnnouncementsViewModel(ApiRepository3(StandInLogin.api(token), NetworkModule.provideJson()))
        waitFor { !vm.state.value.isLoading && vm.state.value.items.size >= 2 }
        assertEquals(listOf("تعطیلی دفتر", "جلسه هفتگی"), vm.state.value.items.take(2).map { it.title })

        vm.filter = FilterMode.Important
        vm.refresh(false)
        waitFor { !vm.state.value.isRefreshing && vm.state.value.items.all { it.importance == "important" } }
        assertEquals("تعطیلی دفتر", vm.state.value.items.first().title)
    }
}
