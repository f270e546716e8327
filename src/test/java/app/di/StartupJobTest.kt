package app.di

import android.app.AlarmManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.api.StandInLogin
import ir.ellezo.mobile.core.sync.SyncScheduler
import ir.ellezo.mobile.ElleZoApp
import java.time.OffsetDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn

/** The startup job of ElleZoApp: a kept sign-in is restored, the device registered with its push token, the open reminder's alarm set, the sync put on WorkManager. */
@RunWith(RobolectricTestRunner::class)
class StartupJobTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { ApiStandIn.start() } // before ElleZoApp builds its Retrofit
    }

    @Test
    fun signedInStartRegistersDeviceAndSetsReminderAlarm() {
        val app = RuntimeEnvironment.getApplication() as ElleZoApp
        runBlocking { app.appScope.coroutineContext[Job]!!.children.forEach { it.join() } } // the run onCreate started
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarmsBefore = alarms.scheduledAlarms.size
        val token = StandInLogin.newToken()
        StandInLogin.post("crm/reminders", """{"title":"Call Sara","due_at":"${OffsetDateTime.now().plusDays(1)}"}""", token)
        val store = (app.generatedComponent() as AppComponent).sessionStoreProvider.get()
        runBlocking { store.clearSession() }
        runBlocking { FcmSyncJob(app).invoke(this) } // signed out: nothing registered
        assertEquals(0, ApiStandIn.devices(token).size)
        store.tokenStore.saveTokens(token, null) // the sign-in kept in the secure store from the last run
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build())) // the host's startup provider would; Robolectric runs none
        runBlocking { FcmSyncJob(app).invoke(this) }
        assertEquals(1, ApiStandIn.devices(token).size)
        assertEquals(true, ApiStandIn.devices(token)[0]["fcm_token"].toString().isNotBlank())
        assertEquals(alarmsBefore + 1, alarms.scheduledAlarms.size)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncScheduler.SYNC_WORK).get().size)
        runBlocking { store.clearSession() } // leaves the JVM-wide DataStore signed out
    }
}
