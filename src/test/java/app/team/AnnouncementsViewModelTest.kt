package app.team

import android.app.Application
import app.api.TeamRepository
import app.api.NetworkModule
import app.team.ui.AnnouncementsViewModel
import app.team.ui.FilterMode
import app.team.ui.setFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ApiStandIn
import standin.StandInUser
import standin.StandInUser.until

/** Team announcements: what the agency publishes shows in the list, and the important filter keeps only the important one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementsViewModelTest {
    @Test
    fun announcementsAndFilter() {
        val api = StandInUser.api()
        ApiStandIn.announce("جلسه هفتگی", "شنبه ساعت ۱۰", false)
        ApiStandIn.announce("تعطیلی دفتر", "پنجشنبه", true)
        val vm = AnnouncementsViewModel(TeamRepository(api, NetworkModule.provideJson()))
        until { !vm.state.value.isLoading && vm.state.value.items.size >= 2 }
        assertEquals(listOf("تعطیلی دفتر", "جلسه هفتگی"), vm.state.value.items.take(2).map { it.title })

        // The filter pill's call (ListItemRenderer 1): the important ones are reloaded.
        vm.setFilter(FilterMode.Important)
        until { !vm.state.value.isRefreshing && vm.state.value.items.all { it.importance == "important" } }
        assertEquals("تعطیلی دفتر", vm.state.value.items.first().title)
    }
}
