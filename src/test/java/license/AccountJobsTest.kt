package license

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.api.StandInLogin
import app.api.Success
import app.di.AppComponent
import app.license.PurchaseViewModel
import app.license.screen.MainViewModel
import app.license.screen.MainViewModel2
import app.license.screen.ScaffoldContent
import app.license.screen.saveProfile
import app.license.screen.uploadAvatar
import app.navigation.OrderLookupJob
import app.navigation.OrderRepository
import ir.ellezo.mobile.ElleZoApp
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ApiStandIn
import standin.StandInUser.until

/** Profile, plans, payment return and the refused licence through the app's view models and DI, signed in on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val c get() = (RuntimeEnvironment.getApplication() as ElleZoApp).generatedComponent() as AppComponent

    /** A new user signed up on the stand-in and signed in through the app's AuthRepository. */
    @Before
    fun signIn() {
        ApiStandIn.start()
        val phone = StandInLogin.newPhone()
        StandInLogin.newToken(phone)
        runBlocking {
            c.sessionStoreProvider.get().clearSession()
            assertTrue(c.authRepositoryProvider.get().login(phone, "secret123") is Success)
        }
    }

    private fun profileModel() = MainViewModel(c.authRepositoryProvider.get(), c.profileRepositoryProvider.get(), c.deviceRegistrarProvider.get(),
        c.dashboardRepositoryProvider.get(), c.sessionStoreProvider.get(), RuntimeEnvironment.getApplication())

    @Test
    fun profileEditAndAvatar() {
        val vm = profileModel()
        until { !vm.uiState.value.loading }
        // The user paired with the app settings (the first commit's DataLoadContinuation, written by StateUpdater 8).
        until { vm.uiState.value.userName.isNotEmpty() }
        assertEquals(vm.uiState.value.user!!.fullName.substringBefore(" "), vm.uiState.value.userName)
        vm.setEditingProfile(true)
        vm.viewModelScope.launch { vm.saveProfile(vm.uiState.value.copy(fullName = " ")) }
        until { vm.uiState.value.error != null }
        assertEquals("نام نمی‌تواند خالی باشد", vm.uiState.value.error)
        vm.viewModelScope.launch { vm.saveProfile(vm.uiState.value.copy(fullName = "سارا مشاور")) }
        until { !vm.uiState.value.editingProfile }
        assertEquals("سارا مشاور", vm.uiState.value.user?.fullName)
        val png = File.createTempFile("avatar", ".png")
        png.writeBytes(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0))
        vm.viewModelScope.launch { vm.uploadAvatar(Uri.fromFile(png)) }
        until { vm.uiState.value.user?.avatarUrl != null }
        assertEquals("عکس پروفایل ذخیره شد", vm.uiState.value.message)
    }

    /** Settings saved elsewhere (the toggles' SettingsViewModel) and the manual sync's status reach the profile state (RefreshCoroutine). */
    @Test
    fun savedSettingsAndManualSyncReachTheProfileState() {
        val vm = profileModel()
        until { !vm.uiState.value.loading }
        val off = app.license.screen.SettingsCopy(0, false).invoke(vm.uiState.value.notificationPrefs) as network.dto.NotificationPrefsDto
        runBlocking { vm.settingsRepository.saveSettings(off) }
        until { vm.uiState.value.notificationPrefs == off }
        runBlocking { app.license.screen.SyncCoroutine(vm) {}.invoke(this) }
        assertEquals(app.api.SyncStatus.Done, vm.settingsRepository.syncStatusFlow.value)
        until { !vm.uiState.value.refreshing }
    }

    /** The settings home (route "settings/home"): ScaffoldContent -> HomeContent mode 2 -> HomeListContent/ItemContent over the loaded dashboard. */
    @Test
    fun settingsHomeDrawsTheDashboard() {
        val vm = MainViewModel2(c.sessionStoreProvider.get(), c.dashboardRepositoryProvider.get())
        until { !vm.uiState.value.loading && vm.uiState.value.user != null }
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val controller = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup()
        try {
            val activity = controller.get()
            activity.setContent {
                val state = vm.uiState.collectAsState()
                ScaffoldContent(state, vm, activity, vm::refreshAll, {}, vm::showDeepLinks, {}, vm::refreshAll, vm::resetSettings)
                    .invoke(androidx.compose.foundation.layout.PaddingValues(), currentComposer, 0)
            }
            start.Screen.settle(300)
            val texts = start.Screen.texts(activity)
            assertTrue(texts.toString(), texts.containsAll(listOf("Menus shown", "Dashboard tiles", "6", vm.uiState.value.user!!.fullName, "Routes")))
            assertTrue(texts.toString(), texts.any { it.endsWith(" · ok") })
        } finally {
            controller.destroy() // no frames of this screen run on into the next test
            org.robolectric.shadows.ShadowChoreographer.reset()
        }
    }

    @Test
    fun plansDiscountCheckoutAndReturn() {
        val vm = PurchaseViewModel(c.shopRepositoryProvider.get(), c.deviceRegistrarProvider.get(), c.sessionStoreProvider.get())
        until { vm.uiState.value.selectedPlanId != null }
        assertTrue(vm.uiState.value.plans.isNotEmpty())
        // The licence LicenseRepository reports reaches the screen (LicenseStateObserver): the stand-in's is refused.
        until { vm.uiState.value.license != null }
        assertFalse(vm.uiState.value.hasActiveLicense())
        vm.onDiscountCodeChange("WRONG")
        vm.applyDiscount()
        until { vm.uiState.value.discountError != null }
        assertEquals("کد تخفیف معتبر نیست", vm.uiState.value.discountError)
        // The discount row's "حذف کد" (LicenseOptionItem kind 0) clears the code and its error.
        vm.clearDiscount()
        assertEquals("" to null, vm.uiState.value.discountCode to vm.uiState.value.discountError)
        // The mode selector (kind 2): "personal" selects the plan sold without seats (the stand-in's monthly one).
        vm.setPlanMode(app.license.PurchaseMode.Personal)
        assertEquals(app.license.PurchaseMode.Personal to 1L, vm.uiState.value.planMode to vm.uiState.value.selectedPlanId)
        vm.onDiscountCodeChange("")
        var payUrl: String? = null
        val s = vm.uiState.value
        vm.requestPayment(s.selectedPlanId!!, s.licenseId, s, vm.checkoutQuantity(s)) { payUrl = it }
        until { payUrl != null }
        assertTrue(payUrl!!.contains("shop/pay/"))
        // The gateway returns ellezo://plans?order_id=...: the lookup reports the order unpaid.
        val orders = OrderRepository(c.authRepositoryProvider.get(), c.sessionStoreProvider.get(), c.shopRepositoryProvider.get())
        val paid = runBlocking {
            val event = async(start = CoroutineStart.UNDISPATCHED) { orders.events.first() }
            OrderLookupJob(orders, vm.uiState.value.checkout!!.orderId).run()
            event.await()
        }
        assertFalse(paid)
    }

    /** The plan list's "پرداخت این پلن" (PlanSelectionItem, NavDispatcher kind 14): the selected plan is checked out and its payment page opened; a second tap while it waits is locked. */
    @Test
    fun selectAndPayFromPlanList() {
        val vm = PurchaseViewModel(c.shopRepositoryProvider.get(), c.deviceRegistrarProvider.get(), c.sessionStoreProvider.get())
        until { vm.uiState.value.selectedPlanId != null }
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val state = androidx.compose.runtime.mutableStateOf(vm.uiState.value)
        app.chat.ui.NavDispatcher(state, 14, vm)(activity)
        until { vm.uiState.value.checkout != null }
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertTrue(opened.dataString!!.contains("shop/pay/" + vm.uiState.value.checkout!!.orderId))
        state.value = vm.uiState.value
        app.chat.ui.NavDispatcher(state, 14, vm)(activity)
        assertEquals(null, org.robolectric.Shadows.shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun tokenRefreshedOn401() {
        val store = c.sessionStoreProvider.get()
        runBlocking {
            // A stale access token: the server answers 401, the authenticator refreshes and retries.
            store.tokenStore.saveTokens("stale", store.getRefreshToken())
            assertTrue(c.profileRepositoryProvider.get().getProfile() is Success)
            assertTrue(store.getAccessToken() != "stale")
        }
    }

    @Test
    fun licenceRefused() {
        runBlocking {
            assertTrue(c.deviceRegistrarProvider.get().refresh() is Success)
            // The refusal is kept: the session stays, the licence reads not active.
            assertTrue(c.sessionStoreProvider.get().loginFlow.first())
            assertFalse(c.sessionStoreProvider.get().licenseConfig.first().licenseActive)
            // Extraction asks the licence first and is denied.
            assertTrue(c.licenseExportServiceProvider.get().checkLicense() is app.api.DeniedResult)
        }
    }
}
