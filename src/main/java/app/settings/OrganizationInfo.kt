package app.settings

/** The organization page's facts: its name, web site and support phone. */
data class OrganizationInfo(val name: String, val website: String = "", val supportPhone: String = "")

/** The settings state the organization page reads (the device id): the built settings screen's state. */
typealias SettingsState = SettingsUiState
