/*
 * A single FlowCollector serves many unrelated flows, routing each emitted value by id to a
 * specific target. Most ids copy the user's first name into a view model's state, using a fixed
 * string literal when the user is null. Other ids set an animation scale, a config or a boolean
 * state, prepare handwriting delegation, capture a single value, or trigger a page reload. The
 * update calls apply copy through compare-and-set, so concurrent emissions keep fields set
 * elsewhere. Casts are unchecked, so a target or value of the wrong type fails at emit time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.compose.ui.platform.MotionDurationScaleImpl
import android.os.Build
import androidx.compose.runtime.MutableState
import app.chat.ui.ContactSyncViewModel
import app.chat.ui.CrmViewModel
import app.chat.ui.DashboardViewModel
import app.chat.ui.PropertyListViewModel
import app.config.AppConfig
import app.filing.FilingListViewModel
import app.handwriting.HandwritingApi34
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManagerImpl
import app.dashboard.DashboardViewModel as HomeViewModel
import app.license.PurchaseViewModel
import app.license.screen.MainViewModel
import app.session.AuthState
import app.session.PageLoader
import app.settings.SettingsViewModel
import app.team.ui.TeamHubViewModel
import app.scheduling.ContentBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import network.dto.UserDto

class StateUpdater(private val id: Int, private val target: Any) : FlowCollector<Any?> {
    /** Pushes the collected flow [value] into its target state. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> (target as MotionDurationScaleImpl).scaleFactor = (value as Number).toFloat()
            // substringBefore(" ") keeps the text before the first space, or the whole name if it
            // has none: "Ab Cd" yields "Ab" and "Ab" yields "Ab". A null user falls back to the
            // literal.
            1 -> (target as CrmViewModel).state.update { it.copy(userName = (value as UserDto?)?.fullName?.substringBefore(" ") ?: "کاربر") }
            2 -> (target as DashboardViewModel)._state.update { it.copy(userName = (value as UserDto?)?.fullName?.substringBefore(" ") ?: "کاربر") }
            3 -> (target as PropertyListViewModel).mutableState.update { it.copy(userName = (value as UserDto?)?.fullName?.substringBefore(" ") ?: "کاربر") }
            4 -> (target as ContactSyncViewModel)._state.update { it.copy(userName = (value as UserDto?)?.fullName?.substringBefore(" ") ?: "کاربر") }
            5 -> {
                val delegate = target as ComposeInputMethodManagerImpl
                // Delegation is prepared only on API 34 and above. On older versions this emission
                // does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    HandwritingApi34.prepareDelegation(delegate.requireImm(), delegate.view)
                }
            }
            6 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)  // emit one item then cancel upstream
            }
            7 -> (target as FilingListViewModel).mutableState.update { it.copy(userName = (value as UserDto?)?.fullName?.substringBefore(" ") ?: "کاربر") }
            8 -> {
                // value must be a Pair whose second element is a non-null AppConfig. A null user
                // gives the fallback name and a null agencyName, while orgEnabled mirrors
                // config.isEnabled.
                val user = (value as Pair<UserDto?, AppConfig>).first
                val config = value.second
                (target as MainViewModel)._uiState.update {
                    it.copy(
                        userName = user?.fullName?.substringBefore(" ") ?: "کاربر",
                        agencyName = user?.agencyName,
                        config = config,
                        orgEnabled = config.isEnabled
                    )
                }
            }
            9 -> (target as PurchaseViewModel)._uiState.update { it.copy(config = value as AppConfig) }
            10 -> (target as TeamHubViewModel).mutableState.update { it.copy(userName = (value as UserDto?)?.fullName?.substringBefore(" ") ?: "کاربر") }
            11 -> (target as HomeViewModel)._uiState.update { it.copy(userName = (value as UserDto?)?.fullName?.substringBefore(" ") ?: "کاربر") }
            // Only the pair's first element is read, and it must be an AppConfig.
            12 -> (target as SettingsViewModel)._state.update { it.copy(config = ((value as Pair<*, *>).first as AppConfig)) }
            13 -> (target as TeamHubViewModel).mutableState.update { it.copy(userName = (value as UserDto?)?.fullName?.substringBefore(" ") ?: "کاربر") }
            14 -> (target as ContentBuilder)._state.update { it.copy(userName = (value as UserDto?)?.fullName?.substringBefore(" ") ?: "کاربر") }
            // value must be a non-null Boolean, or the cast throws.
            15 -> (target as MutableState<Boolean>).value = value as Boolean
            else -> {
                // Any id above 15 or below 0 lands here. A refreshing page load runs only when the
                // repository's current state is not AuthState.Authed; otherwise nothing happens.
                val loader = target as PageLoader
                if (loader.repository.current() !is AuthState.Authed) loader.loadPage(refresh = true)
            }
        }
    }
}
