package app.license.screen

import app.config.AppConfig
import network.dto.NotificationPrefsDto
import network.dto.UserDto

/** The profile screen as MainViewModel keeps it: the user, settings, the edit form and what is loading or saving. */
data class ScreenState(
    val user: UserDto?,
    val config: AppConfig,
    val notificationPrefs: NotificationPrefsDto,
    val loading: Boolean,
    val refreshing: Boolean,
    val saving: Boolean,
    val savingSettings: Boolean,
    val avatarLoading: Boolean,
    val editingProfile: Boolean,
    val fullName: String,
    val phone: String,
    val userId: String,
    val error: String?,
    val message: String?,
    val unreadCount: Int,
    // Written by app.dispatch.StateUpdater case 8 (the user and the settings flow): the first word of the user's name,
    // the agency, and whether the settings turn the organisation on.
    val userName: String = "",
    val agencyName: String? = null,
    val orgEnabled: Boolean = false,
)
