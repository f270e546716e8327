package scratch

import android.app.Application
import androidx.room.Room
import app.api.AuthRepository
import app.api.CrmRepository
import app.api.LicenseRepository
import app.api.NetworkModule
import app.auth.AuthViewModel
import app.device.DeviceIdProvider
import app.flow.SessionStore
import app.security.SecureTokenStore
import ir.ellezo.mobile.core.database.AppDatabase
import ir.ellezo.mobile.core.fcm.FcmRegistrar
import ir.ellezo.mobile.core.fcm.FcmTokenProvider
import ir.ellezo.mobile.core.fcm.FcmTokenSync
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.dto.AuthInterceptor
import network.dto.ClientHolder
import network.dto.TokenRefreshAuthenticator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import reminder.NotificationChannels
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore
import reminder.ReminderSyncManager
import standin.ApiStandIn
import standin.StandInUser
import storage.ExportCache

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchSignInTest {
    @Test
    fun signIn() {
        StandInUser.api()
        val ctx = RuntimeEnvironment.getApplication()
        val json = NetworkModule.provideJson()
        val session = SessionStore(ctx, json, SecureTokenStore(ctx))
        val client = NetworkModule.provideClient(AuthInterceptor(session), TokenRefreshAuthenticator(ClientHolder(NetworkModule.provideDownloadClient(), session, json), session))
        val api = NetworkModule.provideApi(client, json)
        val db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase::class.java).allowMainThreadQueries().build()
        val scheduler = ReminderAlarmScheduler(ctx, db.reminderDao()!!, api, json)
        val crm = CrmRepository(ctx, api, db.customerDao()!!, db.noteDao()!!, scheduler, ReminderStore(ctx), json)
        val fcm = FcmTokenProvider()
        val license = LicenseRepository(api, session, json, DeviceIdProvider(ctx), fcm)
        val auth = AuthRepository(api, session, DeviceIdProvider(ctx), license, fcm, FcmTokenSync(fcm, FcmRegistrar(api, session), session),
            ReminderSyncManager(crm, scheduler, ReminderStore(ctx)), NotificationChannels(ctx), ExportCache(db), json, ctx)
        val phone = "0912" + System.nanoTime() % 10_000_000
        // register through the view model: send code, verify, new password
        val vm = AuthViewModel(auth)
        vm.setMode(app.auth.AuthScreen.Register)
        vm.updatePhone(phone)
        var done = false
        vm.verifyCode { done = true }
        StandInUser.until { !vm.uiStateFlow.value.loading && vm.uiStateFlow.value.step == app.auth.AuthStep.OtpCode }
        println("after send: " + vm.uiStateFlow.value)
        vm.onOtpChange(ApiStandIn.lastCode(phone))
        vm.verifyCode { done = true }
        StandInUser.until { !vm.uiStateFlow.value.loading && vm.uiStateFlow.value.step == app.auth.AuthStep.NewPassword }
        println("after verify: " + vm.uiStateFlow.value)
        vm.onPasswordChange("secret123"); vm.onPasswordConfirmChange("secret123")
        vm.submitNewPassword { done = true }
        StandInUser.until { done || vm.uiStateFlow.value.error != null }
        println("after register: " + vm.uiStateFlow.value + " done=" + done)
        assertTrue(done)
        assertTrue(runBlocking { session.loginFlow.first() })
        runBlocking { auth.logout() }
        assertEquals(false, runBlocking { session.loginFlow.first() })
        val vm2 = AuthViewModel(auth)
        vm2.updatePhone(phone); vm2.onPasswordChange("secret123")
        var ok = false
        vm2.login { ok = true }
        StandInUser.until { ok || vm2.uiStateFlow.value.error != null }
        println("login: " + vm2.uiStateFlow.value + " ok=" + ok)
        assertTrue(ok)
        println("licence valid stored: " + runBlocking { session.tokenFlow.first() } + " user=" + runBlocking { session.session.first() })
    }
}
