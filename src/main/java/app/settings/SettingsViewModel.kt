package app.settings

import androidx.lifecycle.ViewModel
import app.config.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow

/** The settings as app.dispatch.StateUpdater case 12 writes them (the first of the settings pair). */
data class SettingsState(val config: AppConfig = AppConfig())

/** The settings view model of StateUpdater case 12 (written from that caller: its state with the app settings). */
class SettingsViewModel : ViewModel() {
    internal val _state = MutableStateFlow(SettingsState())
}
