package app.chat.ui

import android.os.Looper
import androidx.room.Room
import app.api.CrmRepository
import app.api.NetworkModule
import app.api.StandInLogin
import ir.ellezo.mobile.core.database.AppDatabase
import network.dto.ApiService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore

/** A new user on ApiStandIn and the app's CrmRepository signed in as that user (tests only). */
class StandInCrm {
    val json = NetworkModule.provideJson()
    val api: ApiService
    val repository: CrmRepository
    val db: AppDatabase
    /** The signed-up user's access token (for the calls the app makes outside Retrofit: the exports). */
    val token: String = StandInLogin.newToken()

    init {
        api = StandInLogin.api(token)
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        repository = CrmRepository(app, api, db.customerDao(), db.noteDao(), ReminderAlarmScheduler(app, db.reminderDao(), api, json), ReminderStore(app), json)
    }

    /** Runs the main looper until [done] holds (view models load on it), for up to five seconds. */
    fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
