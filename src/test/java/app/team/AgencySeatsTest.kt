package app.team

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.api.TeamRepository
import app.api.NetworkModule
import app.contract.PanelRenderer
import app.team.ui.TeamViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInUser
import standin.StandInUser.until

/** The seats list's row (PanelRenderer 23 over the seats view model): تخصیص asks the server for a seat; the stand-in has no free licence and refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AgencySeatsTest {
    @Test
    fun assignSeatReportsTheRefusal() {
        val vm = TeamViewModel(TeamRepository(StandInUser.api(), NetworkModule.provideJson()))
        until { vm.stateFlow.value.payload != null }
        val advisor = vm.stateFlow.value.payload!!.members.single()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PanelRenderer(advisor, 23, vm).invoke(currentComposer, 0) }
        start.Screen.settle(200)
        // The refusal shows until the reload that follows it (the first commit reloads the seats either way).
        val errors = mutableListOf<String?>()
        val seen = CoroutineScope(Dispatchers.Unconfined).launch { vm.stateFlow.collect { errors += it.error } }
        start.Screen.click(activity, "تخصیص")
        until { errors.filterNotNull().isNotEmpty() && !vm.stateFlow.value.isRefreshing }
        seen.cancel()
        assertEquals(listOf("لایسنس آزادی برای تخصیص صندلی نیست"), errors.filterNotNull())
    }
}
