package ir.ellezo.mobile.feature.extract.schedule

import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.workDataOf
import app.api.StandInLogin
import app.api.Success
import app.di.AppComponent
import ir.ellezo.mobile.ElleZoApp
import kotlinx.coroutines.runBlocking
import network.dto.ExtractionFilters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import standin.StandInUser

/** WorkManager runs a schedule: the worker starts a run at the stand-in, which ends failed as the licence is refused. */
@RunWith(RobolectricTestRunner::class)
class ExtractScheduleWorkerTest {
    @Test
    fun runIsStartedAndReported() {
        ApiStandIn.start()
        val app = RuntimeEnvironment.getApplication() as ElleZoApp
        val component = app.generatedComponent() as AppComponent
        val session = component.sessionStoreProvider.get()
        // Clearing first drops any session left by an earlier test before the new token is stored.
        runBlocking { session.clearSession(); session.setAccessToken(StandInLogin.newToken()) }
        val repository = component.scheduleRepositoryProvider.get()
        // The schedule filters on city "1" and category apartment-sell. Its id is the only link
        // between the test and the worker.
        val schedule = (runBlocking { repository.createSchedule(ExtractionFilters(city = "1", category = "apartment-sell"), "ونک", "") } as Success).data
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().build())) // this app's own WorkManager: initialize works once per JVM
        // The worker reads the schedule from the "schedule_id" input key.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequestBuilder<ExtractScheduleWorker>().setInputData(workDataOf("schedule_id" to schedule.id)).build())
        var runs = emptyList<network.dto.ExtractionRunDto>()
        // StandInUser.until drains the main looper and retries every 50 ms, up to 200 times, until
        // some run reads failed.
        StandInUser.until { runs = (runBlocking { repository.loadRun(schedule.id) } as Success).data; runs.any { it.status == "failed" } }
        // single() also fails if the worker started more than one run.
        assertEquals("failed", runs.single().status)
    }
}
