/*
 * Draws two screens: the settings screen, with the profile and notification options, and a static
 * install-help page. SettingsRoute reads two Hilt view models. MainViewModel holds the profile
 * state: loading flags, the edit form and the avatar. app.settings.SettingsViewModel's state is
 * handed as a State object to PanelRenderer kinds 18 and 19. Name and phone edits go straight into
 * MainViewModel's _uiState, and nothing is sent until the save button passes that state to
 * saveProfile. The avatar upload, delete, save and sync work runs in the view model's
 * viewModelScope rather than in the composition.
 */
package app.license.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.dossier.share.AppColors
import app.dossier.share.Spacing
import app.dossier.share.TextStyles
import app.navigation.TeamNavigationAction
import app.ui.listing.AppTextField
import app.ui.listing.AppTopBar
import app.ui.listing.LinkButton
import app.ui.listing.PrimaryButton
import app.ui.listing.SecondaryButton
import app.ui.listing.primaryTextColor
import app.ui.listing.secondaryTextColor
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.NotificationPrefsDto

/** The notification switches, by the SettingsCopy case that sets each flag. */
private val notificationRows = listOf(
    0 to "یادآورهای مشتریان",
    1 to "خلاصه امروز",
    3 to "تطبیق مشتری",
    4 to "پایان استخراج",
    6 to "زمان‌بندی استخراج",
    2 to "پیگیری‌های عقب‌افتاده",
    5 to "هشدارهای لایسنس",
    7 to "اطلاعیه‌ها",
)

private fun NotificationPrefsDto.flag(case: Int): Boolean = when (case) {
    0 -> crmReminders
    1 -> todayDigest
    2 -> overdueFollowup
    3 -> customerMatch
    4 -> extractComplete
    5 -> licenseAlerts
    6 -> extractScheduleDue
    else -> announcements
}

/**
 * Route "settings": the profile of [MainViewModel] (name and phone, the picture), the notification
 * preferences, a manual sync, and the ways to plans and install help (TeamNavigationAction 1, 0).
 */
@Composable
fun SettingsRoute(navController: NavHostController) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so the same view
    // model and its state survive recomposition.
    val viewModel = hiltViewModel<MainViewModel>()
    // Delegated with by, so each read of state below sees the latest value. The settings state on
    // the next lines stays a State object because the PanelRenderer calls take it whole.
    val state by viewModel.uiState.collectAsState()
    val settingsViewModel = hiltViewModel<app.settings.SettingsViewModel>()
    val settingsState = settingsViewModel.uiState.collectAsState()
    val context = androidx.compose.ui.platform.LocalContext.current
    // GetContent hands back null when the picker is cancelled, so only a chosen image starts an
    // upload. That upload runs in viewModelScope, which lives as long as the view model.
    val pickAvatar = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) viewModel.viewModelScope.launch { viewModel.uploadAvatar(uri) }
    }
    Scaffold(topBar = { AppTopBar("تنظیمات", onBack = { navController.popBackStack() }) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // One bar covers both the first load and a refresh.
            if (state.loading || state.refreshing) LinearProgressIndicator(Modifier.fillMaxWidth())
            // The error and the message are independent, so both lines can show at once.
            state.error?.let { Text(it, color = AppColors.error, style = TextStyles.body) }
            state.message?.let { Text(it, color = primaryTextColor(), style = TextStyles.body) }
            Text(state.user?.fullName.orEmpty(), color = primaryTextColor(), style = TextStyles.title)
            Text(state.user?.phone.orEmpty(), color = primaryTextColor(), style = TextStyles.body)
            // Each keystroke rewrites fullName or phone in _uiState and recomposes the form. The
            // user's shown name and phone above still come from state.user until a save changes
            // it.
            if (state.editingProfile) {
                AppTextField(state.fullName, { v -> viewModel._uiState.update { it.copy(fullName = v) } }, label = "نام و نام خانوادگی")
                AppTextField(state.phone, { v -> viewModel._uiState.update { it.copy(phone = v) } }, label = "شماره موبایل")
                Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                    // saveProfile receives the uiState snapshot taken at the moment of the tap,
                    // which holds the typed fullName and phone. The button shows its loading look
                    // while saving is set.
                    PrimaryButton("ذخیره", { viewModel.viewModelScope.launch { viewModel.saveProfile(viewModel.uiState.value) } }, Modifier.weight(1f), loading = state.saving)
                    SecondaryButton("انصراف", { viewModel.setEditingProfile(false) }, Modifier.weight(1f))
                }
            } else {
                LinkButton("ویرایش پروفایل", { viewModel.setEditingProfile(true) })
            }
            Row {
                // The picker is limited to image MIME types and is disabled while avatarLoading is
                // set, so no second pick can be made while one is in progress.
                LinkButton("انتخاب عکس پروفایل", { pickAvatar.launch("image/*") }, enabled = !state.avatarLoading)
                // The delete link appears only when the user has an avatarUrl.
                if (state.user?.avatarUrl != null) {
                    LinkButton("حذف عکس", { viewModel.viewModelScope.launch { viewModel.deleteProfile() } }, enabled = !state.avatarLoading, destructive = true)
                }
            }
            Text("اعلان‌ها", color = primaryTextColor(), style = TextStyles.title)
            // The first commit's notification toggles and digest hour (PanelRenderer 18) on the settings view model.
            app.contract.PanelRenderer(settingsViewModel, 18, settingsState).invoke(currentComposer, 0)
            // Sync runs SyncCoroutine inside runCatching, so an exception it throws becomes the
            // error line instead of ending the coroutine. The callback given to SyncCoroutine
            // starts updateProfile as a separate coroutine.
            LinkButton("همگام‌سازی تنظیمات", {
                viewModel.viewModelScope.launch {
                    runCatching { SyncCoroutine(viewModel) { viewModel.viewModelScope.launch { viewModel.updateProfile() } }.invoke(this) }
                        .onFailure { e -> viewModel._uiState.update { it.copy(error = e.message) } }
                }
            })
            LinkButton("پلن‌ها و لایسنس", { TeamNavigationAction(navController, 1).invoke() })
            LinkButton("راهنمای نصب", { TeamNavigationAction(navController, 0).invoke() })
            // Opens the settings home by its route string, "settings/home".
            LinkButton("تنظیمات برنامه", { navController.navigate("settings/home") })
            // This device's id (PanelRenderer 19) and the app, web panel and install-guide rows (PanelRenderer 20).
            app.contract.PanelRenderer(settingsState, 19, context).invoke(currentComposer, 0)
            // Gets the same install-guide navigation as the link above, so both lead to
            // InstallHelpRoute.
            app.contract.PanelRenderer(context, 20, { TeamNavigationAction(navController, 0).invoke() }).invoke(currentComposer, 0)
        }
    }
}

/** Route "settings/install-help": how to let the app install the update package it downloads. */
@Composable
fun InstallHelpRoute(navController: NavHostController) {
    // This page has no state; back only pops it off the stack.
    Scaffold(topBar = { AppTopBar("راهنمای نصب", onBack = { navController.popBackStack() }) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(Spacing.medium), verticalArrangement = Arrangement.spacedBy(Spacing.small)) {
            Text("برای نصب نسخه جدید، در تنظیمات اندروید به این برنامه اجازه «نصب برنامه‌های ناشناس» بدهید.", color = primaryTextColor(), style = TextStyles.body)
            Text("سپس از منوی «بیشتر»، «بررسی به‌روزرسانی» را بزنید و بسته را دریافت کنید.", color = primaryTextColor(), style = TextStyles.body)
        }
    }
}
