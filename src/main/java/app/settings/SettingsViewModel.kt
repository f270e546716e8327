package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ProfileRepository
import app.config.AppConfig
import app.device.DeviceIdProvider
import app.license.screen.SettingsCopy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.dto.NotificationPrefsDto

/**
 * The notification settings panel's state (PanelRenderer kinds 18, 19): the prefs, whether a save runs, this device's id,
 * and the settings as app.dispatch.StateUpdater case 12 writes them.
 */
data class SettingsUiState(
    val notificationPrefs: NotificationPrefsDto,
    val isSaving: Boolean = false,
    val deviceId: String = "",
    val config: AppConfig = AppConfig(),
)

/**
 * The notification settings panel (PanelRenderer kind 18: one change per toggle and the digest hour; kind 19: this
 * device's id). Each change is shown at once and saved to the server's notification settings; while a save runs the
 * toggles are disabled, and a refused save puts back the prefs from before the change.
 */
class SettingsViewModel(
    internal val settingsRepository: ProfileRepository,
    deviceIdProvider: DeviceIdProvider,
) : ViewModel() {
    internal val _state = MutableStateFlow(
        SettingsUiState(NotificationPrefsDto(8, true, true, true, true, true, true, true, true), isSaving = true, deviceId = deviceIdProvider.getDeviceId())
    )
    val uiState: StateFlow<SettingsUiState> = _state.asStateFlow()
    private var loaded = false

    private val loading = viewModelScope.launch {
        runCatching { settingsRepository.notificationSettings() }
            .onSuccess { prefs ->
                loaded = true
                _state.update { it.copy(notificationPrefs = prefs, isSaving = false) }
            }
    }

    fun onCrmRemindersChange(value: Boolean) = save(SettingsCopy(0, value))
    fun onDailyDigestChange(value: Boolean) = save(SettingsCopy(1, value))
    fun onOverdueFollowUpsChange(value: Boolean) = save(SettingsCopy(2, value))
    fun onMatchingFilesChange(value: Boolean) = save(SettingsCopy(3, value))
    fun onExportFinishedChange(value: Boolean) = save(SettingsCopy(4, value))
    fun onLicenseExpiryChange(value: Boolean) = save(SettingsCopy(5, value))
    fun onExportScheduleChange(value: Boolean) = save(SettingsCopy(6, value))
    fun onAnnouncementsChange(value: Boolean) = save(SettingsCopy(7, value))
    fun onDigestHourChange(hour: Int) =
        save { NotificationPrefsDto.copy(it as NotificationPrefsDto, false, false, false, false, false, false, false, false, hour, 0xFF) }

    private fun save(transform: (Any?) -> Any?) {
        viewModelScope.launch {
            // A change waits for the server's prefs; while they failed to load nothing is saved over them.
            loading.join()
            if (!loaded) return@launch
            val before = _state.value.notificationPrefs
            val updated = transform(before) as NotificationPrefsDto
            _state.update { it.copy(notificationPrefs = updated, isSaving = true) }
            runCatching { settingsRepository.updateNotificationSettings(updated) }
                .onSuccess { saved -> _state.update { it.copy(notificationPrefs = saved, isSaving = false) } }
                .onFailure { _state.update { it.copy(notificationPrefs = before, isSaving = false) } }
        }
    }
}
