package app.ui.common

/** The tone of a status banner (app.ui.listing.StatusBanner): an error or a success. Written from its callers (app/auth/DashboardItemRenderer). */
enum class Colors { Error, Success }
