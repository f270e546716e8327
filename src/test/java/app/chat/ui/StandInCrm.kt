package app.chat.ui

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.api.ApiClient
import app.api.ItemRepository
import app.api.TeamRepository
import app.api.CrmRepository
import app.api.NetworkModule
import app.api.StandInLogin
import app.api.Success
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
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
        repository = CrmRepository(app, api, db.contactDao(), db.pendingOperationDao(), ReminderAlarmScheduler(app, db.reminderDao(), api, json), ReminderStore(app), json)
    }

    /** Sara's contact page, created with [phone], loaded and its edit form open (ContactViewActionRunner 17), as the contact screen joins it. */
    fun contactEditor(phone: String): ContactDetailViewModel {
        val contact = runBlocking { (repository.getContactStatus("Sara", phone) as Success).data }
        val vm = ContactDetailViewModel(repository, ItemRepository(api, db.datasetDao(), json), ApiClient(api, json),
            TeamRepository(api, json), SavedStateHandle(mapOf("contactId" to contact.id)))
        idleUntil { vm.state.value.contact != null }
        ContactViewActionRunner(vm, 17).invoke()
        return vm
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
