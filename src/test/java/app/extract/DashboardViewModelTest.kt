package app.extract

import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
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
import app.flow.extractPrefsDataStore
import app.security.SecureTokenStore
import divar.DivarClient
import ir.ellezo.mobile.core.database.AppDatabase
import ir.ellezo.mobile.core.fcm.FcmRegistrar
import ir.ellezo.mobile.core.fcm.FcmTokenProvider
import ir.ellezo.mobile.core.fcm.FcmTokenSync
import okhttp3.OkHttpClient
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import places.PlacesRepository
import reminder.NotificationChannels
import reminder.NotificationHelper
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore
import reminder.ReminderSyncManager
import standin.DivarStandIn
import standin.StandInUser
import storage.ExportCache

/** On-device extraction from the extract screen's view model: the stand-in's licence refuses it, so nothing is searched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DashboardViewModelTest {
    private fun viewModel(): DashboardViewModel {
        val ctx = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val api = StandInUser.api()
        DivarStandIn.start()
        val db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase::class.java).build()
        val session = SessionStore(ctx, json, SecureTokenStore(ctx))
        val licence = LicenseRepository(api, session, json, DeviceIdProvider(ctx), FcmTokenProvider())
        val alarms = ReminderAlarmScheduler(ctx, db.reminderDao(), api, json)
        val crm = CrmRepository(ctx, api, db.contactDao(), db.pendingOperationDao(), alarms, ReminderStore(ctx), json)
        val auth = AuthRepository(api, session, DeviceIdProvider(ctx), licence, FcmTokenProvider(), FcmTokenSync(FcmTokenProvider(), FcmRegistrar(api, session), session),
            ReminderSyncManager(crm, alarms, ReminderStore(ctx)), NotificationChannels(ctx), ExportCache(db), json, ctx)
        val vm = DashboardViewModel(LicenseExportService(api, DivarClient(OkHttpClient(), json), session, licence, auth, json), ScheduleRepository(api, json),
            PlacesRepository(ctx, json), ExtractSettingsStore(ctx), session, DashboardRepository(api, db.dashboardDao(), json), auth, NotificationHelper(ctx, NotificationChannels(ctx)), ctx)
        return vm
    }

    @Test
    fun extractionAsksForLicence() {
        val vm = viewModel()
        StandInUser.until { vm.uiState.value.tokenDeniedMessage != null }
        vm.startExtraction()
        StandInUser.until { vm.uiState.value.errorMessage != null }
        assertTrue(vm.uiState.value.toString(), vm.uiState.value.errorMessage!!.contains("لایسنس فعال لازم است") && vm.uiState.value.extractedCount == 0)
    }

    /** The screen shows today's quota as the server reports it (20 a day at the stand-in; none used yet). */
    @Test
    fun quotaIsRead() {
        val vm = viewModel()
        // The licence check (it stores the licence) ends the load: the denial comes after the quota.
        StandInUser.until { vm.uiState.value.remainingQuota != null && vm.uiState.value.tokenDeniedMessage != null }
        assertTrue(vm.uiState.value.toString(), vm.uiState.value.extractionsDailyLimit == 20 && vm.uiState.value.remainingQuota == 20)
    }

    /** A batch stops at the first job the licence refuses (LICENSE_REQUIRED), and reports it as its error. */
    @Test
    fun batchStopsWhenLicenceRefuses() {
        val vm = viewModel()
        val jobs = vm.uiState.value.copy(mode = DashboardMetrics.BATCH).batchJobs()
        runBlocking { ExtractBatchJob(vm, jobs, jobs).run() }
        val state = vm.uiState.value
        assertTrue(state.toString(), jobs.size > 1 && state.syncProgress == 1 && !state.isSyncing && state.syncError!!.contains("لایسنس فعال لازم است"))
        // The load the view model started stores the licence from the main thread: it ends before the test does.
        StandInUser.until { vm.uiState.value.tokenDeniedMessage != null }
    }

    /** The delay the user saves for scheduled runs (ScheduleDelay) outlives a run's throughput, which getSettings reads back. */
    @Test
    fun savedDelayOutlivesARunsThroughput() {
        val vm = viewModel()
        runBlocking {
            ScheduleDelay(vm, 30.0).run()
            vm.extractPreferences.recordThroughput(0.5, 12)
            val stored = RuntimeEnvironment.getApplication().extractPrefsDataStore.data.first().asMap()
            assertTrue(stored.toString(), stored.containsValue(30.0))
            assertEquals(0.5, vm.extractPreferences.getSettings().retryDelayMillis, 0.0)
        }
        StandInUser.until { vm.uiState.value.tokenDeniedMessage != null }
    }

    /**
     * A schedule is saved only while the licence is active (EditorActionRef 28): under the stand-in's refusal nothing is
     * sent, so the server's answer to a 15-minute interval (under its one-hour floor) never comes back.
     */
    @Test
    fun scheduleWaitsForTheLicence() {
        val vm = viewModel()
        StandInUser.until { vm.uiState.value.tokenDeniedMessage != null }
        vm.updateState { copy(scheduleName = "ونک") }
        vm.onScheduleIntervalSelect(0.25)
        vm.createSchedule()
        for (i in 0 until 20) { StandInUser.until { true }; Thread.sleep(50) }
        assertTrue(vm.uiState.value.toString(), vm.uiState.value.syncError == null)
    }

    /**
     * The batch settings as the extract screen draws them (ComposeUi.ExtractBatchSettings -> the first-commit
     * GroupExtractionContent and its ScreenContentLambda rows): the custom scope shows the subcategories' check boxes,
     * and one ticked is the whole batch.
     */
    @Test
    fun batchScopeAndCustomJobPickedOnScreen() {
        val vm = viewModel()
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val controller = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        try {
            val activity = controller.get()
            activity.setContent {
                val state = vm.uiState.collectAsState()
                app.ui.screens2.ComposeUi.ExtractBatchSettings(state.value, true, vm::onBatchPresetChange, vm::onCustomJobToggle, androidx.compose.ui.Modifier)
            }
            start.Screen.settle(300)
            start.Screen.click(activity, "انتخاب سفارشی")
            start.Screen.settle(300)
            start.Screen.toggle(activity, "اجاره")
            start.Screen.settle(300)
            val texts = start.Screen.texts(activity)
            assertTrue(vm.uiState.value.toString(), vm.uiState.value.batchJobs() == listOf(ExtractJob("اجاره", "آپارتمان", "apartment-rent")))
            assertTrue(texts.toString(), texts.contains("۱ زیردسته × حداکثر ۵۰ آگهی — برآورد ۵۰ آگهی"))
            StandInUser.until { vm.uiState.value.tokenDeniedMessage != null } // the load's licence check (a DataStore write) is over
        } finally {
            controller.destroy() // no frames of this screen run on into the next test
            org.robolectric.shadows.ShadowChoreographer.reset()
        }
    }
}
