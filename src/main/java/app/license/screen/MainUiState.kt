package app.license.screen

import network.dto.DashboardData
import network.dto.LicenseStatusData
import network.dto.UserDto

/**
 * The signed-in home as MainViewModel2 keeps it: the user, the dashboard (with when it was fetched), its licence and the
 * messages to show; the settings home (HomeListContent, ItemContent) also reads the settings layout, the cache rows, the
 * panels and the refresh history. HomeContent (Java) reads `loading` and `data` as fields.
 */
data class MainUiState(
    val user: UserDto? = null,
    val dashboard: DashboardSnapshot? = null,
    val loginLabel: LicenseStatusData? = null,
    @JvmField val loading: Boolean = true,
    val item: String? = null,
    val ranking: String? = null,
    /** The settings layout the home counts its menus and widgets from; no call of the API or store gives one, so it stays null. */
    val settingsJson: SettingsJson? = null,
    /** The cached entries the home counts; none is kept by the app, so the list stays empty. */
    val metaRows: List<String> = emptyList(),
    /** The panels the home's panel card lists; none has a source, so the card draws an empty column. */
    val panels: List<SettingsPanel> = emptyList(),
    /** Each dashboard load of this screen, newest first: its time and outcome. */
    val history: List<String> = emptyList(),
) {
    /** What the home shows once loaded: the dashboard. */
    @JvmField val data: DashboardData? = dashboard?.data
}

/** The dashboard as it was loaded, and when (epoch millis). */
data class DashboardSnapshot(val data: DashboardData?, val fetchedAt: Long)

/** The home's stat tiles of a dashboard: the counts the home screen draws as tiles. */
val DashboardData.tiles: List<Pair<String, Int>>
    get() = listOf(
        "contacts" to stats.contacts,
        "deals" to stats.deals,
        "properties" to stats.properties,
        "newFilesToday" to stats.newFilesToday,
        "todayTasks" to stats.todayTasksTotal,
        "overdue" to stats.overdueCount,
    )

/** A settings document: its JSON body with the menus and widgets it shows. */
data class SettingsJson(val json: SettingsLayout)

data class SettingsLayout(val menus: List<String> = emptyList(), val widgets: List<String> = emptyList())

/** One panel of the settings home: a title over label/value rows. */
data class SettingsPanel(val title: String, val rows: List<Pair<String, String>> = emptyList())
