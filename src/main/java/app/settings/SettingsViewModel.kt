package app.settings

import androidx.lifecycle.ViewModel
import app.config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import network.dto.NotificationPrefsDto

/** The notification settings panel's state (PanelRenderer kinds 18, 19): the prefs, whether a save runs, this device's id. */
data class SettingsUiState(
    val notificationPrefs: NotificationPrefsDto,
    val isSaving: Boolean = false,
    val deviceId: String = "",
)

/** The settings as app.dispatch.StateUpdater case 12 writes them. */
data class SettingsState(val config: AppConfig = AppConfig())

/**
 * The callers' contract of the notification settings panel (PanelRenderer kind 18): one change per toggle and the digest
 * hour. The built settings screen (app.license.screen.SettingsRoute, MainViewModel.updateSettings) draws its own toggles.
 */
abstract class SettingsViewModel : ViewModel() {
    /** The settings as app.dispatch.StateUpdater case 12 writes them (the first of the settings pair). */
    internal val _state = MutableStateFlow(SettingsState())
    abstract fun onCrmRemindersChange(value: Boolean)
    abstract fun onDailyDigestChange(value: Boolean)
    abstract fun onOverdueFollowUpsChange(value: Boolean)
    abstract fun onAnnouncementsChange(value: Boolean)
    abstract fun onMatchingFilesChange(value: Boolean)
    abstract fun onExportFinishedChange(value: Boolean)
    abstract fun onExportScheduleChange(value: Boolean)
    abstract fun onLicenseExpiryChange(value: Boolean)
    abstract fun onDigestHourChange(hour: Int)
}
