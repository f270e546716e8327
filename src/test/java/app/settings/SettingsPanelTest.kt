/*
 * Logs a fresh user in through ApiStandIn, then drives SettingsViewModel's notification setters. A
 * second view model built afterwards must load the changed digest hour and daily digest from the
 * server, while leaving untouched settings alone. A collector records every isSaving value so the
 * test can show a save was really in progress.
 */
package app.settings

import app.api.StandInLogin
import app.api.Success
import app.di.AppComponent
import ir.ellezo.mobile.ElleZoApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import standin.StandInUser.until

/** The settings panel's toggles (PanelRenderer 18 on SettingsViewModel) save the server's notification settings. */
@RunWith(RobolectricTestRunner::class)
class SettingsPanelTest {
    /**
     * As a getter, this fetches the component from the current application on every use instead of
     * holding one across tests.
     */
    private val c get() = (RuntimeEnvironment.getApplication() as ElleZoApp).generatedComponent() as AppComponent

    @Test
    fun toggleAndDigestHourAreSavedAndReadBack() {
        ApiStandIn.start()
        val phone = StandInLogin.newPhone()
        StandInLogin.newToken(phone)
        runBlocking {
            // Clearing any stored session first means the login starts with no saved tokens.
            c.sessionStoreProvider.get().clearSession()
            assertTrue(c.authRepositoryProvider.get().login(phone, "secret123") is Success)
        }
        val vm = SettingsViewModel(c.profileRepositoryProvider.get(), c.deviceIdProvider.get())
        assertTrue(vm.uiState.value.deviceId.isNotBlank())
        val saving = mutableListOf<Boolean>()
        // On Dispatchers.Unconfined the collector runs as each value is set. A brief isSaving true
        // is therefore recorded before it turns back to false.
        val seen = CoroutineScope(Dispatchers.Unconfined).launch { vm.uiState.collect { saving += it.isSaving } }
        vm.onDailyDigestChange(false)
        until { !vm.uiState.value.isSaving }
        seen.cancel()
        // The message is the recorded list, so a failure shows every isSaving value that was seen.
        assertTrue(saving.toString(), saving.contains(true))
        vm.onDigestHourChange(23)
        until { !vm.uiState.value.isSaving }
        val again = SettingsViewModel(c.profileRepositoryProvider.get(), c.deviceIdProvider.get())
        // The new view model loads asynchronously, and waiting on the hour avoids reading its
        // defaults.
        until { again.uiState.value.notificationPrefs.digestHour == 23 }
        assertEquals(23, again.uiState.value.notificationPrefs.digestHour)
        assertFalse(again.uiState.value.notificationPrefs.todayDigest)
        // crmReminders was never changed, so it must still be true after the two saves.
        assertTrue(again.uiState.value.notificationPrefs.crmReminders)
        // Both view models take the device id from the same provider, so the id is the same across
        // instances.
        assertEquals(vm.uiState.value.deviceId, again.uiState.value.deviceId)
    }
}
