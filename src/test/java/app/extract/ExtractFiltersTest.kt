/*
 * Builds the dashboard view model with real repositories over the API from StandInUser and an
 * in-memory Room database, draws the listing-filter form in a Robolectric activity, and types into
 * its labelled fields. The view model's uiState is the only link between the form and the search:
 * every check reads toSearchParams on the current state, so it tests what a search would send
 * rather than what the fields show.
 */
package app.extract

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.room.Room
import app.api.AuthRepository
import app.api.CrmRepository
import app.api.DashboardRepository
import app.api.LicenseExportService
import app.api.LicenseRepository
import app.api.NetworkModule
import app.api.ScheduleRepository
import app.device.DeviceIdProvider
import app.flow.ExtractSettingsStore
import app.flow.SessionStore
import app.security.SecureTokenStore
import app.sheet.FormContentLambda
import divar.DivarClient
import ir.ellezo.mobile.core.database.AppDatabase
import ir.ellezo.mobile.core.fcm.FcmRegistrar
import ir.ellezo.mobile.core.fcm.FcmTokenProvider
import ir.ellezo.mobile.core.fcm.FcmTokenSync
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import places.PlacesRepository
import reminder.NotificationChannels
import reminder.NotificationHelper
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore
import reminder.ReminderSyncManager
import standin.StandInUser
import start.Screen
import storage.ExportCache

/**
 * The extraction's listing filters (the first-commit FormContentLambda kind 11, as ExtractRoute draws it): the typed keywords and
 * count reach the view model's search; a count that is not a number leaves the count as it was.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExtractFiltersTest {
    @Test
    fun typedFiltersReachTheSearch() {
        val ctx = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val api = StandInUser.api()
        // The in-memory database lasts only as long as this test; its DAOs feed the reminder,
        // contact and dashboard repositories below.
        val db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase::class.java).build()
        val session = SessionStore(ctx, json, SecureTokenStore(ctx))
        val licence = LicenseRepository(api, session, json, DeviceIdProvider(ctx), FcmTokenProvider())
        val alarms = ReminderAlarmScheduler(ctx, db.reminderDao(), api, json)
        val crm = CrmRepository(ctx, api, db.contactDao(), db.pendingOperationDao(), alarms, ReminderStore(ctx), json)
        // The same session and licence repository objects go into the auth repository and the
        // export service, so both act on one signed-in state.
        val auth = AuthRepository(api, session, DeviceIdProvider(ctx), licence, FcmTokenProvider(), FcmTokenSync(FcmTokenProvider(), FcmRegistrar(api, session), session),
            ReminderSyncManager(crm, alarms, ReminderStore(ctx)), NotificationChannels(ctx), ExportCache(db), json, ctx)
        val vm = DashboardViewModel(LicenseExportService(api, DivarClient(OkHttpClient(), json), session, licence, auth, json), ScheduleRepository(api, json),
            PlacesRepository(ctx, json), ExtractSettingsStore(ctx), session, DashboardRepository(api, db.dashboardDao(), json), auth, NotificationHelper(ctx, NotificationChannels(ctx)), ctx)
        // setup() takes the activity through create, start and resume, so setContent composes at
        // once.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val state = vm.uiState.collectAsState()
            // The collected state is passed as a MutableState for the form to read and write, the
            // last argument 11 picks this form among the lambda's kinds, and invoke runs it inside
            // the current composition.
            FormContentLambda(ExtractCatalog.transactionTypes.first().subcategories, true, vm, state as androidx.compose.runtime.MutableState<*>, 11)
                .invoke(null, currentComposer, 0)
        }
        Screen.settle(300)
        // All four labels must be on screen, since the typing below names its fields by these
        // labels.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(listOf("نوع معامله", "زیردسته", "کلمات کلیدی", "تعداد در هر دسته")))
        Screen.type(activity, "کلمات کلیدی", "ونک")
        Screen.type(activity, "تعداد در هر دسته", "abc")
        Screen.settle(200)
        // The keyword is read later together with the count, so this step checks only the count.
        assertEquals(50, vm.toSearchParams(vm.uiState.value).pageSize)
        Screen.type(activity, "تعداد در هر دسته", "30")
        Screen.settle(200)
        val params = vm.toSearchParams(vm.uiState.value)
        // The keyword typed before the rejected count is still in the state, now paired with the
        // new count 30.
        assertEquals("ونک" to 30, params.query to params.pageSize)
        StandInUser.until { vm.uiState.value.tokenDeniedMessage != null } // the load's licence check (a DataStore write) is over
    }
}
