package app.dashboard

/** The home's greeting (its title and subtitle) as app/filing/DossierItemContent's header kind 1 reads it. */
data class DashboardState(val title: String = "", val subtitle: String = "")
